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
 * DAO for table "data_hour".
 */
public class DataHourDao extends AbstractDao<DataHour, Long> {

    public static final String TABLENAME = "data_hour";

    /**
     * Properties of entity DataHour.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Formatter_address = new Property(1, String.class, "formatter_address", false, "FORMATTER_ADDRESS");
        public final static Property HourlyId = new Property(2, Long.class, "hourlyId", false, "HOURLY_ID");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Summary = new Property(5, String.class, "summary", false, "SUMMARY");
        public final static Property Pressure = new Property(6, double.class, "pressure", false, "PRESSURE");
        public final static Property CloudCover = new Property(7, double.class, "cloudCover", false, "CLOUD_COVER");
        public final static Property Visibility = new Property(8, double.class, "visibility", false, "VISIBILITY");
        public final static Property ApparentTemperature = new Property(9, double.class, "apparentTemperature", false, "APPARENT_TEMPERATURE");
        public final static Property PrecipType = new Property(10, String.class, "precipType", false, "PRECIP_TYPE");
        public final static Property PrecipIntensity = new Property(11, double.class, "precipIntensity", false, "PRECIP_INTENSITY");
        public final static Property Temperature = new Property(12, double.class, "temperature", false, "TEMPERATURE");
        public final static Property DewPoint = new Property(13, double.class, "dewPoint", false, "DEW_POINT");
        public final static Property Ozone = new Property(14, String.class, "ozone", false, "OZONE");
        public final static Property WindSpeed = new Property(15, double.class, "windSpeed", false, "WIND_SPEED");
        public final static Property WindBearing = new Property(16, double.class, "windBearing", false, "WIND_BEARING");
        public final static Property Humidity = new Property(17, double.class, "humidity", false, "HUMIDITY");
        public final static Property PrecipProbability = new Property(18, String.class, "precipProbability", false, "PRECIP_PROBABILITY");
        public final static Property UvIndex = new Property(19, float.class, "uvIndex", false, "UV_INDEX");
        public final static Property IsExpand = new Property(20, boolean.class, "isExpand", false, "IS_EXPAND");
    }

    private Query<DataHour> hourly_DataQuery;

    public DataHourDao(DaoConfig config) {
        super(config);
    }

    public DataHourDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"data_hour\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FORMATTER_ADDRESS\" TEXT," + // 1: formatter_address
                "\"HOURLY_ID\" INTEGER," + // 2: hourlyId
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"ICON\" TEXT," + // 4: icon
                "\"SUMMARY\" TEXT," + // 5: summary
                "\"PRESSURE\" REAL NOT NULL ," + // 6: pressure
                "\"CLOUD_COVER\" REAL NOT NULL ," + // 7: cloudCover
                "\"VISIBILITY\" REAL NOT NULL ," + // 8: visibility
                "\"APPARENT_TEMPERATURE\" REAL NOT NULL ," + // 9: apparentTemperature
                "\"PRECIP_TYPE\" TEXT," + // 10: precipType
                "\"PRECIP_INTENSITY\" REAL NOT NULL ," + // 11: precipIntensity
                "\"TEMPERATURE\" REAL NOT NULL ," + // 12: temperature
                "\"DEW_POINT\" REAL NOT NULL ," + // 13: dewPoint
                "\"OZONE\" TEXT," + // 14: ozone
                "\"WIND_SPEED\" REAL NOT NULL ," + // 15: windSpeed
                "\"WIND_BEARING\" REAL NOT NULL ," + // 16: windBearing
                "\"HUMIDITY\" REAL NOT NULL ," + // 17: humidity
                "\"PRECIP_PROBABILITY\" TEXT," + // 18: precipProbability
                "\"UV_INDEX\" REAL NOT NULL ," + // 19: uvIndex
                "\"IS_EXPAND\" INTEGER NOT NULL );"); // 20: isExpand
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"data_hour\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DataHour entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String formatter_address = entity.getFormatter_address();
        if (formatter_address != null) {
            stmt.bindString(2, formatter_address);
        }

        Long hourlyId = entity.getHourlyId();
        if (hourlyId != null) {
            stmt.bindLong(3, hourlyId);
        }
        stmt.bindLong(4, entity.getTime());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
        stmt.bindDouble(7, entity.getPressure());
        stmt.bindDouble(8, entity.getCloudCover());
        stmt.bindDouble(9, entity.getVisibility());
        stmt.bindDouble(10, entity.getApparentTemperature());

        String precipType = entity.getPrecipType();
        if (precipType != null) {
            stmt.bindString(11, precipType);
        }
        stmt.bindDouble(12, entity.getPrecipIntensity());
        stmt.bindDouble(13, entity.getTemperature());
        stmt.bindDouble(14, entity.getDewPoint());

        String ozone = entity.getOzone();
        if (ozone != null) {
            stmt.bindString(15, ozone);
        }
        stmt.bindDouble(16, entity.getWindSpeed());
        stmt.bindDouble(17, entity.getWindBearing());
        stmt.bindDouble(18, entity.getHumidity());

        String precipProbability = entity.getPrecipProbability();
        if (precipProbability != null) {
            stmt.bindString(19, precipProbability);
        }
        stmt.bindDouble(20, entity.getUvIndex());
        stmt.bindLong(21, entity.getIsExpand() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DataHour entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String formatter_address = entity.getFormatter_address();
        if (formatter_address != null) {
            stmt.bindString(2, formatter_address);
        }

        Long hourlyId = entity.getHourlyId();
        if (hourlyId != null) {
            stmt.bindLong(3, hourlyId);
        }
        stmt.bindLong(4, entity.getTime());

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(6, summary);
        }
        stmt.bindDouble(7, entity.getPressure());
        stmt.bindDouble(8, entity.getCloudCover());
        stmt.bindDouble(9, entity.getVisibility());
        stmt.bindDouble(10, entity.getApparentTemperature());

        String precipType = entity.getPrecipType();
        if (precipType != null) {
            stmt.bindString(11, precipType);
        }
        stmt.bindDouble(12, entity.getPrecipIntensity());
        stmt.bindDouble(13, entity.getTemperature());
        stmt.bindDouble(14, entity.getDewPoint());

        String ozone = entity.getOzone();
        if (ozone != null) {
            stmt.bindString(15, ozone);
        }
        stmt.bindDouble(16, entity.getWindSpeed());
        stmt.bindDouble(17, entity.getWindBearing());
        stmt.bindDouble(18, entity.getHumidity());

        String precipProbability = entity.getPrecipProbability();
        if (precipProbability != null) {
            stmt.bindString(19, precipProbability);
        }
        stmt.bindDouble(20, entity.getUvIndex());
        stmt.bindLong(21, entity.getIsExpand() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DataHour readEntity(Cursor cursor, int offset) {
        DataHour entity = new DataHour( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // formatter_address
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // hourlyId
            cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // summary
            cursor.getDouble(offset + 6), // pressure
            cursor.getDouble(offset + 7), // cloudCover
            cursor.getDouble(offset + 8), // visibility
            cursor.getDouble(offset + 9), // apparentTemperature
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // precipType
            cursor.getDouble(offset + 11), // precipIntensity
            cursor.getDouble(offset + 12), // temperature
            cursor.getDouble(offset + 13), // dewPoint
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ozone
            cursor.getDouble(offset + 15), // windSpeed
            cursor.getDouble(offset + 16), // windBearing
            cursor.getDouble(offset + 17), // humidity
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // precipProbability
            cursor.getFloat(offset + 19), // uvIndex
            cursor.getShort(offset + 20) != 0 // isExpand
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DataHour entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFormatter_address(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHourlyId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPressure(cursor.getDouble(offset + 6));
        entity.setCloudCover(cursor.getDouble(offset + 7));
        entity.setVisibility(cursor.getDouble(offset + 8));
        entity.setApparentTemperature(cursor.getDouble(offset + 9));
        entity.setPrecipType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPrecipIntensity(cursor.getDouble(offset + 11));
        entity.setTemperature(cursor.getDouble(offset + 12));
        entity.setDewPoint(cursor.getDouble(offset + 13));
        entity.setOzone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWindSpeed(cursor.getDouble(offset + 15));
        entity.setWindBearing(cursor.getDouble(offset + 16));
        entity.setHumidity(cursor.getDouble(offset + 17));
        entity.setPrecipProbability(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUvIndex(cursor.getFloat(offset + 19));
        entity.setIsExpand(cursor.getShort(offset + 20) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(DataHour entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataHour entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataHour entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "data" to-many relationship of Hourly. */
    public List<DataHour> _queryHourly_Data(Long hourlyId) {
        synchronized (this) {
            if (hourly_DataQuery == null) {
                QueryBuilder<DataHour> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.HourlyId.eq(null));
                hourly_DataQuery = queryBuilder.build();
            }
        }
        Query<DataHour> query = hourly_DataQuery.forCurrentThread();
        query.setParameter(0, hourlyId);
        return query.list();
    }

}
