// Stand-in for the wallpaper API behind AppApi (the oiapi.net "Loveanimer" endpoints), which cannot
// be reached here: a small local HTTP server that pages and filters wallpapers.tsv, which ships
// beside it, and serves the image and video files its items point to.
// Run: WallpaperServer [port]   (default 8765; 0 takes a free port)
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperServer {
    /** One row of wallpapers.tsv: pid, screen, format, height ratio, thumbnail file, full file. */
    record Item(int pid, int screen, int format, float h, String thumb, String file) {
    }

    private final List<Item> items = new ArrayList<>();
    private final HttpServer server;

    public WallpaperServer(int port) throws IOException {
        try (InputStream in = resource("wallpapers.tsv")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.trim().split("\t");
                items.add(new Item(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]),
                        Float.parseFloat(f[3]), f[4], f[5]));
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/Loveanimer", this::list);
        server.createContext("/files/", this::file);
    }

    public WallpaperServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** screen and format filter (absent = any); page is 1-based; limit defaults to 24. */
    private void list(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int page = Math.max(1, intParam(query, "page", 1));
        int limit = Math.max(1, intParam(query, "limit", 24));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        List<Item> matching = new ArrayList<>();
        for (Item item : items) {
            if (query.containsKey("screen") && item.screen() != intParam(query, "screen", 0)) continue;
            if (query.containsKey("format") && item.format() != intParam(query, "format", 0)) continue;
            matching.add(item);
        }
        StringBuilder json = new StringBuilder("{\"code\":200,\"msg\":\"success\",\"data\":[");
        int from = Math.min((page - 1) * limit, matching.size());
        int to = Math.min(from + limit, matching.size());
        for (int i = from; i < to; i++) {
            Item item = matching.get(i);
            if (i > from) json.append(',');
            json.append("{\"pid\":").append(item.pid())
                    .append(",\"screen\":").append(item.screen())
                    .append(",\"format\":").append(item.format())
                    .append(",\"h\":").append(item.h())
                    .append(",\"thumb\":\"").append(base).append("/files/").append(item.thumb()).append('"')
                    .append(",\"url\":\"").append(base).append("/files/").append(item.file()).append("\"}");
        }
        json.append("]}");
        send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("/") || name.contains("..") ? null : resource("files/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (in) {
            String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".gif") ? "image/gif" : "image/png";
            send(exchange, 200, type, in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static InputStream resource(String name) {
        return WallpaperServer.class.getResourceAsStream(name);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
        System.out.println("wallpaper stand-in listening on http://localhost:" + server.port());
    }
}
