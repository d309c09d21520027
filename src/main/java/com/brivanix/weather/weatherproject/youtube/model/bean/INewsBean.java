package com.brivanix.weather.weatherproject.youtube.model.bean;

/**
 * An item of the mixed news feed: news, video, GIF or GIF pair.
 */
public interface INewsBean {
}
