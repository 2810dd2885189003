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
 * DAO for table "quality_data".
 */
public class QualityDataDao extends AbstractDao<QualityData, Long> {

    public static final String TABLENAME = "quality_data";

    /**
     * Properties of entity QualityData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property QualityId = new Property(1, Long.class, "qualityId", false, "QUALITY_ID");
        public final static Property Aqi = new Property(2, int.class, "aqi", false, "AQI");
    }

    public QualityDataDao(DaoConfig config) {
        super(config);
    }

    public QualityDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"quality_data\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QUALITY_ID\" INTEGER," + // 1: qualityId
                "\"AQI\" INTEGER NOT NULL );"); // 2: aqi
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"quality_data\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, QualityData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long qualityId = entity.getQualityId();
        if (qualityId != null) {
            stmt.bindLong(2, qualityId);
        }
        stmt.bindLong(3, entity.getAqi());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, QualityData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long qualityId = entity.getQualityId();
        if (qualityId != null) {
            stmt.bindLong(2, qualityId);
        }
        stmt.bindLong(3, entity.getAqi());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QualityData readEntity(Cursor cursor, int offset) {
        QualityData entity = new QualityData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // qualityId
            cursor.getInt(offset + 2) // aqi
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QualityData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQualityId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAqi(cursor.getInt(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(QualityData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QualityData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QualityData entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
