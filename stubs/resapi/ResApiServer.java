/*
 * Stand-in for the resource API's server (which cannot be had): a small HTTP server on loopback that
 * answers /api/tag/getChildTagList/<hashid> and /api/tag/getTagResourceList/<hashid> from the data
 * file stubs/resapi/res-data.json, paged by the offset and size query parameters, and serves each
 * course's page (/course/<id>) and thumbnail (/thumb/<id>.png).
 * Run: java -cp <classpath> resapi.ResApiServer [port]  (default 8719, the client's default).
 */
package resapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ResApiServer {
    public static final Path DATA = Paths.get("stubs/resapi/res-data.json");
    public static final Path THUMB = Paths.get("stubs/resapi/thumb.png");

    private final HttpServer server;
    private final JsonObject tags;
    private final JsonObject resources = new JsonObject();
    private final Map<String, String> names = new HashMap<>();

    /** Starts the server on loopback at port (0: any free port). */
    public ResApiServer(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(DATA)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        tags = data.getAsJsonObject("tags");
        // Each resource name becomes a course with the next id, its page and its thumbnail.
        int id = 0;
        for (Map.Entry<String, JsonElement> tag : data.getAsJsonObject("resources").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement name : tag.getValue().getAsJsonArray()) {
                JsonObject res = new JsonObject();
                res.addProperty("id", ++id);
                res.addProperty("name", name.getAsString());
                res.addProperty("url", base + "/course/" + id);
                res.addProperty("thumbUrl", base + "/thumb/" + id + ".png");
                names.put(String.valueOf(id), name.getAsString());
                list.add(res);
            }
            resources.add(tag.getKey(), list);
        }
        server.createContext("/api/tag/getChildTagList/", ex -> page(ex, tags));
        server.createContext("/api/tag/getTagResourceList/", ex -> page(ex, resources));
        server.createContext("/course/", ex -> {
            String name = names.get(last(ex));
            String html = "<html><body><h1>" + name + "</h1></body></html>";
            send(ex, name == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/thumb/", ex -> send(ex, 200, "image/png", Files.readAllBytes(THUMB)));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String last(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Answers with the items offset to offset + size of the list that the path's hashid names. */
    private void page(HttpExchange ex, JsonObject lists) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        JsonObject reply = new JsonObject();
        JsonArray all = lists.getAsJsonArray(last(ex));
        int offset, size;
        try {
            offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            size = Integer.parseInt(query.getOrDefault("size", "10"));
        } catch (NumberFormatException e) {
            offset = size = -1;
        }
        if (all == null || offset < 0 || size < 0) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", all == null ? "no such tag" : "bad offset or size");
        } else {
            JsonArray data = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + size); i++) data.add(all.get(i));
            reply.addProperty("code", 0);
            reply.addProperty("msg", "success");
            reply.add("data", data);
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ResApiServer server = new ResApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8719);
        System.out.println("Resource API stand-in on http://127.0.0.1:" + server.getPort());
    }
}
