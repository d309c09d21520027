/*
 * Sorts news by id in descending order, so ids 3 and 8 come out as 8, then 3.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;

import java.util.Comparator;

/**
 * Orders news, newest (highest id) first, as the database pages them.
 */
public class NewsComparator implements Comparator<NewsEntity> {
    @Override
    public int compare(NewsEntity a, NewsEntity b) {
        // The arguments are swapped for descending order, and Long.compare avoids subtraction
        // overflow.
        return Long.compare(b.getId(), a.getId());
    }
}
