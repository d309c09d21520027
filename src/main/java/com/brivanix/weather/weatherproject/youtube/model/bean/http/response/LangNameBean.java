/*
 * Lists the language ids and names. The test maps each entry to a Language entity, stores them,
 * and expects "English" first when they are read by _id.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

import java.util.List;

/**
 * The languages the news backend serves.
 */
public class LangNameBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int lang_id;
        private String lang_name;

        public int getLang_id() {
            return lang_id;
        }

        public String getLang_name() {
            return lang_name;
        }
    }
}
