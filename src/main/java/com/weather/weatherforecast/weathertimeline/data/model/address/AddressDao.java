package com.weather.weatherforecast.weathertimeline.data.model.address;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "address".
 */
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "address";

    /**
     * Properties of entity Address.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WeatherId = new Property(1, Long.class, "weatherId", false, "WEATHER_ID");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property Formatted_address = new Property(4, String.class, "formatted_address", false, "FORMATTED_ADDRESS");
        public final static Property IsCurrentAddress = new Property(5, boolean.class, "isCurrentAddress", false, "IS_CURRENT_ADDRESS");
        public final static Property CountryCode = new Property(6, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CountryName = new Property(7, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property CityName = new Property(8, String.class, "cityName", false, "CITY_NAME");
        public final static Property IsNotification = new Property(9, boolean.class, "isNotification", false, "IS_NOTIFICATION");
        public final static Property HourMorning = new Property(10, int.class, "hourMorning", false, "HOUR_MORNING");
        public final static Property MinuteMorning = new Property(11, int.class, "minuteMorning", false, "MINUTE_MORNING");
        public final static Property HourAfternoon = new Property(12, int.class, "hourAfternoon", false, "HOUR_AFTERNOON");
        public final static Property MinuteAfternoon = new Property(13, int.class, "minuteAfternoon", false, "MINUTE_AFTERNOON");
    }

    private DaoSession daoSession;

    public AddressDao(DaoConfig config) {
        super(config);
    }

    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"address\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WEATHER_ID\" INTEGER," + // 1: weatherId
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"FORMATTED_ADDRESS\" TEXT," + // 4: formatted_address
                "\"IS_CURRENT_ADDRESS\" INTEGER NOT NULL ," + // 5: isCurrentAddress
                "\"COUNTRY_CODE\" TEXT," + // 6: countryCode
                "\"COUNTRY_NAME\" TEXT," + // 7: countryName
                "\"CITY_NAME\" TEXT," + // 8: cityName
                "\"IS_NOTIFICATION\" INTEGER NOT NULL ," + // 9: isNotification
                "\"HOUR_MORNING\" INTEGER NOT NULL ," + // 10: hourMorning
                "\"MINUTE_MORNING\" INTEGER NOT NULL ," + // 11: minuteMorning
                "\"HOUR_AFTERNOON\" INTEGER NOT NULL ," + // 12: hourAfternoon
                "\"MINUTE_AFTERNOON\" INTEGER NOT NULL );"); // 13: minuteAfternoon
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"address\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Address entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long weatherId = entity.getWeatherId();
        if (weatherId != null) {
            stmt.bindLong(2, weatherId);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());

        String formatted_address = entity.getFormatted_address();
        if (formatted_address != null) {
            stmt.bindString(5, formatted_address);
        }
        stmt.bindLong(6, entity.getIsCurrentAddress() ? 1L: 0L);

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(7, countryCode);
        }

        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(8, countryName);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(9, cityName);
        }
        stmt.bindLong(10, entity.getIsNotification() ? 1L: 0L);
        stmt.bindLong(11, entity.getHourMorning());
        stmt.bindLong(12, entity.getMinuteMorning());
        stmt.bindLong(13, entity.getHourAfternoon());
        stmt.bindLong(14, entity.getMinuteAfternoon());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Address entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long weatherId = entity.getWeatherId();
        if (weatherId != null) {
            stmt.bindLong(2, weatherId);
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());

        String formatted_address = entity.getFormatted_address();
        if (formatted_address != null) {
            stmt.bindString(5, formatted_address);
        }
        stmt.bindLong(6, entity.getIsCurrentAddress() ? 1L: 0L);

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(7, countryCode);
        }

        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(8, countryName);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(9, cityName);
        }
        stmt.bindLong(10, entity.getIsNotification() ? 1L: 0L);
        stmt.bindLong(11, entity.getHourMorning());
        stmt.bindLong(12, entity.getMinuteMorning());
        stmt.bindLong(13, entity.getHourAfternoon());
        stmt.bindLong(14, entity.getMinuteAfternoon());
    }

    @Override
    public final void attachEntity(Address entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Address readEntity(Cursor cursor, int offset) {
        Address entity = new Address( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // weatherId
            cursor.getDouble(offset + 2), // latitude
            cursor.getDouble(offset + 3), // longitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // formatted_address
            cursor.getShort(offset + 5) != 0, // isCurrentAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // countryCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // countryName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cityName
            cursor.getShort(offset + 9) != 0, // isNotification
            cursor.getInt(offset + 10), // hourMorning
            cursor.getInt(offset + 11), // minuteMorning
            cursor.getInt(offset + 12), // hourAfternoon
            cursor.getInt(offset + 13) // minuteAfternoon
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Address entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeatherId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setFormatted_address(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsCurrentAddress(cursor.getShort(offset + 5) != 0);
        entity.setCountryCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountryName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsNotification(cursor.getShort(offset + 9) != 0);
        entity.setHourMorning(cursor.getInt(offset + 10));
        entity.setMinuteMorning(cursor.getInt(offset + 11));
        entity.setHourAfternoon(cursor.getInt(offset + 12));
        entity.setMinuteAfternoon(cursor.getInt(offset + 13));
    }

    @Override
    public final Long updateKeyAfterInsert(Address entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Address entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Address entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
