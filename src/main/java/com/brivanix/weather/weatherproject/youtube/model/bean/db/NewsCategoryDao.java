/*
 * Maps NewsCategory objects to rows of NEWS_CATEGORY for greenDAO. Properties sets the ordinal and
 * column of id, langId and name, and createTable declares the columns in that order. bindValues
 * binds at ordinal plus one, and readEntity reads offset plus ordinal. langId is stored as a plain
 * INTEGER column with no constraint.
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
 * DAO for table "NEWS_CATEGORY".
 */
public class NewsCategoryDao extends AbstractDao<NewsCategory, Long> {

    public static final String TABLENAME = "NEWS_CATEGORY";

    /**
     * Properties of entity NewsCategory.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property here is a wrapper or reference type, so every column is nullable and no
         * field is read without an isNull check.
         */
        public final static Property LangId = new Property(1, Long.class, "langId", false, "LANG_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    public NewsCategoryDao(DaoConfig config) {
        super(config);
    }

    public NewsCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which does nothing on an existing
        // table; false fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANG_ID\" INTEGER ," + // 1: langId
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsCategory entity) {
        // The nullable fields below are bound only when set; clearing first turns the skipped ones
        // into NULL instead of leftovers from an earlier bind.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long langId = entity.getLangId();
        if (langId != null) {
            stmt.bindLong(2, langId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsCategory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long langId = entity.getLangId();
        if (langId != null) {
            stmt.bindLong(2, langId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewsCategory readEntity(Cursor cursor, int offset) {
        // Argument order matches the constructor and the column order: id at offset, langId at
        // offset plus 1 and name at offset plus 2.
        NewsCategory entity = new NewsCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // langId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsCategory entity, int offset) {
        // Refreshes an existing instance from the row, using the same column mapping as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLangId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsCategory entity, long rowId) {
        // Example: when an entity with a null id is inserted and SQLite assigns row id 8 to _id,
        // the entity's id is set to 8 and 8 becomes its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsCategory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsCategory entity) {
        // An entity counts as keyed only once its id is non-null, which holds after an insert or a
        // load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
