/*
 * An immutable forecast day, set only in the constructor and read through getters.
 */
package com.brivanix.weather.weatherproject.bean;

/**
 * One day of the forecast: dt in seconds, min and max in the chosen unit.
 */
public class WeatherDayBean {
    private long dt;
    private int max;
    private int min;
    private String icon;

    /**
     * The constructor takes max before min. Both are int, so swapped arguments still compile.
     */
    public WeatherDayBean(long dt, int max, int min, String icon) {
        this.dt = dt;
        this.max = max;
        this.min = min;
        this.icon = icon;
    }

    public long getDt() {
        return dt;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getIcon() {
        return icon;
    }
}
