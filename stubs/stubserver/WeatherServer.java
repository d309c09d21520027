/*
 * Stand-in for the outside weather service: answers current weather (data/2.5/weather), the
 * 3-hourly forecast (data/2.5/forecast) and the daily forecast (data/2.5/forecast/daily) for the
 * lat/lon asked, in Celsius, from its own small set of places (data/weather_places.csv): the
 * nearest place's mean weather, varied by the place's local hour and (after today) by day. Unknown paths get 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeatherServer extends StubServer {
    private final List<String[]> places = new ArrayList<>();

    public WeatherServer() throws IOException {
        for (String line : resource("weather_places.csv").split("\n")) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                places.add(line.trim().split(","));
            }
        }
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query, String body) throws IOException {
        // Any appid or units parameter is ignored and values are always Celsius; OpenWeatherMap
        // gives Kelvin unless units=metric.
        String[] p = nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
        double lon = Double.parseDouble(p[3]);
        long now = System.currentTimeMillis() / 1000;
        // Local solar time of the place: 15 degrees of longitude per hour.
        long offset = Math.round(lon / 15 * 3600);
        long midnight = Math.floorDiv(now + offset, 86400) * 86400 - offset;
        if (path.equals("/data/2.5/weather")) {
            // Sunrise and sunset are fixed at 06:00 and 18:00 local solar time, unlike the
            // service's real times.
            json(exchange, String.format(Locale.US,
                    "{\"name\":\"%s\",\"sys\":{\"country\":\"%s\",\"sunrise\":%d,\"sunset\":%d},"
                            + "\"main\":{\"temp\":%.1f,\"humidity\":%s},\"wind\":{\"speed\":%s},"
                            + "\"weather\":[{\"description\":\"%s\",\"icon\":\"%s\"}]}",
                    p[0], p[1], midnight + 6 * 3600, midnight + 18 * 3600, temp(p, now, offset), p[5], p[6], p[7],
                    icon(p, now, offset)));
        } else if (path.equals("/data/2.5/forecast")) {
            StringBuilder list = new StringBuilder();
            long first = (now / 10800 + 1) * 10800;
            // Always 8 slots and cnt is ignored; the service gives 40 three-hour slots by default.
            for (int i = 0; i < 8; i++) {
                long dt = first + i * 10800L;
                list.append(i == 0 ? "" : ",").append(String.format(Locale.US,
                        "{\"dt\":%d,\"main\":{\"temp\":%.1f},\"weather\":[{\"icon\":\"%s\"}]}", dt, temp(p, dt, offset), icon(p, dt, offset)));
            }
            json(exchange, "{\"list\":[" + list + "]}");
        } else if (path.equals("/data/2.5/forecast/daily")) {
            StringBuilder list = new StringBuilder();
            double mean = Double.parseDouble(p[4]);
            for (int i = 0; i < 7; i++) {
                long day = midnight / 86400 + i;
                double shift = i == 0 ? 0 : (day * 7 % 5) - 2;
                // Daily temp holds only min and max; the service also gives day, night, eve and
                // morn.
                list.append(i == 0 ? "" : ",").append(String.format(Locale.US,
                        "{\"dt\":%d,\"temp\":{\"min\":%.1f,\"max\":%.1f},\"weather\":[{\"icon\":\"%sd\"}]}",
                        midnight + i * 86400L + 12 * 3600, mean - 5 + shift, mean + 5 + shift, p[8]));
            }
            json(exchange, "{\"list\":[" + list + "]}");
        } else {
            reply(exchange, 404, "text/plain", "no such path".getBytes("UTF-8"));
        }
    }

    private String[] nearest(double lat, double lon) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] p : places) {
            double dLat = Double.parseDouble(p[2]) - lat;
            double dLon = (Double.parseDouble(p[3]) - lon) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLon * dLon;
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Mean temperature, 4 degrees warmer at 15:00 local time and colder at 03:00. */
    private static double temp(String[] p, long time, long offset) {
        double hour = ((time + offset) % 86400) / 3600.0;
        return Double.parseDouble(p[4]) + 4 * Math.sin((hour - 9) / 24 * 2 * Math.PI);
    }

    private static String icon(String[] p, long time, long offset) {
        long hour = ((time + offset) % 86400) / 3600;
        return p[8] + (hour >= 6 && hour < 18 ? "d" : "n");
    }
}
