/*
 * Base of the stand-in servers in stubs/: a small HTTP server on 127.0.0.1 (a free port) that
 * hands each request to handle(). The app reaches each stand-in through a system property that
 * holds its base URL (see start()).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StubServer implements HttpHandler {
    private HttpServer server;
    private int port;

    /** Starts the server and sets the system property to its base URL, ending in "/". */
    public String start(String property) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        port = server.getAddress().getPort();
        String url = "http://127.0.0.1:" + port + "/";
        System.setProperty(property, url);
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts again on the port it had before stop(), so the base URL stays the same. */
    public void restart() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Answers one request through reply() or json(). */
    protected abstract void handle(HttpExchange exchange, String path, Map<String, String> query, String body)
            throws IOException;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawQuery();
            handle(exchange, exchange.getRequestURI().getPath(), parse(raw), read(exchange.getRequestBody()));
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    protected static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    protected static void json(HttpExchange exchange, String json) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", json.getBytes("UTF-8"));
    }

    protected static Map<String, String> parse(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    protected static String read(InputStream in) throws IOException {
        return new String(bytes(in), "UTF-8");
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** A file of data/files/, or null when there is none. */
    protected static byte[] file(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("data/files/" + name);
        return in == null ? null : bytes(in);
    }

    /** Reads a data file that ships beside the stand-ins (stubs/stubserver/data on the class path). */
    protected static String resource(String name) throws IOException {
        return read(StubServer.class.getResourceAsStream("data/" + name));
    }
}
