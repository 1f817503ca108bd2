/*
 * Stand-in for the company's API server, which cannot be had here: a small JDK HTTP server on
 * this machine. It answers the app's API calls from its own data files (stubs/server/data),
 * filtered by each request's parameters, remembers the devices that register, and serves the
 * image and video files (stubs/server/files) its records point to. Paths in the data that
 * start with /files/ are answered as full addresses on this server.
 *
 * Run alone (from the project's root; -Dserver.port is the port, 8642 by default):
 * mvn -q compile exec:java -Dexec.mainClass=com.taldeto.server.ApiServer -Dexec.classpathScope=compile
 */
package com.taldeto.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JDK HttpServer on localhost passes every request to handle, which serves /files/ paths
 * straight from disk and routes the five API paths to methods that reread the JSON files under
 * data on each call, so edits to those files show on the next request. Each JSON answer is rebuilt
 * by withAddresses, so strings starting with /files/ become addresses on the Host the request
 * named. An HttpError thrown from any step becomes its status with a JSON message, and a malformed
 * data file becomes a 500. Registered devices are kept in memory only, and the DeviceId returned
 * is the list's size after the add.
 */
public class ApiServer {
    public static final int DEFAULT_PORT = 8642;
    static final String[] UPDATE_SECTIONS = {"contacts", "diseases", "guide", "products", "testimonials",
            "weatherlocations", "locations"};

    private final HttpServer server;
    private final File root;
    private final List<Map<String, String>> devices = new CopyOnWriteArrayList<Map<String, String>>();

    /** Starts serving on the port (0 picks a free one) from the data and files under root. */
    public ApiServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The devices registered so far, each with the marketId, token and type it sent. */
    public List<Map<String, String>> devices() {
        return devices;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.getInteger("server.port", DEFAULT_PORT), new File("stubs/server"));
        System.out.println("API stand-in serving on http://localhost:" + server.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                sendFile(exchange, path);
                return;
            }
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            Object answer;
            switch (path) {
                case "/news/headlines": answer = headlines(query); break;
                case "/news/article": answer = article(query); break;
                case "/weather/forecast": answer = forecast(query); break;
                case "/download/updates": answer = updates(query); break;
                case "/device/register": answer = register(exchange); break;
                default: throw new HttpError(404, "No such endpoint: " + path);
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            send(exchange, 200, "application/json", withAddresses(answer, base).toString().getBytes(StandardCharsets.UTF_8));
        } catch (HttpError e) {
            send(exchange, e.status, "application/json", ("{\"message\":" + JSONObject.quote(e.getMessage()) + "}").getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", ("Bad data file: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The headlines of one market and language, newest first, one page of them. */
    private JSONObject headlines(Map<String, String> query) throws IOException, JSONException {
        int market = number(query, "marketid");
        int language = number(query, "languageid");
        int pageIndex = query.containsKey("pageindex") ? number(query, "pageindex") : 0;
        int pageSize = query.containsKey("pagesize") ? number(query, "pagesize") : 20;
        List<JSONObject> news = new ArrayList<JSONObject>();
        JSONArray all = new JSONArray(read("news.json"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (item.getInt("MarketId") == market && item.getInt("LanguageId") == language) {
                news.add(item);
            }
        }
        Collections.sort(news, (a, b) -> b.optString("Date").compareTo(a.optString("Date")));
        JSONArray list = new JSONArray();
        for (int i = pageIndex * pageSize; i < Math.min(news.size(), (pageIndex + 1) * pageSize); i++) {
            JSONObject item = news.get(i);
            list.put(new JSONObject().put("Id", item.getInt("Id")).put("LanguagerId", item.getInt("LanguageId"))
                    .put("Title", item.getString("Title")).put("Photo", item.getString("Photo")).put("Date", item.getString("Date")));
        }
        return new JSONObject().put("list", list);
    }

    private JSONObject article(Map<String, String> query) throws IOException, JSONException {
        int id = number(query, "articleid");
        JSONArray all = new JSONArray(read("news.json"));
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (item.getInt("Id") == id) {
                return new JSONObject().put("article", new JSONObject().put("Title", item.getString("Title"))
                        .put("Photo", item.getString("Photo")).put("Date", item.getString("Date"))
                        .put("Content", item.getString("Content")));
            }
        }
        throw new HttpError(404, "No article " + id);
    }

    /** The location's forecasts, dated today, tomorrow and so on. */
    private JSONObject forecast(Map<String, String> query) throws IOException, JSONException {
        String location = String.valueOf(number(query, "locationid"));
        JSONObject all = new JSONObject(read("weather.json"));
        if (!all.has(location)) {
            throw new HttpError(404, "No weather location " + location);
        }
        JSONArray days = all.getJSONArray(location);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US);
        Calendar day = Calendar.getInstance();
        JSONArray forecasts = new JSONArray();
        for (int i = 0; i < days.length(); i++) {
            forecasts.put(new JSONObject(days.getJSONObject(i).toString()).put("Date", format.format(day.getTime())));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new JSONObject().put("forecasts", forecasts);
    }

    /** Every record of the market whose LastModified is later than lastupdate, by section. */
    private JSONObject updates(Map<String, String> query) throws IOException, JSONException {
        int market = number(query, "marketid");
        String lastUpdate = query.containsKey("lastupdate") ? query.get("lastupdate") : "";
        JSONObject all = new JSONObject(read("updates.json"));
        JSONObject answer = new JSONObject();
        for (String section : UPDATE_SECTIONS) {
            JSONArray records = all.getJSONArray(section);
            JSONArray changed = new JSONArray();
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                if (record.getInt("marketid") == market && record.getString("LastModified").compareTo(lastUpdate) > 0) {
                    changed.put(record);
                }
            }
            answer.put(section, changed);
        }
        return answer;
    }

    private JSONObject register(HttpExchange exchange) throws IOException, JSONException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            throw new HttpError(405, "Use POST");
        }
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        number(form, "marketId");
        if (form.get("token") == null || form.get("token").isEmpty()) {
            throw new HttpError(400, "Missing token");
        }
        devices.add(form);
        System.out.println("Registered device " + form.get("token") + " (" + form.get("type") + ", market " + form.get("marketId") + ")");
        return new JSONObject().put("DeviceId", devices.size());
    }

    private void sendFile(HttpExchange exchange, String path) throws IOException {
        File file = new File(root, path.substring(1));
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", ("No file " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** A copy of the answer in which each "/files/..." path is a full address on this server. */
    private static Object withAddresses(Object value, String base) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JSONObject copy = new JSONObject();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                copy.put(key, withAddresses(object.get(key), base));
            }
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray copy = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                copy.put(withAddresses(array.get(i), base));
            }
            return copy;
        }
        if (value instanceof String && ((String) value).startsWith("/files/")) {
            return base + ((String) value).substring(1);
        }
        return value;
    }

    private static int number(Map<String, String> query, String name) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Missing or bad parameter " + name);
        }
    }

    private String read(String dataFile) throws IOException {
        return new String(Files.readAllBytes(new File(root, "data/" + dataFile).toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<String, String>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
