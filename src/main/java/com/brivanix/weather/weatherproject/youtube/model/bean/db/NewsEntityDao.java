/*
 * Maps NewsEntity objects to the eleven-column NEWS_ENTITY table for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name, and createTable declares the columns in
 * that order. The bindValues overloads bind at ordinal plus one, and the readEntity methods read
 * offset plus ordinal. The imgs list passes in both directions through a StringListConverter held
 * by this DAO, and updateKeyAfterInsert copies SQLite's new row id into the entity after an
 * insert.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "NEWS_ENTITY".
 */
public class NewsEntityDao extends AbstractDao<NewsEntity, Long> {

    public static final String TABLENAME = "NEWS_ENTITY";

    /**
     * Properties of entity NewsEntity.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 must match createTable's column order and the indexes used in
         * bindValues and readEntity; Imgs is declared as List, but its column holds the
         * converter's String.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LangId = new Property(1, Long.class, "langId", false, "LANG_ID");
        public final static Property CatId = new Property(2, Long.class, "catId", false, "CAT_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Source = new Property(5, String.class, "source", false, "SOURCE");
        public final static Property UpdateTime = new Property(6, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property SourceUrl = new Property(7, String.class, "sourceUrl", false, "SOURCE_URL");
        public final static Property VideoUrl = new Property(8, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property Imgs = new Property(10, List.class, "imgs", false, "IMGS");
    }

    /**
     * One converter instance serves every bind and read of this DAO, and it is called only for
     * non-null values.
     */
    private final StringListConverter imgsConverter = new StringListConverter();

    public NewsEntityDao(DaoConfig config) {
        super(config);
    }

    public NewsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false, CREATE TABLE fails if
        // NEWS_ENTITY already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE is the only NOT NULL column because type is the only primitive field; _id, as
        // INTEGER PRIMARY KEY, receives SQLite's row id when left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LANG_ID\" INTEGER ," + // 1: langId
                "\"CAT_ID\" INTEGER ," + // 2: catId
                "\"TITLE\" TEXT ," + // 3: title
                "\"CONTENT\" TEXT ," + // 4: content
                "\"SOURCE\" TEXT ," + // 5: source
                "\"UPDATE_TIME\" INTEGER ," + // 6: updateTime
                "\"SOURCE_URL\" TEXT ," + // 7: sourceUrl
                "\"VIDEO_URL\" TEXT ," + // 8: videoUrl
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"IMGS\" TEXT);"); // 10: imgs
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets dropping a missing table succeed, which the DevOpenHelper upgrade
        // path depends on since it passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsEntity entity) {
        // Ten of the eleven fields are bound only when non-null, and the statement may have been
        // bound before; clearing first turns every skipped position into NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based: property ordinal 0 goes to index 1, and ordinal 10 to
            // index 11.
            stmt.bindLong(1, id);
        }

        Long langId = entity.getLangId();
        if (langId != null) {
            stmt.bindLong(2, langId);
        }

        Long catId = entity.getCatId();
        if (catId != null) {
            stmt.bindLong(3, catId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(6, source);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime);
        }

        String sourceUrl = entity.getSourceUrl();
        if (sourceUrl != null) {
            stmt.bindString(8, sourceUrl);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(9, videoUrl);
        }
        // Bound without a null check since type is an int, and its column is NOT NULL.
        stmt.bindLong(10, entity.getType());

        // A null list is left unbound and so stored as NULL; otherwise the converter turns the
        // list into the single String stored in IMGS.
        List imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(11, imgsConverter.convertToDatabaseValue(imgs));
        }
    }

    /**
     * Copy of the DatabaseStatement overload for a plain SQLiteStatement; any change to one
     * binding must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long langId = entity.getLangId();
        if (langId != null) {
            stmt.bindLong(2, langId);
        }

        Long catId = entity.getCatId();
        if (catId != null) {
            stmt.bindLong(3, catId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(6, source);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime);
        }

        String sourceUrl = entity.getSourceUrl();
        if (sourceUrl != null) {
            stmt.bindString(8, sourceUrl);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(9, videoUrl);
        }
        stmt.bindLong(10, entity.getType());

        List imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(11, imgsConverter.convertToDatabaseValue(imgs));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor; with offset 0 the key is
        // column 0, and with offset 11 it would be column 11.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewsEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which is the column order; TYPE is read
        // without an isNull check since it is NOT NULL, and IMGS goes through the converter only
        // when it is not NULL, so a NULL column yields a null list.
        NewsEntity entity = new NewsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // langId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // catId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // source
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sourceUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // videoUrl
            cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : imgsConverter.convertToEntityProperty(cursor.getString(offset + 10)) // imgs
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsEntity entity, int offset) {
        // Refreshes an existing instance field by field with the same mapping as the constructor
        // form, keeping the same object for any cached references.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLangId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCatId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSource(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSourceUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVideoUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        // Same null rule as above: a NULL IMGS column sets imgs to null, never to a converted
        // value.
        entity.setImgs(cursor.isNull(offset + 10) ? null : imgsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsEntity entity, long rowId) {
        // Example: when an item with a null id is inserted and SQLite assigns row id 42, the
        // entity's id becomes 42 and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsEntity entity) {
        // A null entity has no key and yields null rather than failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsEntity entity) {
        // Only a non-null id counts as a key, so an item that has never been inserted is
        // recognised as new.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
