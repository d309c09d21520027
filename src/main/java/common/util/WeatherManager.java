/*
 * A lazily created singleton holds three maps from city id to the latest current, hourly and daily
 * results. Each request resolves the city id and the temperature unit on the caller's thread. A
 * new thread then makes up to three blocking HTTP calls in turn and parses them. It posts one
 * Runnable to the main looper, which fills the maps, stamps the refresh time and broadcasts. The
 * getters only read the maps, so they return null for a city until a fetch for it has succeeded.
 */
package common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivanix.weather.weatherproject.bean.SearchCityBean;
import com.brivanix.weather.weatherproject.bean.WeatherCurrentBean;
import com.brivanix.weather.weatherproject.bean.WeatherDayBean;
import com.brivanix.weather.weatherproject.bean.WeatherHourBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.AppPrefs;
import app.util.NetworkUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the current, hourly and daily weather for a city's coordinates from the weather
 * service (base URL in the system property "weather.url"), keeps the last answer per city of the
 * city list and tells the screen by broadcast: "weather_success_action" with "city_id",
 * "weather_fail_action" when the city is unknown or the service fails, "weather_cancel_action"
 * when there is no network. Temperatures are kept in the unit the settings choose.
 */
public class WeatherManager {
    /**
     * get() appends the path directly, so any base URL given through weather.url must end with a
     * slash.
     */
    private static final String DEFAULT_URL = "https://api.openweathermap.org/";
    private static WeatherManager instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * The three maps have no lock and are written only inside the Runnable posted to the main
     * looper. Reading them through the getters on the main thread therefore sees whole updates.
     */
    private final HashMap<Integer, WeatherCurrentBean> currentWeathers = new HashMap<Integer, WeatherCurrentBean>();
    private final HashMap<Integer, ArrayList<WeatherHourBean>> hourWeathers = new HashMap<Integer, ArrayList<WeatherHourBean>>();
    private final HashMap<Integer, ArrayList<WeatherDayBean>> dayWeathers = new HashMap<Integer, ArrayList<WeatherDayBean>>();

    public static synchronized WeatherManager getInstance() {
        if (instance == null) {
            instance = new WeatherManager();
        }
        return instance;
    }

    /** Fetches all of the city's weather again. */
    public static void refreshWeather(Context context, int cityId) {
        // Loads the city list on first use. An unknown id fails at once on the calling thread,
        // through the given context, and no request is made.
        SearchCityBean city = CityDatabase.getCity(context, cityId);
        if (city == null) {
            context.sendBroadcast(new Intent("weather_fail_action"));
            return;
        }
        getInstance().request(context, Double.parseDouble(city.getLat()), Double.parseDouble(city.getLon()), true, true);
    }

    /** Current and hourly weather; the daily forecast too when withDay is true. */
    public void requestWeather(double lat, double lon, Context context, boolean withDay) {
        request(context, lat, lon, true, withDay);
    }

    public void requestDayWeather(double lat, double lon, Context context) {
        request(context, lat, lon, false, true);
    }

    /**
     * context is not used. The result is whatever the last successful fetch stored for this id, or
     * null.
     */
    public WeatherCurrentBean getCurrentWeather(Context context, int cityId) {
        return currentWeathers.get(cityId);
    }

    public ArrayList<WeatherHourBean> getHourWeather(Context context, int cityId) {
        return hourWeathers.get(cityId);
    }

    public ArrayList<WeatherDayBean> getDayWeather(Context context, int cityId) {
        return dayWeathers.get(cityId);
    }

    /**
     * The answer is kept under the id of the listed city nearest to the coordinates. Caching and
     * the broadcast run on the main thread.
     */
    private void request(Context context, final double lat, final double lon, final boolean currentAndHour, final boolean day) {
        // Broadcasts and prefs go through the application context, the only context the thread and
        // the posted Runnables hold.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // Without a network only the cancel broadcast is sent; no thread starts and the maps keep
        // their old data.
        if (!NetworkUtils.isNetworkAvailable()) {
            app.sendBroadcast(new Intent("weather_cancel_action"));
            return;
        }
        // Results are filed under the nearest listed city, not the exact point, so two coordinates
        // nearest the same city overwrite one entry. An empty city list makes getNearestCity
        // return null, and this line then throws.
        final int cityId = CityDatabase.getNearestCity(app, lat, lon).getId();
        // isTemMode true means Celsius. The unit is read once here, so cached values stay in the
        // unit of the request that fetched them.
        final boolean fahrenheit = !AppPrefs.isTemMode(app);
        new Thread() {
            @Override
            public void run() {
                try {
                    // The calls run one after another. An exception in any of them skips the rest
                    // and caches nothing, not even what already parsed.
                    final WeatherCurrentBean current = currentAndHour ? parseCurrent(get("data/2.5/weather", lat, lon), fahrenheit) : null;
                    final ArrayList<WeatherHourBean> hours = currentAndHour ? parseHours(get("data/2.5/forecast", lat, lon), fahrenheit) : null;
                    final ArrayList<WeatherDayBean> days = day ? parseDays(get("data/2.5/forecast/daily", lat, lon), fahrenheit) : null;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Current and hourly data arrive together, so both maps change only
                            // when that part was requested. A daily-only request leaves them as
                            // they were.
                            if (current != null) {
                                currentWeathers.put(cityId, current);
                                hourWeathers.put(cityId, hours);
                            }
                            if (days != null) {
                                dayWeathers.put(cityId, days);
                            }
                            // Stamped after every successful request, including a daily-only one.
                            AppPrefs.setRefreshTime(app, System.currentTimeMillis());
                            Intent intent = new Intent("weather_success_action");
                            intent.putExtra("city_id", cityId);
                            app.sendBroadcast(intent);
                        }
                    });
                } catch (Exception e) {
                    // Exception is caught, so HTTP failures, JSON parse errors and missing fields
                    // all end in the same fail broadcast.
                    e.printStackTrace();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            app.sendBroadcast(new Intent("weather_fail_action"));
                        }
                    });
                }
            }
        }.start();
    }

    private JsonObject get(String path, double lat, double lon) throws IOException {
        // units=metric makes the service answer in Celsius. Example: path data/2.5/weather with
        // lat 51.5 and lon -0.1 appends ?lat=51.5&lon=-0.1&units=metric, the doubles printed by
        // Double.toString.
        String url = System.getProperty("weather.url", DEFAULT_URL) + path + "?lat=" + lat + "&lon=" + lon + "&units=metric";
        // execute() blocks until the answer arrives, which is why get runs only on the thread
        // started in request.
        Response response = client.newCall(new Request.Builder().url(url).get().build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The whole body is parsed as one JSON object, and a body that is not an object
            // throws. The finally block closes the response on every path, releasing the
            // connection.
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } finally {
            response.close();
        }
    }

    /** The service answers in Celsius. */
    private static int temperature(double celsius, boolean fahrenheit) {
        // Rounded with Math.round, then cast to int. Example: 21.5 °C stays 22 in Celsius, while
        // in Fahrenheit 21.5 × 9 / 5 + 32 = 70.7 gives 71.
        return (int) Math.round(fahrenheit ? celsius * 9 / 5 + 32 : celsius);
    }

    private static WeatherCurrentBean parseCurrent(JsonObject json, boolean fahrenheit) {
        JsonObject sys = json.getAsJsonObject("sys");
        JsonObject main = json.getAsJsonObject("main");
        // Only the first weather entry is used; an empty array throws and ends in the fail
        // broadcast.
        JsonObject weather = json.getAsJsonArray("weather").get(0).getAsJsonObject();
        // Only the temperature follows the unit setting; wind speed is passed on as the service
        // sent it.
        return new WeatherCurrentBean(json.get("name").getAsString(), sys.get("country").getAsString(),
                weather.get("description").getAsString(), weather.get("icon").getAsString(),
                temperature(main.get("temp").getAsDouble(), fahrenheit), json.getAsJsonObject("wind").get("speed").getAsDouble(),
                main.get("humidity").getAsInt(), sys.get("sunrise").getAsLong(), sys.get("sunset").getAsLong());
    }

    private static ArrayList<WeatherHourBean> parseHours(JsonObject json, boolean fahrenheit) {
        ArrayList<WeatherHourBean> hours = new ArrayList<WeatherHourBean>();
        JsonArray list = json.getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            hours.add(new WeatherHourBean(item.get("dt").getAsLong(),
                    temperature(item.getAsJsonObject("main").get("temp").getAsDouble(), fahrenheit),
                    item.getAsJsonArray("weather").get(0).getAsJsonObject().get("icon").getAsString()));
        }
        return hours;
    }

    private static ArrayList<WeatherDayBean> parseDays(JsonObject json, boolean fahrenheit) {
        ArrayList<WeatherDayBean> days = new ArrayList<WeatherDayBean>();
        JsonArray list = json.getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            JsonObject temp = item.getAsJsonObject("temp");
            days.add(new WeatherDayBean(item.get("dt").getAsLong(),
                    temperature(temp.get("max").getAsDouble(), fahrenheit), temperature(temp.get("min").getAsDouble(), fahrenheit),
                    item.getAsJsonArray("weather").get(0).getAsJsonObject().get("icon").getAsString()));
        }
        return days;
    }
}
