/*
 * An immutable weather summary for the lock screen, built by CurrentWeatherRepository and read
 * through getters.
 */
package com.brivanix.weather.weatherproject.bean;

/**
 * The lock screen's weather: city, today's min/max, summary and an icon name such as
 * "partly-cloudy-day".
 */
public class WeatherNewCurrently {
    private String cityName;
    /**
     * These are doubles, but CurrentWeatherRepository passes whole int degrees, so values look
     * like 12.0.
     */
    private double temperatureMin;
    private double temperatureMax;
    private String summary;
    /**
     * The icon is null when the stored icon code was null or shorter than three characters.
     */
    private String icon;

    public WeatherNewCurrently(String cityName, double temperatureMin, double temperatureMax,
                               String summary, String icon) {
        this.cityName = cityName;
        this.temperatureMin = temperatureMin;
        this.temperatureMax = temperatureMax;
        this.summary = summary;
        this.icon = icon;
    }

    public String getCityName() {
        return cityName;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public String getSummary() {
        return summary;
    }

    public String getIcon() {
        return icon;
    }
}
