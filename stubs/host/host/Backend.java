// Stand-in (host side): the app's backend server, both APIs, on 127.0.0.1. State in memory, seeded from backend.json.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yy.base.aes.AESStringUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Backend {
    public static final int OK = 1000;
    private static Backend instance;
    private final HttpServer server;
    private final Map<String, Function<JsonObject, Object>> oldApi = new HashMap<>();
    /** the whole state: users, posts, goods, orders ... */
    public JsonObject db;

    public static synchronized Backend start() throws IOException {
        if (instance == null) {
            instance = new Backend();
        }
        instance.reset();
        return instance;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        oldApi.put("/api/v1/svc/pack/protocol/get", req -> db.get("protocol"));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void reset() {
        db = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        fields.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject req = fields.containsKey("req") ? JsonParser.parseString(AESStringUtil.responseString(fields.get("req"))).getAsJsonObject() : new JsonObject();
        JsonObject answer = new JsonObject();
        String path = exchange.getRequestURI().getPath();
        synchronized (this) {
            Function<JsonObject, Object> old = oldApi.get(path);
            if (old == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            answer.addProperty("code", OK);
            answer.addProperty("message", "success");
            answer.addProperty("result", new Gson().toJson(old.apply(req)));
        }
        byte[] body = AESStringUtil.requestString(answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
