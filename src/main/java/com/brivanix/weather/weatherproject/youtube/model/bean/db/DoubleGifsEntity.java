/*
 * Pairs two GifsEntity references, first and second, so that one INewsBean item of the feed can
 * carry both; both fields start null and are filled only through the setters.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import com.brivanix.weather.weatherproject.youtube.model.bean.INewsBean;

/**
 * Two GIFs shown side by side in one row of the news feed (not a table).
 */
public class DoubleGifsEntity implements INewsBean {
    private GifsEntity oneGifsEntity;
    private GifsEntity secondGifsEntity;

    public GifsEntity getOneGifsEntity() {
        return oneGifsEntity;
    }

    public void setOneGifsEntity(GifsEntity oneGifsEntity) {
        this.oneGifsEntity = oneGifsEntity;
    }

    public GifsEntity getSecondGifsEntity() {
        return secondGifsEntity;
    }

    public void setSecondGifsEntity(GifsEntity secondGifsEntity) {
        this.secondGifsEntity = secondGifsEntity;
    }
}
