/*
 * Holds one video record in two forms: a greenDAO row in YOU_TUBE_VIDEO_ENTITY, read and written
 * by YouTubeVideoEntityDao through the full constructor and the getters and setters, and a
 * Parcelable for passing between Android components. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order with matching read and write calls, since a Parcel
 * stores values by position, not by name. Nullable fields are boxed or String; the thumbnail sizes
 * and isNews are primitives and default to 0 and false.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One video found by the video search; parcelled into the video detail screens.
 */
@Entity
public class YouTubeVideoEntity implements INewsBean, Parcelable {
    /**
     * Primary key; left null on a new object so SQLite assigns the row id, which the DAO then
     * writes back.
     */
    @Id
    private Long id;
    private String kind;
    private String videoId;
    /**
     * Kept as text next to the numeric publishedAtTime; nothing here derives either from the
     * other, so setting one leaves the other unchanged.
     */
    private String publishedAt;
    private String title;
    private String description;
    private Long publishedAtTime;
    private String thumbnailsDefaultUrl;
    /**
     * Primitive sizes default to 0 when never set, and their columns are NOT NULL, so 0 is what an
     * unknown size reads back as.
     */
    private int thumbnailsDefaultWidth;
    private int thumbnailsDefaultHeight;
    private String thumbnailsMediumUrl;
    private int thumbnailsMediumWidth;
    private int thumbnailsMediumHeight;
    private String thumbnailsHighUrl;
    private int thumbnailsHighWidth;
    private int thumbnailsHighHeight;
    /**
     * Stored as an integer column holding 1 or 0; the accessor is named getIsNews, which the DAO
     * calls.
     */
    private boolean isNews;

    /**
     * Argument order equals the column order; YouTubeVideoEntityDao.readEntity passes cursor
     * values positionally, so inserting or reordering a field means changing both.
     */
    public YouTubeVideoEntity(Long id, String kind, String videoId, String publishedAt, String title, String description, Long publishedAtTime, String thumbnailsDefaultUrl, int thumbnailsDefaultWidth, int thumbnailsDefaultHeight, String thumbnailsMediumUrl, int thumbnailsMediumWidth, int thumbnailsMediumHeight, String thumbnailsHighUrl, int thumbnailsHighWidth, int thumbnailsHighHeight, boolean isNews) {
        this.id = id;
        this.kind = kind;
        this.videoId = videoId;
        this.publishedAt = publishedAt;
        this.title = title;
        this.description = description;
        this.publishedAtTime = publishedAtTime;
        this.thumbnailsDefaultUrl = thumbnailsDefaultUrl;
        this.thumbnailsDefaultWidth = thumbnailsDefaultWidth;
        this.thumbnailsDefaultHeight = thumbnailsDefaultHeight;
        this.thumbnailsMediumUrl = thumbnailsMediumUrl;
        this.thumbnailsMediumWidth = thumbnailsMediumWidth;
        this.thumbnailsMediumHeight = thumbnailsMediumHeight;
        this.thumbnailsHighUrl = thumbnailsHighUrl;
        this.thumbnailsHighWidth = thumbnailsHighWidth;
        this.thumbnailsHighHeight = thumbnailsHighHeight;
        this.isNews = isNews;
    }

    /**
     * No-argument form for creating an empty instance before setters fill it.
     */
    public YouTubeVideoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKind() {
        return this.kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPublishedAt() {
        return this.publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getPublishedAtTime() {
        return this.publishedAtTime;
    }

    public void setPublishedAtTime(Long publishedAtTime) {
        this.publishedAtTime = publishedAtTime;
    }

    public String getThumbnailsDefaultUrl() {
        return this.thumbnailsDefaultUrl;
    }

    public void setThumbnailsDefaultUrl(String thumbnailsDefaultUrl) {
        this.thumbnailsDefaultUrl = thumbnailsDefaultUrl;
    }

    public int getThumbnailsDefaultWidth() {
        return this.thumbnailsDefaultWidth;
    }

    public void setThumbnailsDefaultWidth(int thumbnailsDefaultWidth) {
        this.thumbnailsDefaultWidth = thumbnailsDefaultWidth;
    }

    public int getThumbnailsDefaultHeight() {
        return this.thumbnailsDefaultHeight;
    }

    public void setThumbnailsDefaultHeight(int thumbnailsDefaultHeight) {
        this.thumbnailsDefaultHeight = thumbnailsDefaultHeight;
    }

    public String getThumbnailsMediumUrl() {
        return this.thumbnailsMediumUrl;
    }

    public void setThumbnailsMediumUrl(String thumbnailsMediumUrl) {
        this.thumbnailsMediumUrl = thumbnailsMediumUrl;
    }

    public int getThumbnailsMediumWidth() {
        return this.thumbnailsMediumWidth;
    }

    public void setThumbnailsMediumWidth(int thumbnailsMediumWidth) {
        this.thumbnailsMediumWidth = thumbnailsMediumWidth;
    }

    public int getThumbnailsMediumHeight() {
        return this.thumbnailsMediumHeight;
    }

    public void setThumbnailsMediumHeight(int thumbnailsMediumHeight) {
        this.thumbnailsMediumHeight = thumbnailsMediumHeight;
    }

    public String getThumbnailsHighUrl() {
        return this.thumbnailsHighUrl;
    }

    public void setThumbnailsHighUrl(String thumbnailsHighUrl) {
        this.thumbnailsHighUrl = thumbnailsHighUrl;
    }

    public int getThumbnailsHighWidth() {
        return this.thumbnailsHighWidth;
    }

    public void setThumbnailsHighWidth(int thumbnailsHighWidth) {
        this.thumbnailsHighWidth = thumbnailsHighWidth;
    }

    public int getThumbnailsHighHeight() {
        return this.thumbnailsHighHeight;
    }

    public void setThumbnailsHighHeight(int thumbnailsHighHeight) {
        this.thumbnailsHighHeight = thumbnailsHighHeight;
    }

    public boolean getIsNews() {
        return this.isNews;
    }

    public void setIsNews(boolean isNews) {
        this.isNews = isNews;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id survives the round trip and
        // is read back with readValue.
        dest.writeValue(this.id);
        dest.writeString(this.kind);
        dest.writeString(this.videoId);
        dest.writeString(this.publishedAt);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Same tagged form as id because publishedAtTime is a nullable Long; writeLong would not
        // accept null.
        dest.writeValue(this.publishedAtTime);
        dest.writeString(this.thumbnailsDefaultUrl);
        // Ints and strings are read back by position, so this sequence mirrors the Parcel
        // constructor below field for field.
        dest.writeInt(this.thumbnailsDefaultWidth);
        dest.writeInt(this.thumbnailsDefaultHeight);
        dest.writeString(this.thumbnailsMediumUrl);
        dest.writeInt(this.thumbnailsMediumWidth);
        dest.writeInt(this.thumbnailsMediumHeight);
        dest.writeString(this.thumbnailsHighUrl);
        dest.writeInt(this.thumbnailsHighWidth);
        dest.writeInt(this.thumbnailsHighHeight);
        // The parcel gets a single byte: true becomes 1 and false 0; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isNews ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a mismatch would shift every later
     * value into the wrong field.
     */
    protected YouTubeVideoEntity(Parcel in) {
        // Long's class loader resolves the boxed type from its tag; the cast yields null when a
        // null was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.kind = in.readString();
        this.videoId = in.readString();
        this.publishedAt = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.publishedAtTime = (Long) in.readValue(Long.class.getClassLoader());
        this.thumbnailsDefaultUrl = in.readString();
        this.thumbnailsDefaultWidth = in.readInt();
        this.thumbnailsDefaultHeight = in.readInt();
        this.thumbnailsMediumUrl = in.readString();
        this.thumbnailsMediumWidth = in.readInt();
        this.thumbnailsMediumHeight = in.readInt();
        this.thumbnailsHighUrl = in.readString();
        this.thumbnailsHighWidth = in.readInt();
        this.thumbnailsHighHeight = in.readInt();
        this.isNews = in.readByte() != 0;
    }

    /**
     * Android unparcels through this static field; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<YouTubeVideoEntity> CREATOR = new Creator<YouTubeVideoEntity>() {
        @Override
        public YouTubeVideoEntity createFromParcel(Parcel source) {
            return new YouTubeVideoEntity(source);
        }

        @Override
        public YouTubeVideoEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable machinery to
            // fill.
            return new YouTubeVideoEntity[size];
        }
    };
}
