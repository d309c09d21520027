/*
 * The test first sends page_id 0 with up null for the latest twelve items. It then sends page_id
 * 103 with up true for the items older than 103, and page_id 110 with up false and size 3 for
 * newer ones.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of POST /get_news: a page of news of a category and language before (up) or after the news page_id (0: the latest).
 */
public class GetNewsParam {
    private String token;
    private Long cat_id;
    private Long lang_id;
    private long page_id;
    private Boolean up;
    private int size;

    public GetNewsParam(String token, Long cat_id, Long lang_id, long page_id, Boolean up, int size) {
        this.token = token;
        this.cat_id = cat_id;
        this.lang_id = lang_id;
        this.page_id = page_id;
        this.up = up;
        this.size = size;
    }
}
