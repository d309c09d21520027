/*
 * Sorts GIFs by id in descending order, so ids 5 and 9 come out as 9, then 5.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;

import java.util.Comparator;

/**
 * Orders GIFs, newest (highest id) first, as the database pages them.
 */
public class GifComparator implements Comparator<GifsEntity> {
    @Override
    public int compare(GifsEntity a, GifsEntity b) {
        // The arguments are swapped for descending order, and Long.compare avoids the overflow a
        // subtraction could hit.
        return Long.compare(b.getId(), a.getId());
    }
}
