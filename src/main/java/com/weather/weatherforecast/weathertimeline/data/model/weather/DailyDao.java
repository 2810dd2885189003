/*
 * Maps Daily entities to the three-column "daily" table through greenDAO, following the same
 * pattern as the currently table. Properties ordinals, createTable order, 1-based binds and
 * 0-based cursor offsets all line up. Unlike CurrentlyDao, this DAO keeps its DaoSession and gives
 * it to every entity that passes through attachEntity.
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
 * DAO for table "daily".
 */
public class DailyDao extends AbstractDao<Daily, Long> {

    public static final String TABLENAME = "daily";

    /**
     * Properties of entity Daily.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Summary = new Property(1, String.class, "summary", false, "SUMMARY");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
    }

    /**
     * Null when the one-argument constructor is used, so entities attached in that case receive a
     * null session.
     */
    private DaoSession daoSession;


    public DailyDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can pass it on to entities.
     */
    public DailyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only id, summary and icon exist here. None of them is NOT NULL, and _id is the INTEGER
        // PRIMARY KEY, so SQLite fills it when it is unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"daily\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SUMMARY\" TEXT," + // 1: summary
                "\"ICON\" TEXT);"); // 2: icon
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"daily\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Daily entity) {
        // Clearing matters because null fields skip their bind, and a reused statement would
        // otherwise keep the previous entity's values.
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
    }

    /**
     * Mirrors the DatabaseStatement overload, so both must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Daily entity) {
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
    }

    /**
     * Runs the base attach first and then gives the entity the stored session. If the one-argument
     * constructor built this DAO, that session is null.
     */
    @Override
    public final void attachEntity(Daily entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Every column is read through isNull because none is NOT NULL, so a row with all NULLs gives
     * a Daily with every field null.
     */
    @Override
    public Daily readEntity(Cursor cursor, int offset) {
        Daily entity = new Daily(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // summary
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // icon
        );
        return entity;
    }

    /**
     * Refills an existing entity in place, using the same offsets as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, Daily entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSummary(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Writes the SQLite row id into the entity so that later updates and deletes can find it by
     * key.
     */
    @Override
    public final Long updateKeyAfterInsert(Daily entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Daily entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, and reports true once an id is set.
     */
    @Override
    public boolean hasKey(Daily entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run updates on stored Daily rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
