/*
 * The test fills both fields from MyApplication.loginId and Md5Util.md5 of it. Sending "wrong" as
 * the md5 makes the login call end in an HttpException.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.request;

/**
 * Body of POST /login: a login name and the md5 of it (JSON keys as the fields).
 */
public class LoginParam {
    private String name;
    private String md5;

    public LoginParam(String name, String md5) {
        this.name = name;
        this.md5 = md5;
    }
}
