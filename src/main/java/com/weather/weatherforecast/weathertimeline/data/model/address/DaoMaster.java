package com.weather.weatherforecast.weathertimeline.data.model.address;

import android.content.Context;
import android.util.Log;

import com.weather.weatherforecast.weathertimeline.data.model.weather.CurrentlyDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DailyDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDayDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHourDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.HourlyDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityDataDao;
import com.weather.weatherforecast.weathertimeline.data.model.weather.WeatherDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AddressDao.createTable(db, ifNotExists);
        WeatherDao.createTable(db, ifNotExists);
        CurrentlyDao.createTable(db, ifNotExists);
        HourlyDao.createTable(db, ifNotExists);
        DataHourDao.createTable(db, ifNotExists);
        DailyDao.createTable(db, ifNotExists);
        DataDayDao.createTable(db, ifNotExists);
        QualityDao.createTable(db, ifNotExists);
        QualityDataDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AddressDao.class);
        registerDaoClass(WeatherDao.class);
        registerDaoClass(CurrentlyDao.class);
        registerDaoClass(HourlyDao.class);
        registerDaoClass(DataHourDao.class);
        registerDaoClass(DailyDao.class);
        registerDaoClass(DataDayDao.class);
        registerDaoClass(QualityDao.class);
        registerDaoClass(QualityDataDao.class);
    }

    /**
     * Each session has its own identity scope: within it, one row loads as one object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}, when the
     * database file is first made.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

}
