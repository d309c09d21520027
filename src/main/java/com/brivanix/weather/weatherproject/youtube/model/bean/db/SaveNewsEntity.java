/*
 * Plain greenDAO entity for one saved record: an auto-assigned row id, the id of a news item and a
 * save timestamp, all nullable Longs, persisted by SaveNewsEntityDao.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved news item; its key is the news id.
 */
@Entity
public class SaveNewsEntity {
    @Id
    private Long id;
    private Long newsId;
    private Long saveTime;

    public SaveNewsEntity(Long id, Long newsId, Long saveTime) {
        this.id = id;
        this.newsId = newsId;
        this.saveTime = saveTime;
    }

    public SaveNewsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getNewsId() {
        return this.newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }
}
