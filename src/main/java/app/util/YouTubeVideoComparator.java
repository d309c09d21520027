/*
 * Sorts videos by publish time, latest first. With times 200 and 100, the 200 video comes first.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import java.util.Comparator;

/**
 * Orders videos, latest published first, as the database reads them.
 */
public class YouTubeVideoComparator implements Comparator<YouTubeVideoEntity> {
    @Override
    public int compare(YouTubeVideoEntity a, YouTubeVideoEntity b) {
        // Passing b before a gives the descending order.
        return Long.compare(b.getPublishedAtTime(), a.getPublishedAtTime());
    }
}
