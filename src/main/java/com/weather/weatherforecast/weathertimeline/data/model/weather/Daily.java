package com.weather.weatherforecast.weathertimeline.data.model.weather;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for the daily block of a forecast (table "daily"). Its days are DataDay rows
 * whose dailyId is this id.
 */
public class Daily {

    private Long id;
    private String summary;
    private String icon;

    /**
     * The days, as the parsers set them. Reading this field directly skips the lazy load, so on an
     * entity loaded from the database it stays null until getData runs.
     */
    public List<DataDay> data;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Daily(Long id, String summary, String icon) {
        this.id = id;
        this.summary = summary;
        this.icon = icon;
    }

    public Daily() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<DataDay> getData() {
        // A list already held, set by a parser or an earlier load, is returned as is.
        if (data == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<DataDay> dataNew = daoSession.getDataDayDao()._queryDaily_Data(id);
            synchronized (this) {
                if (data == null) {
                    data = dataNew;
                }
            }
        }
        return data;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
