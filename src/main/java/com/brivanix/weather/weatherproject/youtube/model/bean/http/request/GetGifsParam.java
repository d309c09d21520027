/*
 * Carries the token, a category id, the paging anchor last_id and a direction flag. All four are
 * fixed at construction and exposed to nothing but serialization.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of POST /get_gifs: a page of GIFs of a category, older than last_id (0: the latest), or newer when refresh is false.
 */
public class GetGifsParam {
    private String token;
    private int cat_id;
    private long last_id;
    /**
     * Boxed, so a caller can pass null and leave the direction unset.
     */
    private Boolean refresh;

    public GetGifsParam(String token, int cat_id, long last_id, Boolean refresh) {
        this.token = token;
        this.cat_id = cat_id;
        this.last_id = last_id;
        this.refresh = refresh;
    }
}
