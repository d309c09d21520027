/*
 * Maps SaveNewsEntity to the SAVE_NEWS_ENTITY table for greenDAO's AbstractDao. bindValues copies
 * fields into insert or update statements, readEntity and readKey rebuild objects from a cursor,
 * and updateKeyAfterInsert writes the new row id back. The createTable column order, the
 * Properties ordinals, the 1-based bind indexes and the cursor offsets must stay aligned: column n
 * is ordinal n, bind index n+1 and offset+n.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_NEWS_ENTITY".
 */
public class SaveNewsEntityDao extends AbstractDao<SaveNewsEntity, Long> {

    /**
     * Must equal the quoted table name used in the SQL below.
     */
    public static final String TABLENAME = "SAVE_NEWS_ENTITY";

    /**
     * Properties of entity SaveNewsEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (true flag) in column _id; each ordinal matches its
         * position in createTable and its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NewsId = new Property(1, Long.class, "newsId", false, "NEWS_ID");
        public final static Property SaveTime = new Property(2, Long.class, "saveTime", false, "SAVE_TIME");
    }

    public SaveNewsEntityDao(DaoConfig config) {
        super(config);
    }

    public SaveNewsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so it does not fail
        // on an existing table; NEWS_ID has no unique constraint.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_NEWS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NEWS_ID\" INTEGER ," + // 1: newsId
                "\"SAVE_TIME\" INTEGER);"); // 2: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_NEWS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveNewsEntity entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous entity's value at that index instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindLong(2, newsId);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(3, saveTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload for the raw Android statement type; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveNewsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindLong(2, newsId);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(3, saveTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SaveNewsEntity readEntity(Cursor cursor, int offset) {
        SaveNewsEntity entity = new SaveNewsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // newsId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // saveTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SaveNewsEntity entity, int offset) {
        // Refills an existing instance in place instead of allocating one, with the same null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNewsId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSaveTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SaveNewsEntity entity, long rowId) {
        // After an insert with a null id SQLite assigns the row id; storing it here makes the
        // entity hold its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SaveNewsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaveNewsEntity entity) {
        // Unlike getKey this dereferences entity, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
