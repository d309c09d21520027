/*
 * Persists YouTubeVideoEntity in the YOU_TUBE_VIDEO_ENTITY table through greenDAO's AbstractDao.
 * Data flows out through bindValues, which copies seventeen fields into statement parameters for
 * insert and update, and back in through readEntity, which rebuilds objects from cursor columns;
 * readKey, getKey, hasKey and updateKeyAfterInsert let the base class find and assign the _id key.
 * Four sequences must stay aligned: the createTable column list, the Properties ordinals, the
 * 1-based bind indexes and the cursor offsets, so column n is ordinal n, bind index n+1 and
 * offset+n, matching the entity constructor's parameter order.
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
 * DAO for table "YOU_TUBE_VIDEO_ENTITY".
 */
public class YouTubeVideoEntityDao extends AbstractDao<YouTubeVideoEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "YOU_TUBE_VIDEO_ENTITY";

    /**
     * Properties of entity YouTubeVideoEntity.
     */
    public static class Properties {
        /**
         * Each Property records ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable and its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Kind = new Property(1, String.class, "kind", false, "KIND");
        public final static Property VideoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property PublishedAt = new Property(3, String.class, "publishedAt", false, "PUBLISHED_AT");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property PublishedAtTime = new Property(6, Long.class, "publishedAtTime", false, "PUBLISHED_AT_TIME");
        public final static Property ThumbnailsDefaultUrl = new Property(7, String.class, "thumbnailsDefaultUrl", false, "THUMBNAILS_DEFAULT_URL");
        /**
         * The int type marks a primitive field, which createTable maps to a NOT NULL column and
         * bindValues always binds.
         */
        public final static Property ThumbnailsDefaultWidth = new Property(8, int.class, "thumbnailsDefaultWidth", false, "THUMBNAILS_DEFAULT_WIDTH");
        public final static Property ThumbnailsDefaultHeight = new Property(9, int.class, "thumbnailsDefaultHeight", false, "THUMBNAILS_DEFAULT_HEIGHT");
        public final static Property ThumbnailsMediumUrl = new Property(10, String.class, "thumbnailsMediumUrl", false, "THUMBNAILS_MEDIUM_URL");
        public final static Property ThumbnailsMediumWidth = new Property(11, int.class, "thumbnailsMediumWidth", false, "THUMBNAILS_MEDIUM_WIDTH");
        public final static Property ThumbnailsMediumHeight = new Property(12, int.class, "thumbnailsMediumHeight", false, "THUMBNAILS_MEDIUM_HEIGHT");
        public final static Property ThumbnailsHighUrl = new Property(13, String.class, "thumbnailsHighUrl", false, "THUMBNAILS_HIGH_URL");
        public final static Property ThumbnailsHighWidth = new Property(14, int.class, "thumbnailsHighWidth", false, "THUMBNAILS_HIGH_WIDTH");
        public final static Property ThumbnailsHighHeight = new Property(15, int.class, "thumbnailsHighHeight", false, "THUMBNAILS_HIGH_HEIGHT");
        /**
         * The boolean is kept as INTEGER 0 or 1; see bindValues and readEntity.
         */
        public final static Property IsNews = new Property(16, boolean.class, "isNews", false, "IS_NEWS");
    }

    public YouTubeVideoEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the session to the base class, unlike the config-only form.
     */
    public YouTubeVideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so a plain call on a database that already has
        // the table makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for String and Long fields allow NULL, while columns for int and boolean fields
        // are NOT NULL because those fields always hold a value.
        db.execSQL("CREATE TABLE " + constraint + "\"YOU_TUBE_VIDEO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KIND\" TEXT ," + // 1: kind
                "\"VIDEO_ID\" TEXT ," + // 2: videoId
                "\"PUBLISHED_AT\" TEXT ," + // 3: publishedAt
                "\"TITLE\" TEXT ," + // 4: title
                "\"DESCRIPTION\" TEXT ," + // 5: description
                "\"PUBLISHED_AT_TIME\" INTEGER ," + // 6: publishedAtTime
                "\"THUMBNAILS_DEFAULT_URL\" TEXT ," + // 7: thumbnailsDefaultUrl
                "\"THUMBNAILS_DEFAULT_WIDTH\" INTEGER NOT NULL ," + // 8: thumbnailsDefaultWidth
                "\"THUMBNAILS_DEFAULT_HEIGHT\" INTEGER NOT NULL ," + // 9: thumbnailsDefaultHeight
                "\"THUMBNAILS_MEDIUM_URL\" TEXT ," + // 10: thumbnailsMediumUrl
                "\"THUMBNAILS_MEDIUM_WIDTH\" INTEGER NOT NULL ," + // 11: thumbnailsMediumWidth
                "\"THUMBNAILS_MEDIUM_HEIGHT\" INTEGER NOT NULL ," + // 12: thumbnailsMediumHeight
                "\"THUMBNAILS_HIGH_URL\" TEXT ," + // 13: thumbnailsHighUrl
                "\"THUMBNAILS_HIGH_WIDTH\" INTEGER NOT NULL ," + // 14: thumbnailsHighWidth
                "\"THUMBNAILS_HIGH_HEIGHT\" INTEGER NOT NULL ," + // 15: thumbnailsHighHeight
                "\"IS_NEWS\" INTEGER NOT NULL);"); // 16: isNews
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YOU_TUBE_VIDEO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Shared by insert and update: each non-null field is bound at its ordinal plus one, e.g.
     * title, ordinal 4, goes to parameter 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, YouTubeVideoEntity entity) {
        // Needed because null fields are skipped rather than bound; without clearing, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert sends NULL to an INTEGER PRIMARY KEY
        // and SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }

        String publishedAt = entity.getPublishedAt();
        if (publishedAt != null) {
            stmt.bindString(4, publishedAt);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Long publishedAtTime = entity.getPublishedAtTime();
        if (publishedAtTime != null) {
            stmt.bindLong(7, publishedAtTime);
        }

        String thumbnailsDefaultUrl = entity.getThumbnailsDefaultUrl();
        if (thumbnailsDefaultUrl != null) {
            stmt.bindString(8, thumbnailsDefaultUrl);
        }
        // Primitive ints are bound unconditionally; an unset size is written as 0, satisfying the
        // NOT NULL column.
        stmt.bindLong(9, entity.getThumbnailsDefaultWidth());
        stmt.bindLong(10, entity.getThumbnailsDefaultHeight());

        String thumbnailsMediumUrl = entity.getThumbnailsMediumUrl();
        if (thumbnailsMediumUrl != null) {
            stmt.bindString(11, thumbnailsMediumUrl);
        }
        stmt.bindLong(12, entity.getThumbnailsMediumWidth());
        stmt.bindLong(13, entity.getThumbnailsMediumHeight());

        String thumbnailsHighUrl = entity.getThumbnailsHighUrl();
        if (thumbnailsHighUrl != null) {
            stmt.bindString(14, thumbnailsHighUrl);
        }
        stmt.bindLong(15, entity.getThumbnailsHighWidth());
        stmt.bindLong(16, entity.getThumbnailsHighHeight());
        // The boolean is encoded as 1 or 0 because SQLite has no boolean type; readEntity decodes
        // it with != 0.
        stmt.bindLong(17, entity.getIsNews() ? 1L : 0L);
    }

    /**
     * Same binding for the raw Android statement; both overloads must change in step, or the two
     * paths would store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, YouTubeVideoEntity entity) {
        // Cleared for the same reason as the other overload: skipped nulls must not inherit old
        // values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }

        String publishedAt = entity.getPublishedAt();
        if (publishedAt != null) {
            stmt.bindString(4, publishedAt);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Long publishedAtTime = entity.getPublishedAtTime();
        if (publishedAtTime != null) {
            stmt.bindLong(7, publishedAtTime);
        }

        String thumbnailsDefaultUrl = entity.getThumbnailsDefaultUrl();
        if (thumbnailsDefaultUrl != null) {
            stmt.bindString(8, thumbnailsDefaultUrl);
        }
        stmt.bindLong(9, entity.getThumbnailsDefaultWidth());
        stmt.bindLong(10, entity.getThumbnailsDefaultHeight());

        String thumbnailsMediumUrl = entity.getThumbnailsMediumUrl();
        if (thumbnailsMediumUrl != null) {
            stmt.bindString(11, thumbnailsMediumUrl);
        }
        stmt.bindLong(12, entity.getThumbnailsMediumWidth());
        stmt.bindLong(13, entity.getThumbnailsMediumHeight());

        String thumbnailsHighUrl = entity.getThumbnailsHighUrl();
        if (thumbnailsHighUrl != null) {
            stmt.bindString(14, thumbnailsHighUrl);
        }
        stmt.bindLong(15, entity.getThumbnailsHighWidth());
        stmt.bindLong(16, entity.getThumbnailsHighHeight());
        stmt.bindLong(17, entity.getIsNews() ? 1L : 0L);
    }

    /**
     * Only the key column is read; offset is the index of this entity's first column in the
     * cursor, which can be non-zero when other columns come first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public YouTubeVideoEntity readEntity(Cursor cursor, int offset) {
        // Values are passed positionally in constructor order; nullable columns check isNull first
        // because getLong and getString alone cannot report NULL for a boxed field, while NOT NULL
        // int columns are read directly. For example, with offset 0, a row whose
        // THUMBNAILS_HIGH_URL is NULL gives isNull(13) true and a null thumbnailsHighUrl.
        YouTubeVideoEntity entity = new YouTubeVideoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // publishedAt
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // publishedAtTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // thumbnailsDefaultUrl
            cursor.getInt(offset + 8), // thumbnailsDefaultWidth
            cursor.getInt(offset + 9), // thumbnailsDefaultHeight
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // thumbnailsMediumUrl
            cursor.getInt(offset + 11), // thumbnailsMediumWidth
            cursor.getInt(offset + 12), // thumbnailsMediumHeight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // thumbnailsHighUrl
            cursor.getInt(offset + 14), // thumbnailsHighWidth
            cursor.getInt(offset + 15), // thumbnailsHighHeight
            cursor.getShort(offset + 16) != 0 // isNews
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place with the same column mapping as the constructor path,
     * overwriting every field including the id.
     */
    @Override
    public void readEntity(Cursor cursor, YouTubeVideoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPublishedAt(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublishedAtTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setThumbnailsDefaultUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumbnailsDefaultWidth(cursor.getInt(offset + 8));
        entity.setThumbnailsDefaultHeight(cursor.getInt(offset + 9));
        entity.setThumbnailsMediumUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThumbnailsMediumWidth(cursor.getInt(offset + 11));
        entity.setThumbnailsMediumHeight(cursor.getInt(offset + 12));
        entity.setThumbnailsHighUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setThumbnailsHighWidth(cursor.getInt(offset + 14));
        entity.setThumbnailsHighHeight(cursor.getInt(offset + 15));
        // Any non-zero stored value reads as true, so a row written as 1 gives isNews true and 0
        // gives false.
        entity.setIsNews(cursor.getShort(offset + 16) != 0);
    }

    /**
     * Called after an insert to copy SQLite's new row id into the entity, so getKey and hasKey
     * then report it.
     */
    @Override
    protected final Long updateKeyAfterInsert(YouTubeVideoEntity entity, long rowId) {
        // E.g. inserting a fresh entity that gets row id 42 leaves getId() returning 42 and hasKey
        // true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(YouTubeVideoEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YouTubeVideoEntity entity) {
        // Unlike getKey this dereferences entity, so a null argument is not allowed; an unsaved
        // entity with a null id reports false.
        return entity.getId() != null;
    }

    /**
     * True marks instances as mutable, which updateKeyAfterInsert and the in-place readEntity rely
     * on, since both write into an existing object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
