/*
 * One news item as the backend returns it: the content as a single string and the address of the
 * page it came from.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.http.response;

/**
 * One news item's HTML content and the URL of its source page.
 */
public class NewsDetailContentBean {
    private String content;
    private String source_url;

    public String getContent() {
        return content;
    }

    public String getSource_url() {
        return source_url;
    }
}
