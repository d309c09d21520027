/*
 * Each ListBean carries a GIF's long id, its source, an update time, its pixel width and height
 * and a file URL. The list keeps the backend's order, and nothing here sorts or converts the
 * values.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

import java.util.List;

/**
 * A page of GIFs; url points at the GIF file.
 */
public class GifsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * A long here, while GetRelatedGifsParam takes gif_id as an int, so passing this value
         * back there needs a narrowing cast.
         */
        private long gif_id;
        private String source;
        private long update_time;
        private int width;
        private int height;
        private String url;

        public long getGif_id() {
            return gif_id;
        }

        public String getSource() {
            return source;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
