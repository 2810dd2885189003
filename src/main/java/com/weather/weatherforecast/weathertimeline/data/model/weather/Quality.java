package com.weather.weatherforecast.weathertimeline.data.model.weather;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for the air-quality block of a forecast (table "quality"). Its reading is joined
 * on this row's own id: DatabaseHelper writes a Quality and its QualityData together, one pair per
 * forecast, so both tables number their rows alike.
 */
public class Quality {

    private Long id;

    /**
     * Reading this field directly skips lazy loading.
     */
    public QualityData data;
    private transient Long data__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Quality(Long id) {
        this.id = id;
    }

    public Quality() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** To-one relationship, resolved on first access. */
    public QualityData getData() {
        Long __key = this.id;
        if (data__resolvedKey == null || !data__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QualityData dataNew = daoSession.getQualityDataDao().load(__key);
            synchronized (this) {
                data = dataNew;
                data__resolvedKey = __key;
            }
        }
        return data;
    }

    public Long getId() {
        return id;
    }

    /**
     * Takes the reading's id as this row's id, since the two are joined on it; a reading not yet
     * saved leaves the id null, so a new row is written.
     */
    public void setData(QualityData data) {
        synchronized (this) {
            this.data = data;
            id = data == null ? null : data.getId();
            data__resolvedKey = id;
        }
    }

    public void setId(Long id) {
        this.id = id;
    }

}
