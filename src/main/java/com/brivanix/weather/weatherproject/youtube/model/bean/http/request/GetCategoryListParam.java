/*
 * Pairs the session token with one language id. The fields are set once and have no getters, so
 * only serialization reads them.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of POST /get_category_list: the categories of one language.
 */
public class GetCategoryListParam {
    private String token;
    private int lang_id;

    public GetCategoryListParam(String token, int lang_id) {
        this.token = token;
        this.lang_id = lang_id;
    }
}
