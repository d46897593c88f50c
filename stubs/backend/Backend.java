// Stand-in for the app's backend (api/**, the h5 web pages, the image host under img/ and the app releases under download/): a plain JDK http server answering from memory, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend on 127.0.0.1: one table of routes (method + path pattern → handler), run one request
 * at a time. Routes under api/user, api/subscribe and api/require need a signed session
 * (W-Session, W-Nonce, W-Sign) and answer HTTP 401 without one.
 */
public class Backend {

    /** Answers one matched request. */
    interface Handler {
        JsonObject on(Call c) throws Exception;
    }

    /** One request: the path's groups, the query, the JSON body and the signed-in user (or null). */
    static final class Call {
        final Matcher path;
        final Map<String, String> query;
        final JsonElement body;
        final JsonObject user;
        final String session;

        Call(Matcher path, Map<String, String> query, JsonElement body, JsonObject user, String session) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.user = user;
            this.session = session;
        }

        String g(int group) {
            return path.group(group);
        }

        int n(int group) {
            return Integer.parseInt(path.group(group));
        }

        JsonObject form() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        List<Integer> ids() {
            List<Integer> ids = new ArrayList<>();
            if (body != null && body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) ids.add(e.getAsInt());
            }
            return ids;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private static final Pattern PRIVATE = Pattern.compile("api/(user|subscribe|require)(/.*)?");
    private static final Pattern PUBLIC_USER = Pattern.compile("api/user/(signin/.*|signupin|password|mobile/.*)");
    private static final Pattern PAGE = Pattern.compile("h5/(\\w+)/(\\w+)\\.html");

    final Store store = new Store(this);
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;

    /** Starts a backend on 127.0.0.1 at the port (0: any free port). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        Api.routes(backend);
        Member.routes(backend);
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    /** Starts it on the port of system property backend.port (default 0), prints its url and waits. */
    public static void main(String[] args) throws Exception {
        Backend backend = start(Integer.getInteger("backend.port", 0));
        System.out.println("backend at " + backend.url() + " (lanvarex.baseUrl=" + backend.url()
                + ", lanvarex.imageHost=" + backend.url() + "img/)");
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What it logged so far (SMS codes, sign-ups, entrusts, failures). */
    public List<String> log() {
        return new ArrayList<>(log);
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Adds a route: spec is "METHOD path-regex", the path without its leading slash. */
    void on(String spec, Handler handler) {
        String[] parts = spec.split(" ", 2);
        routes.add(new Route(parts[0], Pattern.compile(parts[1]), handler));
    }

    private void serve(HttpExchange x) throws IOException {
        String method = x.getRequestMethod();
        String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            byte[] in = Store.bytes(x.getRequestBody());
            if (path.startsWith("img/")) {
                image(x, method, path.substring(4), in);
                return;
            }
            if (path.startsWith("download/") && method.equals("GET")) {
                byte[] apk = store.download(path);
                if (apk == null) json(x, 404, Store.no("没有这个文件"));
                else send(x, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            if (path.startsWith("h5/") && method.equals("GET")) {
                send(x, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            store.runTimings();
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                String session = x.getRequestHeaders().getFirst("W-Session");
                JsonObject user = store.signedIn(x.getRequestHeaders());
                if (user == null && PRIVATE.matcher(path).matches() && !PUBLIC_USER.matcher(path).matches()) {
                    log("401 " + method + " " + path);
                    json(x, 401, Store.no("请先登录"));
                    return;
                }
                String text = new String(in, StandardCharsets.UTF_8).trim();
                JsonElement body = text.isEmpty() ? null : JsonParser.parseString(text);
                JsonObject answer = route.handler.on(new Call(m, query(x.getRequestURI().getRawQuery()), body, user, session));
                if (!answer.has("state")) answer.addProperty("state", true);
                json(x, 200, answer);
                return;
            }
            log("404 " + method + " " + path);
            json(x, 404, Store.no("没有这个接口"));
        } catch (Exception e) {
            log("500 " + method + " " + path + ": " + e);
            json(x, 500, Store.no("服务器异常"));
        }
    }

    /** POST img/upload keeps the bytes (multipart or raw); GET img/NAME serves them back. */
    private void image(HttpExchange x, String method, String name, byte[] in) throws IOException {
        if (method.equals("POST") && name.equals("upload")) {
            String type = x.getRequestHeaders().getFirst("Content-Type");
            String file = "upload.jpg";
            byte[] data = in;
            if (type != null && type.startsWith("multipart/")) {
                String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
                String head = new String(in, StandardCharsets.ISO_8859_1);
                int start = head.indexOf("\r\n\r\n", head.indexOf(boundary)) + 4;
                Matcher named = Pattern.compile("filename=\"([^\"]*)\"").matcher(head.substring(0, start));
                if (named.find()) file = named.group(1);
                data = Arrays.copyOfRange(in, start, head.indexOf("\r\n" + boundary, start));
            } else if (type != null && type.startsWith("image/")) {
                file = "upload." + type.substring(6);
            }
            json(x, 200, Store.obj("state", true, "url", "img/" + store.image(file, data)));
        } else if (method.equals("GET") && store.images.containsKey(name)) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(x, 200, type == null ? "application/octet-stream" : type, store.images.get(name));
        } else {
            json(x, 404, Store.no("没有这张图片"));
        }
    }

    /** A small page naming its path; GetMetaInfo hands the app the page's title and, for a listing, what a favourite needs. */
    private String page(String path) {
        JsonObject meta = Store.obj("title", "/" + path, "url", path);
        JsonObject bar = Store.obj("text", "/" + path, "share", true);
        Matcher m = PAGE.matcher(path);
        JsonObject record = m.matches() ? store.find(m.group(1), m.group(2)) : null;
        if (record != null) {
            String title = Store.title(record);
            meta = Store.obj("id", record.has("id") ? record.get("id") : null, "named", m.group(1), "title", title, "url", path,
                    "cover", record.get("photo"), "description", record.get("description"));
            bar = Store.obj("text", title, "share", true, "collect", Store.HOUSES.contains(m.group(1)));
        }
        meta.add("naviBar", bar);
        JsonObject shown = (JsonObject) absolute(meta);
        String title = shown.get("title").getAsString().replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + path + "</p><script>function GetMetaInfo(){return " + Store.GSON.toJson(shown) + ";}</script></body></html>";
    }

    private void json(HttpExchange x, int status, JsonObject answer) throws IOException {
        send(x, status, "application/json; charset=utf-8", Store.GSON.toJson(absolute(answer)).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy in which the seed's relative h5/ and img/ addresses point at this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) copy.add(f.getKey(), absolute(f.getValue()));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement f : e.getAsJsonArray()) copy.add(absolute(f));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("h5/") || s.startsWith("img/") || s.startsWith("download/")) return new JsonPrimitive(url() + s);
        }
        return e;
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        Headers headers = x.getResponseHeaders();
        headers.set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }


    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }
}
