/*
 * Collects the URL of each image item into a new list in the same order; a null list throws, and
 * null URLs are kept as null entries.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlExtractor {
    public static List<String> extractUrls(List<NewsBean.ListBean.ImagesBean> items){

        List<String> imageUrls = new ArrayList<>();

        for (NewsBean.ListBean.ImagesBean item : items) {
            imageUrls.add(item.getUrl());
        }

        return imageUrls;
    }
}
