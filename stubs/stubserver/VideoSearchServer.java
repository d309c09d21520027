/*
 * Stand-in for the video search (the app's YouTubeApi): GET /v1/search.php with q (keywords,
 * comma separated) or relatedToVideoId, pageToken and maxResults, over the small video list in
 * data/videos.json. Answers in the shape the app reads: items[{id{kind, videoId},
 * snippet{publishedAt, title, description, thumbnails{default, medium, high}}}] and nextPageToken
 * while more remain. The thumbnail URLs point at /thumbs/video_thumb.png, served from data/files/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoSearchServer extends StubServer {
    private final JsonArray videos;

    public VideoSearchServer() throws IOException {
        videos = new JsonParser().parse(resource("videos.json")).getAsJsonObject().getAsJsonArray("videos");
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query, String body)
            throws IOException {
        if (path.equals("/thumbs/video_thumb.png")) {
            reply(exchange, 200, "image/png", file("video_thumb.png"));
            return;
        }
        if (!path.equals("/v1/search.php")) {
            reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        List<JsonObject> found = new ArrayList<>();
        String related = query.get("relatedToVideoId");
        List<String> words = new ArrayList<>();
        if (related != null) {
            for (JsonElement v : videos) {
                if (related.equals(v.getAsJsonObject().get("videoId").getAsString())) {
                    words.addAll(Arrays.asList(tags(v.getAsJsonObject())));
                }
            }
        } else if (query.get("q") != null) {
            words.addAll(Arrays.asList(query.get("q").toLowerCase(Locale.US).split("[,\\s]+")));
        }
        for (JsonElement v : videos) {
            JsonObject video = v.getAsJsonObject();
            if (video.get("videoId").getAsString().equals(related)) {
                continue;
            }
            String text = (video.get("title").getAsString() + " " + video.get("tags").getAsString()).toLowerCase(Locale.US);
            for (String word : words) {
                if (!word.isEmpty() && text.contains(word)) {
                    found.add(video);
                    break;
                }
            }
        }
        int start = 0;
        String token = query.get("pageToken");
        // The page token here is just "p" plus the index of the next match, so "p10" starts at the
        // eleventh, whereas the YouTube Data API hands out opaque tokens; a token that does not
        // start with "p" starts again from the first match.
        if (token != null && token.startsWith("p")) {
            start = Math.min(Integer.parseInt(token.substring(1)), found.size());
        }
        // maxResults has no default and no cap here, so a request without it fails with a 500 from
        // the base handler, while the YouTube Data API uses 5 when it is missing and allows at
        // most 50.
        int max = Integer.parseInt(query.get("maxResults"));
        int end = Math.min(found.size(), start + max);
        String thumb = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/thumbs/video_thumb.png";
        JsonArray items = new JsonArray();
        for (JsonObject video : found.subList(start, end)) {
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.add("videoId", video.get("videoId"));
            JsonObject thumbnails = new JsonObject();
            int[][] sizes = {{120, 90}, {320, 180}, {480, 360}};
            String[] names = {"default", "medium", "high"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                // Every result gets the same picture at all three sizes, unlike YouTube, which
                // gives each video its own thumbnail URLs.
                t.addProperty("url", thumb);
                t.addProperty("width", sizes[i][0]);
                t.addProperty("height", sizes[i][1]);
                thumbnails.add(names[i], t);
            }
            JsonObject snippet = new JsonObject();
            snippet.add("publishedAt", video.get("publishedAt"));
            snippet.add("title", video.get("title"));
            snippet.add("description", video.get("description"));
            snippet.add("thumbnails", thumbnails);
            JsonObject item = new JsonObject();
            item.add("id", id);
            item.add("snippet", snippet);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        if (end < found.size()) {
            answer.addProperty("nextPageToken", "p" + end);
        }
        json(exchange, new Gson().toJson(answer));
    }

    private static String[] tags(JsonObject video) {
        return video.get("tags").getAsString().split(" ");
    }
}
