package com.weather.weatherforecast.weathertimeline.data.model.weather;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO entity for the hourly block of a forecast (table "hourly"). Its hours are DataHour rows
 * whose hourlyId is this id.
 */
public class Hourly {

    private Long id;

    /**
     * The hours, as the parsers set them. Reading this field directly skips the lazy load, so on an
     * entity loaded from the database it stays null until getData runs.
     */
    public List<DataHour> data;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Hourly(Long id) {
        this.id = id;
    }

    public Hourly() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<DataHour> getData() {
        if (data == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<DataHour> dataNew = daoSession.getDataHourDao()._queryHourly_Data(id);
            synchronized (this) {
                if (data == null) {
                    data = dataNew;
                }
            }
        }
        return data;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
