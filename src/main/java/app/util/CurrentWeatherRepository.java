/*
 * Builds the lock screen's weather from two WeatherManager reads for one city: the current weather
 * and the day list. It also turns the stored icon code into an icon name. The result is either
 * complete or null, never partly filled.
 */
package app.util;

import android.content.Context;

import com.brivanix.weather.weatherproject.bean.WeatherCurrentBean;
import com.brivanix.weather.weatherproject.bean.WeatherDayBean;
import com.brivanix.weather.weatherproject.bean.WeatherNewCurrently;

import common.util.WeatherManager;

import java.util.ArrayList;

/**
 * The lock screen's view of the weather screen's data: the city's current weather and today's
 * min/max as WeatherManager last fetched them, or null when it holds none for the city.
 */
public class CurrentWeatherRepository {

    public static WeatherNewCurrently getCurrentWeather(Context context, int cityId) {
        WeatherCurrentBean current = WeatherManager.getInstance().getCurrentWeather(context, cityId);
        ArrayList<WeatherDayBean> days = WeatherManager.getInstance().getDayWeather(context, cityId);
        // Both reads must hold data. If there is no current weather or no day, the lock screen
        // gets null.
        if (current == null || days == null || days.isEmpty()) {
            return null;
        }
        // The first day stands for today. Its int min and max widen to the doubles of
        // WeatherNewCurrently, so 12 becomes 12.0.
        return new WeatherNewCurrently(current.getName(), days.get(0).getMin(), days.get(0).getMax(),
                current.getDescription(), iconName(current.getIcon()));
    }

    /** The weather service's icon code ("01d".."50n") as the lock screen's icon name. */
    private static String iconName(String code) {
        // A null code or one shorter than three characters gives no icon name.
        if (code == null || code.length() < 3) {
            return null;
        }
        // The final character picks day or night, and only the 01 and 02 prefixes use it. For
        // example, "02n" gives "partly-cloudy-night".
        boolean day = code.endsWith("d");
        switch (code.substring(0, 2)) {
            case "01":
                return day ? "clear-day" : "clear-night";
            case "02":
                return day ? "partly-cloudy-day" : "partly-cloudy-night";
            case "03":
            case "04":
                return "cloudy";
            case "13":
                return "snow";
            case "50":
                return "fog";
            // Any prefix not listed above falls back to "rain", e.g. "10d" gives "rain".
            default:
                return "rain";
        }
    }
}
