/*
 * Stand-in for the geocoder (CountryGeocoder): GET /maps/api/geocode/json?address=CITY over the
 * small gazetteer in data/gazetteer.txt (city|country|short name). A known city gives one result
 * whose address components are the city (locality) and its country (short name, e.g. "US");
 * an unknown one gives no results.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public class GeocoderServer extends StubServer {
    private final String[] places;

    public GeocoderServer() throws IOException {
        places = resource("gazetteer.txt").split("\n");
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query, String body)
            throws IOException {
        if (!path.equals("/maps/api/geocode/json")) {
            reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String address = query.get("address") == null ? "" : query.get("address").trim();
        JsonArray results = new JsonArray();
        for (String line : places) {
            String[] place = line.split("\\|");
            if (line.startsWith("#") || place.length < 3 || !place[0].equalsIgnoreCase(address)) {
                continue;
            }
            JsonArray components = new JsonArray();
            components.add(component(place[0], "locality"));
            components.add(component(place[2], "country"));
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            results.add(result);
        }
        // No status field is sent, where the Geocoding API adds one (OK, ZERO_RESULTS).
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        json(exchange, new Gson().toJson(answer));
    }

    /**
     * Components carry only short_name and one type; Google's also have long_name and several
     * types.
     */
    private static JsonObject component(String shortName, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        c.add("types", types);
        return c;
    }
}
