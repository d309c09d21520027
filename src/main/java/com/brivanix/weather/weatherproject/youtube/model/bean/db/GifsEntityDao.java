/*
 * Maps GifsEntity objects to rows of the GIFS_ENTITY table for greenDAO's AbstractDao. Properties
 * fixes each field's ordinal and column, and createTable lays out the columns in that same order.
 * The bindValues overloads fill statements at ordinal plus one, and the readEntity methods read
 * cursor columns at offset plus ordinal. Keys come from the _id column, and after an insert with
 * no id, updateKeyAfterInsert stores the new row id in the entity.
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
 * DAO for table "GIFS_ENTITY".
 */
public class GifsEntityDao extends AbstractDao<GifsEntity, Long> {

    public static final String TABLENAME = "GIFS_ENTITY";

    /**
     * Properties of entity GifsEntity.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the positions used in bindValues
         * and readEntity; the last argument is the column name, so id is stored as _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Source = new Property(1, String.class, "source", false, "SOURCE");
        public final static Property Update_time = new Property(2, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property Cat_id = new Property(6, int.class, "cat_id", false, "CAT_ID");
    }

    public GifsEntityDao(DaoConfig config) {
        super(config);
    }

    public GifsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, an existing table makes it fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GIFS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SOURCE\" TEXT ," + // 1: source
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 2: update_time
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"URL\" TEXT ," + // 5: url
                "\"CAT_ID\" INTEGER NOT NULL);"); // 6: cat_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GifsEntity entity) {
        // The statement may be reused across entities, and null fields skip binding below;
        // clearing first makes those positions NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(2, source);
        }
        // Primitive fields are always bound, matching their NOT NULL columns; bind indexes are
        // 1-based, so ordinal 2 goes to index 3.
        stmt.bindLong(3, entity.getUpdate_time());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
        stmt.bindLong(7, entity.getCat_id());
    }

    /**
     * Same binding as the overload above, for the plain SQLiteStatement path; both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GifsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(2, source);
        }
        stmt.bindLong(3, entity.getUpdate_time());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
        stmt.bindLong(7, entity.getCat_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor and is nonzero when other
        // columns come before them; with offset 4 the key is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GifsEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the column order; NOT
        // NULL columns are read without an isNull check.
        GifsEntity entity = new GifsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // source
            cursor.getLong(offset + 2), // update_time
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.getInt(offset + 6) // cat_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GifsEntity entity, int offset) {
        // Overwrites every field of an existing instance with the same mapping as above, so a
        // cached entity can be refreshed from a row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSource(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdate_time(cursor.getLong(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCat_id(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(GifsEntity entity, long rowId) {
        // Example: when an entity with a null id is inserted and SQLite assigns row 12, the
        // entity's id becomes 12 and 12 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GifsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GifsEntity entity) {
        // Only a non-null id counts as a key, so an unsaved entity with a null id is told apart
        // from a stored one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
