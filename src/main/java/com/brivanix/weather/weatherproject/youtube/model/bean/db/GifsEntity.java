/*
 * Persistent greenDAO entity for one GIF that can also travel through an Android Parcel.
 * GifsEntityDao reads rows through the seven-argument constructor in column order and writes them
 * through the getters. writeToParcel and the Parcel constructor carry the same seven fields in one
 * fixed order.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One GIF of a GIF category (cat_id); parcelled into the GIF detail screen.
 */
@Entity
public class GifsEntity implements INewsBean, Parcelable {
    /**
     * Nullable so a new GIF can be inserted without an id; the DAO then stores the row id SQLite
     * assigns back here.
     */
    @Id
    private Long id;
    private String source;
    /**
     * Primitive fields map to NOT NULL columns and default to 0 with the no-argument constructor.
     */
    private long update_time;
    private int width;
    private int height;
    private String url;
    private int cat_id;

    public GifsEntity(Long id, String source, long update_time, int width, int height, String url, int cat_id) {
        this.id = id;
        this.source = source;
        this.update_time = update_time;
        this.width = width;
        this.height = height;
        this.url = url;
        this.cat_id = cat_id;
    }

    public GifsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCat_id() {
        return this.cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id as null across the parcel, which writeLong could not do; the
        // Parcel constructor must read the fields in exactly this order and with matching types.
        dest.writeValue(this.id);
        dest.writeString(this.source);
        dest.writeLong(this.update_time);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.url);
        dest.writeInt(this.cat_id);
    }

    protected GifsEntity(Parcel in) {
        // Reads back in write order; for example, an entity with id 7, width 320 and height 240
        // comes back with the same values, while swapping two int reads would silently swap their
        // fields.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.source = in.readString();
        this.update_time = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.url = in.readString();
        this.cat_id = in.readInt();
    }

    public static final Creator<GifsEntity> CREATOR = new Creator<GifsEntity>() {
        @Override
        public GifsEntity createFromParcel(Parcel source) {
            return new GifsEntity(source);
        }

        @Override
        public GifsEntity[] newArray(int size) {
            return new GifsEntity[size];
        }
    };
}
