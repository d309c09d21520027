/*
 * Lists categories as id and name pairs. The test turns each entry into a NewsCategory tagged with
 * the repository's current language id, then stores the whole list.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

import java.util.List;

/**
 * The news categories of one language.
 */
public class CategoryBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int cat_id;
        private String cat_name;

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
