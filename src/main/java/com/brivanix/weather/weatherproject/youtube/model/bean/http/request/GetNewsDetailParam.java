/*
 * Names one news item by its long id, together with the session token. The payload is immutable
 * after construction.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of POST /view_detail: one news item's content.
 */
public class GetNewsDetailParam {
    private String token;
    private long news_id;

    public GetNewsDetailParam(String token, long news_id) {
        this.token = token;
        this.news_id = news_id;
    }
}
