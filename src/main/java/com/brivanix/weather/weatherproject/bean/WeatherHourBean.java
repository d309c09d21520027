/*
 * An immutable hourly slot, set once in the constructor.
 */
package com.brivanix.weather.weatherproject.bean;

/**
 * One slot of the hourly forecast: dt in seconds, temperature in the chosen unit.
 */
public class WeatherHourBean {
    /**
     * dt is in seconds, so a millisecond time needs dt * 1000.
     */
    private long dt;
    private int temp;
    private String icon;

    public WeatherHourBean(long dt, int temp, String icon) {
        this.dt = dt;
        this.temp = temp;
        this.icon = icon;
    }

    public long getDt() {
        return dt;
    }

    public int getTemp() {
        return temp;
    }

    public String getIcon() {
        return icon;
    }
}
