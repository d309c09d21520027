/*
 * Converts a List<String> field to one JSON text column and back with a single Gson instance.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Keeps a list of strings (NewsEntity.imgs) in one text column, as a JSON array.
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps List<String> at runtime so Gson decodes string elements;
        // malformed JSON throws.
        return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
