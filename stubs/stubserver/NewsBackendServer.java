/*
 * Stand-in for the news backend (the app's NewsApi): POST /login, /get_language_list,
 * /get_category_list, /get_news, /view_detail, /get_gifs, /get_related_gifs with JSON bodies,
 * answers as {"data": ...}. A token from /login is needed by every other call; a wrong or missing
 * one is refused with 401. Its data is data/news_backend.json; the picture and GIF URLs it hands
 * out point at /files/NAME, served from data/files/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class NewsBackendServer extends StubServer {
    private static final int GIF_PAGE = 6;
    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public NewsBackendServer() throws IOException {
        data = new JsonParser().parse(resource("news_backend.json")).getAsJsonObject();
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query, String body)
            throws IOException {
        if (path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            byte[] file = name.contains("/") ? null : file(name);
            if (file == null) {
                reply(exchange, 404, "text/plain", new byte[0]);
            } else {
                reply(exchange, 200, name.endsWith(".gif") ? "image/gif" : "image/png", file);
            }
            return;
        }
        JsonObject req = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        if (path.equals("/login")) {
            String name = str(req, "name");
            if (name == null || !md5(name).equals(str(req, "md5"))) {
                refuse(exchange);
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            answer(exchange, answer);
            return;
        }
        if (!tokens.contains(str(req, "token"))) {
            refuse(exchange);
            return;
        }
        switch (path) {
            case "/get_language_list":
                answer(exchange, list(data.getAsJsonArray("languages")));
                break;
            case "/get_category_list": {
                JsonArray cats = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) {
                    if (num(c.getAsJsonObject(), "lang_id") == num(req, "lang_id")) {
                        cats.add(c);
                    }
                }
                answer(exchange, list(cats));
                break;
            }
            case "/get_news": {
                List<JsonObject> news = select("news", "news_id", num(req, "cat_id"), num(req, "lang_id"));
                JsonArray page = new JsonArray();
                for (JsonObject n : page(news, "news_id", num(req, "page_id"), bool(req, "up"), (int) num(req, "size"))) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"news_id", "title", "source", "update_time"}) {
                        item.add(key, n.get(key));
                    }
                    JsonArray images = new JsonArray();
                    for (JsonElement img : n.getAsJsonArray("images")) {
                        JsonObject image = new JsonObject();
                        image.addProperty("url", files + img.getAsString());
                        images.add(image);
                    }
                    item.add("images", images);
                    page.add(item);
                }
                answer(exchange, list(page));
                break;
            }
            case "/view_detail": {
                JsonObject detail = null;
                for (JsonElement n : data.getAsJsonArray("news")) {
                    if (num(n.getAsJsonObject(), "news_id") == num(req, "news_id")) {
                        detail = new JsonObject();
                        detail.addProperty("content", str(n.getAsJsonObject(), "content").replace("{files}", files));
                        detail.add("source_url", n.getAsJsonObject().get("source_url"));
                    }
                }
                answer(exchange, detail);
                break;
            }
            case "/get_gifs": {
                List<JsonObject> gifs = select("gifs", "gif_id", num(req, "cat_id"), -1);
                answer(exchange, gifList(page(gifs, "gif_id", num(req, "last_id"), bool(req, "refresh"), GIF_PAGE), files));
                break;
            }
            case "/get_related_gifs": {
                List<JsonObject> gifs = new ArrayList<>();
                for (JsonObject g : select("gifs", "gif_id", num(req, "cat_id"), -1)) {
                    if (num(g, "gif_id") != num(req, "gif_id")) {
                        gifs.add(g);
                    }
                }
                answer(exchange, gifList(gifs.subList(0, Math.min(GIF_PAGE, gifs.size())), files));
                break;
            }
            default:
                reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** Items of a category (and language, unless -1), newest (highest id) first. */
    private List<JsonObject> select(String kind, final String idKey, long catId, long langId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "cat_id") == catId && (langId < 0 || num(o, "lang_id") == langId)) {
                items.add(o);
            }
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(num(b, idKey), num(a, idKey));
            }
        });
        return items;
    }

    /**
     * A page of at most size items, newest first: older than id when older is true, else newer
     * than id (the ones next to it), or the newest when id is 0.
     */
    private static List<JsonObject> page(List<JsonObject> items, String idKey, long id, boolean older, int size) {
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject o : items) {
            long itemId = num(o, idKey);
            if (id <= 0 || (older ? itemId < id : itemId > id)) {
                page.add(o);
            }
        }
        if (!older && id > 0) {
            return page.subList(Math.max(0, page.size() - size), page.size());
        }
        return page.subList(0, Math.min(size, page.size()));
    }

    private JsonObject gifList(List<JsonObject> gifs, String files) {
        JsonArray list = new JsonArray();
        for (JsonObject g : gifs) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"gif_id", "source", "update_time", "width", "height"}) {
                item.add(key, g.get(key));
            }
            item.addProperty("url", files + str(g, "file"));
            list.add(item);
        }
        return list(list);
    }

    private static JsonObject list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("list", items);
        return o;
    }

    private static void answer(HttpExchange exchange, JsonElement payload) throws IOException {
        JsonObject o = new JsonObject();
        o.add("data", payload);
        json(exchange, new Gson().toJson(o));
    }

    private static void refuse(HttpExchange exchange) throws IOException {
        reply(exchange, 401, "application/json", "{\"data\":null,\"msg\":\"token refused\"}".getBytes("UTF-8"));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
