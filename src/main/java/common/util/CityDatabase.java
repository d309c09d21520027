/*
 * Loads the bundled city list on first use into a static cache. It answers lookups by id and by
 * nearest coordinates with linear scans. getCities is synchronized so only one thread reads the
 * file. The other methods call it and then scan its list without a lock.
 */
package common.util;

import android.content.Context;

import com.brivanix.weather.weatherproject.bean.SearchCityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The city list that ships with the app (assets/cities.csv: id, name, country, lat, lon), read
 * once and kept.
 */
public class CityDatabase {
    /**
     * Null until the first getCities call, and never replaced afterwards.
     */
    private static ArrayList<SearchCityBean> cities;

    public static synchronized ArrayList<SearchCityBean> getCities(Context context) {
        if (cities == null) {
            ArrayList<SearchCityBean> list = new ArrayList<SearchCityBean>();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getAssets().open("cities.csv"), "UTF-8"));
                for (String line; (line = reader.readLine()) != null; ) {
                    // Lines starting with # and blank lines are skipped, so the file may carry a
                    // header comment.
                    if (line.startsWith("#") || line.trim().length() == 0) {
                        continue;
                    }
                    // A plain split on commas, so a name containing a comma shifts the fields. A
                    // line with fewer than five fields throws ArrayIndexOutOfBoundsException, and
                    // a non-numeric id throws NumberFormatException. The IOException handler
                    // catches neither.
                    String[] f = line.split(",");
                    list.add(new SearchCityBean(Integer.parseInt(f[0]), f[1], f[2], f[3], f[4]));
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Also reached after an IOException, so a failed read leaves an empty or partial list
            // cached for the life of the process.
            cities = list;
        }
        return cities;
    }

    /** The city with this id, or null when the list has none (as for -1). */
    public static SearchCityBean getCity(Context context, int id) {
        for (SearchCityBean city : getCities(context)) {
            if (city.getId() == id) {
                return city;
            }
        }
        return null;
    }

    /** The city of the list nearest to the coordinates. */
    public static SearchCityBean getNearestCity(Context context, double lat, double lon) {
        SearchCityBean nearest = null;
        // Starting at the largest double makes the first city the first candidate. The strict
        // less-than below keeps the earlier city on a tie, and an empty list returns null.
        double best = Double.MAX_VALUE;
        for (SearchCityBean city : getCities(context)) {
            // Latitude and longitude are stored as strings and parsed on every call; an unparsable
            // value throws NumberFormatException.
            double d = distance(lat, lon, Double.parseDouble(city.getLat()), Double.parseDouble(city.getLon()));
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        return nearest;
    }

    /** Great-circle distance in radians. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        // The haversine formula on a unit sphere, so the result is an angle; multiply by a radius
        // to get a length. Example: from (0, 0) to (0, 90), dl = π/2 and a = sin²(π/4) = 0.5, so
        // the result is 2·atan2(√0.5, √0.5) = π/2.
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
