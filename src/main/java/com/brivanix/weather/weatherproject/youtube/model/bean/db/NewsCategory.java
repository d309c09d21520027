/*
 * Persistent greenDAO entity for a news category carrying a langId, also passed between screens as
 * a Parcelable. All three fields are wrapper or reference types, so each may be null both in the
 * table and across a parcel.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news category of one language; parcelled into the category fragments ("news_cat").
 */
@Entity
public class NewsCategory implements Parcelable {
    @Id
    private Long id;
    private Long langId;
    private String name;

    public NewsCategory(Long id, Long langId, String name) {
        this.id = id;
        this.langId = langId;
        this.name = name;
    }

    public NewsCategory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLangId() {
        return this.langId;
    }

    public void setLangId(Long langId) {
        this.langId = langId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for both Long fields so that nulls survive; the Parcel constructor
        // reads id, langId and name in this exact order.
        dest.writeValue(this.id);
        dest.writeValue(this.langId);
        dest.writeString(this.name);
    }

    protected NewsCategory(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.langId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR, which rebuilds instances through
     * the protected Parcel constructor.
     */
    public static final Creator<NewsCategory> CREATOR = new Creator<NewsCategory>() {
        @Override
        public NewsCategory createFromParcel(Parcel source) {
            return new NewsCategory(source);
        }

        @Override
        public NewsCategory[] newArray(int size) {
            return new NewsCategory[size];
        }
    };
}
