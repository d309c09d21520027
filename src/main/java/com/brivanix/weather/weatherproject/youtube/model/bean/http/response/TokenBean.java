/*
 * Holds the session token from a login; the test saves it with saveToken for the later requests.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
