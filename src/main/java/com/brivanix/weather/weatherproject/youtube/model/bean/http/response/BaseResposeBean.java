/*
 * Callers unwrap the payload with getData(), as the test does in
 * login(...).blockingFirst().getData().getToken().
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

/**
 * Envelope of every news backend answer: the payload is under "data".
 */
public class BaseResposeBean<T> {
    private T data;

    public T getData() {
        return data;
    }
}
