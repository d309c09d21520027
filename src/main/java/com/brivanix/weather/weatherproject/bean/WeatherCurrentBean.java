/*
 * One immutable snapshot of a city's current weather. It is filled in the constructor and read
 * through getters only, in the units the class comment gives.
 */
package com.brivanix.weather.weatherproject.bean;

/**
 * The current weather of a city as WeatherManager keeps it: temperature in the chosen unit, wind
 * in m/s, humidity in %, sunrise and sunset in seconds, icon a code such as "01d".
 */
public class WeatherCurrentBean {
    private String name;
    private String country;
    private String description;
    private String icon;
    /**
     * The temperature is in whole degrees. The constructor does no conversion, so the unit is
     * whatever the caller passed.
     */
    private int temp;
    private double speed;
    private int humidity;
    /**
     * Sunrise and sunset are in seconds, so a Java millisecond time needs them multiplied by 1000.
     */
    private long sunrise;
    private long sunset;

    /**
     * Argument order matters: the two ints (temp and humidity) and the two longs can be swapped
     * without a compile error.
     */
    public WeatherCurrentBean(String name, String country, String description, String icon, int temp,
                              double speed, int humidity, long sunrise, long sunset) {
        this.name = name;
        this.country = country;
        this.description = description;
        this.icon = icon;
        this.temp = temp;
        this.speed = speed;
        this.humidity = humidity;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    /**
     * This is the code that CurrentWeatherRepository maps to a lock-screen icon name.
     */
    public String getIcon() {
        return icon;
    }

    public int getTemp() {
        return temp;
    }

    public double getSpeed() {
        return speed;
    }

    public int getHumidity() {
        return humidity;
    }

    public long getSunrise() {
        return sunrise;
    }

    public long getSunset() {
        return sunset;
    }
}
