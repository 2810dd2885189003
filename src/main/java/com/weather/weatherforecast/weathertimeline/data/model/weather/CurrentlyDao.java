/*
 * Maps Currently entities to and from the "currently" SQLite table through greenDAO. Properties
 * gives each column an ordinal, and createTable declares the columns in that same order.
 * bindValues writes an entity into a statement using 1-based parameters, while readKey and
 * readEntity read a cursor row from a start offset using 0-based positions. After an insert,
 * greenDAO calls updateKeyAfterInsert so the entity carries its new row id. Properties,
 * createTable, both bindValues overloads and both readEntity methods must stay aligned, because
 * each one relies on fixed positions.
 */
package com.weather.weatherforecast.weathertimeline.data.model.weather;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weather.weatherforecast.weathertimeline.data.model.address.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "currently".
 */
public class CurrentlyDao extends AbstractDao<Currently, Long> {

    /**
     * Holds the same name as the quoted literal in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "currently";

    /**
     * Properties of entity Currently.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. It is stored as _id and boxed as Long so that an unsaved
         * entity can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Summary = new Property(1, String.class, "summary", false, "SUMMARY");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        /**
         * Columns with a primitive type are declared NOT NULL in createTable, while String columns
         * stay nullable; the read and bind code relies on this split.
         */
        public final static Property Pressure = new Property(3, double.class, "pressure", false, "PRESSURE");
        public final static Property CloudCover = new Property(4, double.class, "cloudCover", false, "CLOUD_COVER");
        public final static Property Visibility = new Property(5, double.class, "visibility", false, "VISIBILITY");
        public final static Property ApparentTemperature = new Property(6, double.class, "apparentTemperature", false, "APPARENT_TEMPERATURE");
        public final static Property PrecipType = new Property(7, String.class, "precipType", false, "PRECIP_TYPE");
        public final static Property PrecipIntensity = new Property(8, double.class, "precipIntensity", false, "PRECIP_INTENSITY");
        public final static Property Temperature = new Property(9, double.class, "temperature", false, "TEMPERATURE");
        public final static Property DewPoint = new Property(10, double.class, "dewPoint", false, "DEW_POINT");
        public final static Property Ozone = new Property(11, String.class, "ozone", false, "OZONE");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
        public final static Property WindSpeed = new Property(13, double.class, "windSpeed", false, "WIND_SPEED");
        public final static Property Humidity = new Property(14, double.class, "humidity", false, "HUMIDITY");
        public final static Property WindBearing = new Property(15, double.class, "windBearing", false, "WIND_BEARING");
        /**
         * Precipitation probability is stored as TEXT, unlike the numeric weather fields around
         * it.
         */
        public final static Property PrecipProbability = new Property(16, String.class, "precipProbability", false, "PRECIP_PROBABILITY");
        /**
         * Declared as float but stored in a REAL column and read back with getFloat, so only float
         * precision survives a round trip.
         */
        public final static Property UvIndex = new Property(17, float.class, "uvIndex", false, "UV_INDEX");
    }

    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public CurrentlyDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes only to the base class. This DAO keeps no field for it and does not hand it
     * to entities.
     */
    public CurrentlyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat
        // call does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order follows the Properties ordinals. Because _id is INTEGER PRIMARY KEY,
        // SQLite assigns the row id whenever none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"currently\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SUMMARY\" TEXT," + // 1: summary
                "\"ICON\" TEXT," + // 2: icon
                "\"PRESSURE\" REAL NOT NULL ," + // 3: pressure
                "\"CLOUD_COVER\" REAL NOT NULL ," + // 4: cloudCover
                "\"VISIBILITY\" REAL NOT NULL ," + // 5: visibility
                "\"APPARENT_TEMPERATURE\" REAL NOT NULL ," + // 6: apparentTemperature
                "\"PRECIP_TYPE\" TEXT," + // 7: precipType
                "\"PRECIP_INTENSITY\" REAL NOT NULL ," + // 8: precipIntensity
                "\"TEMPERATURE\" REAL NOT NULL ," + // 9: temperature
                "\"DEW_POINT\" REAL NOT NULL ," + // 10: dewPoint
                "\"OZONE\" TEXT," + // 11: ozone
                "\"TIME\" INTEGER NOT NULL ," + // 12: time
                "\"WIND_SPEED\" REAL NOT NULL ," + // 13: windSpeed
                "\"HUMIDITY\" REAL NOT NULL ," + // 14: humidity
                "\"WIND_BEARING\" REAL NOT NULL ," + // 15: windBearing
                "\"PRECIP_PROBABILITY\" TEXT," + // 16: precipProbability
                "\"UV_INDEX\" REAL NOT NULL );"); // 17: uvIndex
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"currently\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at its Properties ordinal plus one, because statement parameters count from
     * 1. For example, temperature has ordinal 9 and goes to parameter 10, and uvIndex has ordinal
     * 17 and goes to parameter 18.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Currently entity) {
        // Clearing first matters because a null field skips its bind. Without the clear, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite chooses the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(2, summary);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindDouble(4, entity.getPressure());
        stmt.bindDouble(5, entity.getCloudCover());
        stmt.bindDouble(6, entity.getVisibility());
        stmt.bindDouble(7, entity.getApparentTemperature());

        String precipType = entity.getPrecipType();
        if (precipType != null) {
            stmt.bindString(8, precipType);
        }
        stmt.bindDouble(9, entity.getPrecipIntensity());
        stmt.bindDouble(10, entity.getTemperature());
        stmt.bindDouble(11, entity.getDewPoint());

        String ozone = entity.getOzone();
        if (ozone != null) {
            stmt.bindString(12, ozone);
        }
        // time is a long, so it goes in with bindLong to fill its INTEGER column.
        stmt.bindLong(13, entity.getTime());
        stmt.bindDouble(14, entity.getWindSpeed());
        stmt.bindDouble(15, entity.getHumidity());
        stmt.bindDouble(16, entity.getWindBearing());

        String precipProbability = entity.getPrecipProbability();
        if (precipProbability != null) {
            stmt.bindString(17, precipProbability);
        }
        // The float uvIndex is widened to double for binding.
        stmt.bindDouble(18, entity.getUvIndex());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for the platform
     * SQLiteStatement. Any column change must be made in both overloads.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Currently entity) {
        // Cleared for the same reason as above: skipped nulls would otherwise keep stale bindings.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(2, summary);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindDouble(4, entity.getPressure());
        stmt.bindDouble(5, entity.getCloudCover());
        stmt.bindDouble(6, entity.getVisibility());
        stmt.bindDouble(7, entity.getApparentTemperature());

        String precipType = entity.getPrecipType();
        if (precipType != null) {
            stmt.bindString(8, precipType);
        }
        stmt.bindDouble(9, entity.getPrecipIntensity());
        stmt.bindDouble(10, entity.getTemperature());
        stmt.bindDouble(11, entity.getDewPoint());

        String ozone = entity.getOzone();
        if (ozone != null) {
            stmt.bindString(12, ozone);
        }
        stmt.bindLong(13, entity.getTime());
        stmt.bindDouble(14, entity.getWindSpeed());
        stmt.bindDouble(15, entity.getHumidity());
        stmt.bindDouble(16, entity.getWindBearing());

        String precipProbability = entity.getPrecipProbability();
        if (precipProbability != null) {
            stmt.bindString(17, precipProbability);
        }
        stmt.bindDouble(18, entity.getUvIndex());
    }

    /**
     * The key is the first of this entity's columns, at the offset itself. A NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row by reading position offset plus each Properties ordinal.
     * Nullable TEXT columns go through isNull so they come back as null, and NOT NULL numeric
     * columns are read directly.
     */
    @Override
    public Currently readEntity(Cursor cursor, int offset) {
        // The arguments follow column order, so the Currently constructor's parameter order must
        // match it exactly.
        Currently entity = new Currently(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // summary
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
                cursor.getDouble(offset + 3), // pressure
                cursor.getDouble(offset + 4), // cloudCover
                cursor.getDouble(offset + 5), // visibility
                cursor.getDouble(offset + 6), // apparentTemperature
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // precipType
                cursor.getDouble(offset + 8), // precipIntensity
                cursor.getDouble(offset + 9), // temperature
                cursor.getDouble(offset + 10), // dewPoint
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ozone
                cursor.getLong(offset + 12), // time
                cursor.getDouble(offset + 13), // windSpeed
                cursor.getDouble(offset + 14), // humidity
                cursor.getDouble(offset + 15), // windBearing
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // precipProbability
                cursor.getFloat(offset + 17) // uvIndex
        );
        return entity;
    }

    /**
     * Refills an existing entity in place instead of allocating a new one, using the same offsets
     * as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, Currently entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSummary(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPressure(cursor.getDouble(offset + 3));
        entity.setCloudCover(cursor.getDouble(offset + 4));
        entity.setVisibility(cursor.getDouble(offset + 5));
        entity.setApparentTemperature(cursor.getDouble(offset + 6));
        entity.setPrecipType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrecipIntensity(cursor.getDouble(offset + 8));
        entity.setTemperature(cursor.getDouble(offset + 9));
        entity.setDewPoint(cursor.getDouble(offset + 10));
        entity.setOzone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTime(cursor.getLong(offset + 12));
        entity.setWindSpeed(cursor.getDouble(offset + 13));
        entity.setHumidity(cursor.getDouble(offset + 14));
        entity.setWindBearing(cursor.getDouble(offset + 15));
        entity.setPrecipProbability(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUvIndex(cursor.getFloat(offset + 17));
    }

    /**
     * Copies the row id that SQLite assigned back into the entity and returns it as the key. For
     * example, a first insert into an empty table with no bound id usually gets row id 1.
     */
    @Override
    public final Long updateKeyAfterInsert(Currently entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity that has not been saved yet.
     */
    @Override
    public Long getKey(Currently entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity. It reports true once an id is set, whether by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Currently entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run updates on stored Currently rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
