/*
 * An immutable city row with id, name, country, and latitude and longitude as text. All of it is
 * set once in the constructor.
 */
package com.brivanix.weather.weatherproject.bean;

/**
 * A city of the city list (CityDatabase). The coordinates are kept as text, as the list holds them.
 */
public class SearchCityBean {
    /**
     * This is the value CityListActivity returns as "city_id" and CityDatabase.getCity takes.
     */
    private int id;
    private String cityName;
    private String country;
    /**
     * Latitude and longitude are strings, so any arithmetic needs parsing by the caller first.
     */
    private String lat;
    private String lon;

    public SearchCityBean(int id, String cityName, String country, String lat, String lon) {
        this.id = id;
        this.cityName = cityName;
        this.country = country;
        this.lat = lat;
        this.lon = lon;
    }

    public int getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountry() {
        return country;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
