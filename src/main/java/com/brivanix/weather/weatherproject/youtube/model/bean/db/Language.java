/*
 * Persistent greenDAO entity holding an optional id and a name; LanguageDao maps id to the _id
 * primary key and name to NAME, and builds instances through the two-argument constructor when
 * reading.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A news language as the backend lists it.
 */
@Entity
public class Language {
    @Id
    private Long id;
    private String name;

    public Language(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Language() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
