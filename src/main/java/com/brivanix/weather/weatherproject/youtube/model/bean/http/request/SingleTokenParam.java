/*
 * Carries only the session token. The test builds it from repository.getToken() after logging in.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of the requests that need only the token (POST /get_language_list).
 */
public class SingleTokenParam {
    private String token;

    public SingleTokenParam(String token) {
        this.token = token;
    }
}
