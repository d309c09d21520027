/*
 * Persistent greenDAO entity for one news item, carrying language and category ids, text fields,
 * links, a numeric type and a list of image strings. NewsEntityDao builds instances through the
 * eleven-argument constructor in column order and stores imgs through StringListConverter. type is
 * the only primitive field and therefore the only NOT NULL column.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Convert;

import java.util.List;

/**
 * One news item of a category and language; imgs is kept as one JSON text column.
 */
@Entity
public class NewsEntity implements INewsBean {
    /**
     * Nullable so an unsaved item has no id; the DAO writes SQLite's assigned row id back after an
     * insert.
     */
    @Id
    private Long id;
    private Long langId;
    private Long catId;
    private String title;
    private String content;
    private String source;
    private Long updateTime;
    private String sourceUrl;
    private String videoUrl;
    /**
     * Primitive, so it is never null and starts at 0 with the no-argument constructor;
     * NewsEntityDao always binds it.
     */
    private int type;
    /**
     * Stored as a single String column through StringListConverter; a null list is kept as SQL
     * NULL without calling the converter, and a NULL column reads back as a null list.
     */
    @Convert(converter = StringListConverter.class, columnType = String.class)
    private List<String> imgs;

    /**
     * Parameter order equals the column order NewsEntityDao reads, so reordering fields here
     * requires the same change in the DAO.
     */
    public NewsEntity(Long id, Long langId, Long catId, String title, String content, String source, Long updateTime, String sourceUrl, String videoUrl, int type, List<String> imgs) {
        this.id = id;
        this.langId = langId;
        this.catId = catId;
        this.title = title;
        this.content = content;
        this.source = source;
        this.updateTime = updateTime;
        this.sourceUrl = sourceUrl;
        this.videoUrl = videoUrl;
        this.type = type;
        this.imgs = imgs;
    }

    public NewsEntity() {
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

    public Long getCatId() {
        return this.catId;
    }

    public void setCatId(Long catId) {
        this.catId = catId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getImgs() {
        return this.imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
