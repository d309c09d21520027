/*
 * Each ListBean holds an id, title, source, update time and a nested list of image URLs. The test
 * hands the whole bean to EntityMapper.toNewsEntities. The stored image strings then start with
 * the news base URL plus files/.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

import java.util.List;

/**
 * A page of news; images are the news item's picture URLs.
 */
public class NewsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long news_id;
        private String title;
        private String source;
        private long update_time;
        /**
         * An item can carry several pictures; the second item of the test's latest page has three.
         */
        private List<ImagesBean> images;

        public long getNews_id() {
            return news_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /**
         * Wraps a single URL, so the list matches the JSON shape of an array of objects.
         */
        public static class ImagesBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
