package com.weather.weatherforecast.weathertimeline.data.model.weather;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "data_day".
 */
public class DataDayDao extends AbstractDao<DataDay, Long> {

    public static final String TABLENAME = "data_day";

    /**
     * Properties of entity DataDay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Formatter_address = new Property(1, String.class, "formatter_address", false, "FORMATTER_ADDRESS");
        public final static Property DailyId = new Property(2, Long.class, "dailyId", false, "DAILY_ID");
        public final static Property SunsetTime = new Property(3, long.class, "sunsetTime", false, "SUNSET_TIME");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Summary = new Property(5, String.class, "summary", false, "SUMMARY");
        public final static Property TemperatureMinTime = new Property(6, double.class, "temperatureMinTime", false, "TEMPERATURE_MIN_TIME");
        public final static Property PrecipIntensityMaxTime = new Property(7, double.class, "precipIntensityMaxTime", false, "PRECIP_INTENSITY_MAX_TIME");
        public final static Property Visibility = new Property(8, double.class, "visibility", false, "VISIBILITY");
        public final static Property PrecipIntensity = new Property(9, double.class, "precipIntensity", false, "PRECIP_INTENSITY");
        public final static Property PrecipIntensityMax = new Property(10, String.class, "precipIntensityMax", false, "PRECIP_INTENSITY_MAX");
        public final static Property Ozone = new Property(11, String.class, "ozone", false, "OZONE");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
        public final static Property ApparentTemperatureMaxTime = new Property(13, String.class, "apparentTemperatureMaxTime", false, "APPARENT_TEMPERATURE_MAX_TIME");
        public final static Property TemperatureMaxTime = new Property(14, double.class, "temperatureMaxTime", false, "TEMPERATURE_MAX_TIME");
        public final static Property Pressure = new Property(15, double.class, "pressure", false, "PRESSURE");
        public final static Property CloudCover = new Property(16, double.class, "cloudCover", false, "CLOUD_COVER");
        public final static Property ApparentTemperatureMinTime = new Property(17, String.class, "apparentTemperatureMinTime", false, "APPARENT_TEMPERATURE_MIN_TIME");
        public final static Property TemperatureMin = new Property(18, double.class, "temperatureMin", false, "TEMPERATURE_MIN");
        public final static Property PrecipType = new Property(19, String.class, "precipType", false, "PRECIP_TYPE");
        public final static Property DewPoint = new Property(20, double.class, "dewPoint", false, "DEW_POINT");
        public final static Property SunriseTime = new Property(21, long.class, "sunriseTime", false, "SUNRISE_TIME");
        public final static Property WindSpeed = new Property(22, double.class, "windSpeed", false, "WIND_SPEED");
        public final static Property Humidity = new Property(23, double.class, "humidity", false, "HUMIDITY");
        public final static Property MoonPhase = new Property(24, double.class, "moonPhase", false, "MOON_PHASE");
        public final static Property ApparentTemperatureMax = new Property(25, double.class, "apparentTemperatureMax", false, "APPARENT_TEMPERATURE_MAX");
        public final static Property WindBearing = new Property(26, double.class, "windBearing", false, "WIND_BEARING");
        public final static Property PrecipProbability = new Property(27, String.class, "precipProbability", false, "PRECIP_PROBABILITY");
        public final static Property ApparentTemperatureMin = new Property(28, String.class, "apparentTemperatureMin", false, "APPARENT_TEMPERATURE_MIN");
        public final static Property TemperatureMax = new Property(29, double.class, "temperatureMax", false, "TEMPERATURE_MAX");
        public final static Property UvIndex = new Property(30, float.class, "uvIndex", false, "UV_INDEX");
        public final static Property IsExpand = new Property(31, boolean.class, "isExpand", false, "IS_EXPAND");
    }

    private Query<DataDay> daily_DataQuery;

    public DataDayDao(DaoConfig config) {
        super(config);
    }

    public DataDayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"data_day\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FORMATTER_ADDRESS\" TEXT," + // 1: formatter_address
                "\"DAILY_ID\" INTEGER," + // 2: dailyId
                "\"SUNSET_TIME\" INTEGER NOT NULL ," + // 3: sunsetTime
                "\"ICON\" TEXT," + // 4: icon
                "\"SUMMARY\" TEXT," + // 5: summary
                "\"TEMPERATURE_MIN_TIME\" REAL NOT NULL ," + // 6: temperatureMinTime
                "\"PRECIP_INTENSITY_MAX_TIME\" REAL NOT NULL ," + // 7: precipIntensityMaxTime
                "\"VISIBILITY\" REAL NOT NULL ," + // 8: visibility
                "\"PRECIP_INTENSITY\" REAL NOT NULL ," + // 9: precipIntensity
                "\"PRECIP_INTENSITY_MAX\" TEXT," + // 10: precipIntensityMax
                "\"OZONE\" TEXT," + // 11: ozone
                "\"TIME\" INTEGER NOT NULL ," + // 12: time
                "\"APPARENT_TEMPERATURE_MAX_TIME\" TEXT," + // 13: apparentTemperatureMaxTime
                "\"TEMPERATURE_MAX_TIME\" REAL NOT NULL ," + // 14: temperatureMaxTime
                "\"PRESSURE\" REAL NOT NULL ," + // 15: pressure
                "\"CLOUD_COVER\" REAL NOT NULL ," + // 16: cloudCover
                "\"APPARENT_TEMPERATURE_MIN_TIME\" TEXT," + // 17: apparentTemperatureMinTime
                "\"TEMPERATURE_MIN\" REAL NOT NULL ," + // 18: temperatureMin
                "\"PRECIP_TYPE\" TEXT," + // 19: precipType
                "\"DEW_POINT\" REAL NOT NULL ," + // 20: dewPoint
                "\"SUNRISE_TIME\" INTEGER NOT NULL ," + // 21: sunriseTime
                "\"WIND_SPEED\" REAL NOT NULL ," + // 22: windSpeed
                "\"HUMIDITY\" REAL NOT NULL ," + // 23: humidity
                "\"MOON_PHASE\" REAL NOT NULL ," + // 24: moonPhase
                "\"APPARENT_TEMPERATURE_MAX\" REAL NOT NULL ," + // 25: apparentTemperatureMax
                "\"WIND_BEARING\" REAL NOT NULL ," + // 26: windBearing
                "\"PRECIP_PROBABILITY\" TEXT," + // 27: precipProbability
                "\"APPARENT_TEMPERATURE_MIN\" TEXT," + // 28: apparentTemperatureMin
                "\"TEMPERATURE_MAX\" REAL NOT NULL ," + // 29: temperatureMax
                "\"UV_INDEX\" REAL NOT NULL ," + // 30: uvIndex
                "\"IS_EXPAND\" INTEGER NOT NULL );"); // 31: isExpand
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"data_day\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DataDay entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String formatter_address = entity.getFormatter_address();
        if (formatter_address != null) {
            stmt.bindString(2, formatter_address);
        }

        Long dailyId = entity.getDailyId();
        if (dailyId != null) {
            stmt.bindLong(3, dailyId);
        }
        stmt.bindLong(4, entity.getSunsetTime());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
        stmt.bindDouble(7, entity.getTemperatureMinTime());
        stmt.bindDouble(8, entity.getPrecipIntensityMaxTime());
        stmt.bindDouble(9, entity.getVisibility());
        stmt.bindDouble(10, entity.getPrecipIntensity());

        String precipIntensityMax = entity.getPrecipIntensityMax();
        if (precipIntensityMax != null) {
            stmt.bindString(11, precipIntensityMax);
        }

        String ozone = entity.getOzone();
        if (ozone != null) {
            stmt.bindString(12, ozone);
        }
        stmt.bindLong(13, entity.getTime());

        String apparentTemperatureMaxTime = entity.getApparentTemperatureMaxTime();
        if (apparentTemperatureMaxTime != null) {
            stmt.bindString(14, apparentTemperatureMaxTime);
        }
        stmt.bindDouble(15, entity.getTemperatureMaxTime());
        stmt.bindDouble(16, entity.getPressure());
        stmt.bindDouble(17, entity.getCloudCover());

        String apparentTemperatureMinTime = entity.getApparentTemperatureMinTime();
        if (apparentTemperatureMinTime != null) {
            stmt.bindString(18, apparentTemperatureMinTime);
        }
        stmt.bindDouble(19, entity.getTemperatureMin());

        String precipType = entity.getPrecipType();
        if (precipType != null) {
            stmt.bindString(20, precipType);
        }
        stmt.bindDouble(21, entity.getDewPoint());
        stmt.bindLong(22, entity.getSunriseTime());
        stmt.bindDouble(23, entity.getWindSpeed());
        stmt.bindDouble(24, entity.getHumidity());
        stmt.bindDouble(25, entity.getMoonPhase());
        stmt.bindDouble(26, entity.getApparentTemperatureMax());
        stmt.bindDouble(27, entity.getWindBearing());

        String precipProbability = entity.getPrecipProbability();
        if (precipProbability != null) {
            stmt.bindString(28, precipProbability);
        }

        String apparentTemperatureMin = entity.getApparentTemperatureMin();
        if (apparentTemperatureMin != null) {
            stmt.bindString(29, apparentTemperatureMin);
        }
        stmt.bindDouble(30, entity.getTemperatureMax());
        stmt.bindDouble(31, entity.getUvIndex());
        stmt.bindLong(32, entity.getIsExpand() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DataDay entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String formatter_address = entity.getFormatter_address();
        if (formatter_address != null) {
            stmt.bindString(2, formatter_address);
        }

        Long dailyId = entity.getDailyId();
        if (dailyId != null) {
            stmt.bindLong(3, dailyId);
        }
        stmt.bindLong(4, entity.getSunsetTime());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
        stmt.bindDouble(7, entity.getTemperatureMinTime());
        stmt.bindDouble(8, entity.getPrecipIntensityMaxTime());
        stmt.bindDouble(9, entity.getVisibility());
        stmt.bindDouble(10, entity.getPrecipIntensity());

        String precipIntensityMax = entity.getPrecipIntensityMax();
        if (precipIntensityMax != null) {
            stmt.bindString(11, precipIntensityMax);
        }

        String ozone = entity.getOzone();
        if (ozone != null) {
            stmt.bindString(12, ozone);
        }
        stmt.bindLong(13, entity.getTime());

        String apparentTemperatureMaxTime = entity.getApparentTemperatureMaxTime();
        if (apparentTemperatureMaxTime != null) {
            stmt.bindString(14, apparentTemperatureMaxTime);
        }
        stmt.bindDouble(15, entity.getTemperatureMaxTime());
        stmt.bindDouble(16, entity.getPressure());
        stmt.bindDouble(17, entity.getCloudCover());

        String apparentTemperatureMinTime = entity.getApparentTemperatureMinTime();
        if (apparentTemperatureMinTime != null) {
            stmt.bindString(18, apparentTemperatureMinTime);
        }
        stmt.bindDouble(19, entity.getTemperatureMin());

        String precipType = entity.getPrecipType();
        if (precipType != null) {
            stmt.bindString(20, precipType);
        }
        stmt.bindDouble(21, entity.getDewPoint());
        stmt.bindLong(22, entity.getSunriseTime());
        stmt.bindDouble(23, entity.getWindSpeed());
        stmt.bindDouble(24, entity.getHumidity());
        stmt.bindDouble(25, entity.getMoonPhase());
        stmt.bindDouble(26, entity.getApparentTemperatureMax());
        stmt.bindDouble(27, entity.getWindBearing());

        String precipProbability = entity.getPrecipProbability();
        if (precipProbability != null) {
            stmt.bindString(28, precipProbability);
        }

        String apparentTemperatureMin = entity.getApparentTemperatureMin();
        if (apparentTemperatureMin != null) {
            stmt.bindString(29, apparentTemperatureMin);
        }
        stmt.bindDouble(30, entity.getTemperatureMax());
        stmt.bindDouble(31, entity.getUvIndex());
        stmt.bindLong(32, entity.getIsExpand() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DataDay readEntity(Cursor cursor, int offset) {
        DataDay entity = new DataDay( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // formatter_address
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dailyId
            cursor.getLong(offset + 3), // sunsetTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // summary
            cursor.getDouble(offset + 6), // temperatureMinTime
            cursor.getDouble(offset + 7), // precipIntensityMaxTime
            cursor.getDouble(offset + 8), // visibility
            cursor.getDouble(offset + 9), // precipIntensity
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // precipIntensityMax
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ozone
            cursor.getLong(offset + 12), // time
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // apparentTemperatureMaxTime
            cursor.getDouble(offset + 14), // temperatureMaxTime
            cursor.getDouble(offset + 15), // pressure
            cursor.getDouble(offset + 16), // cloudCover
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // apparentTemperatureMinTime
            cursor.getDouble(offset + 18), // temperatureMin
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // precipType
            cursor.getDouble(offset + 20), // dewPoint
            cursor.getLong(offset + 21), // sunriseTime
            cursor.getDouble(offset + 22), // windSpeed
            cursor.getDouble(offset + 23), // humidity
            cursor.getDouble(offset + 24), // moonPhase
            cursor.getDouble(offset + 25), // apparentTemperatureMax
            cursor.getDouble(offset + 26), // windBearing
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // precipProbability
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // apparentTemperatureMin
            cursor.getDouble(offset + 29), // temperatureMax
            cursor.getFloat(offset + 30), // uvIndex
            cursor.getShort(offset + 31) != 0 // isExpand
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DataDay entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFormatter_address(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDailyId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSunsetTime(cursor.getLong(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTemperatureMinTime(cursor.getDouble(offset + 6));
        entity.setPrecipIntensityMaxTime(cursor.getDouble(offset + 7));
        entity.setVisibility(cursor.getDouble(offset + 8));
        entity.setPrecipIntensity(cursor.getDouble(offset + 9));
        entity.setPrecipIntensityMax(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOzone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTime(cursor.getLong(offset + 12));
        entity.setApparentTemperatureMaxTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTemperatureMaxTime(cursor.getDouble(offset + 14));
        entity.setPressure(cursor.getDouble(offset + 15));
        entity.setCloudCover(cursor.getDouble(offset + 16));
        entity.setApparentTemperatureMinTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTemperatureMin(cursor.getDouble(offset + 18));
        entity.setPrecipType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDewPoint(cursor.getDouble(offset + 20));
        entity.setSunriseTime(cursor.getLong(offset + 21));
        entity.setWindSpeed(cursor.getDouble(offset + 22));
        entity.setHumidity(cursor.getDouble(offset + 23));
        entity.setMoonPhase(cursor.getDouble(offset + 24));
        entity.setApparentTemperatureMax(cursor.getDouble(offset + 25));
        entity.setWindBearing(cursor.getDouble(offset + 26));
        entity.setPrecipProbability(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setApparentTemperatureMin(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTemperatureMax(cursor.getDouble(offset + 29));
        entity.setUvIndex(cursor.getFloat(offset + 30));
        entity.setIsExpand(cursor.getShort(offset + 31) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(DataDay entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataDay entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataDay entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "data" to-many relationship of Daily. */
    public List<DataDay> _queryDaily_Data(Long dailyId) {
        synchronized (this) {
            if (daily_DataQuery == null) {
                QueryBuilder<DataDay> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DailyId.eq(null));
                daily_DataQuery = queryBuilder.build();
            }
        }
        Query<DataDay> query = daily_DataQuery.forCurrentThread();
        query.setParameter(0, dailyId);
        return query.list();
    }

}
