// Stand-in backend's data: the seed (seed.json) and what the app creates, kept in memory, with the shared list helpers (filter, sort, page, map points) and the row views.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Store {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE = 10;
    /** The kinds listed as ItemProjectEntity rows; the first five are also the user's own listings. */
    static final List<String> HOUSES = Arrays.asList("officebuild", "shops", "workshop", "developland", "ruralland", "asset");
    /** Query fields that pick the page, the order or the map window rather than filtering. */
    private static final Set<String> SKIP = new HashSet<>(Arrays.asList("index", "zoom", "named", "sortField", "sortDesc", "lat", "lng", "isRefresh"));
    /** Query fields compared with other record fields (the first one a record carries), and how. */
    private static final Map<String, String[]> FIELDS = new HashMap<>();

    static {
        FIELDS.put("area", new String[]{"=", "houseArea", "landArea"});
        FIELDS.put("price", new String[]{"=", "choicePrice", "price"});
        FIELDS.put("level", new String[]{"=", "levelsId"});
        FIELDS.put("tag", new String[]{"=", "tags"});
        FIELDS.put("csdm", new String[]{"=", "cityId"});
        FIELDS.put("qxdm", new String[]{"=", "regionId"});
        FIELDS.put("hangStart", new String[]{">=", "hangTime"});
        FIELDS.put("hangEnd", new String[]{"<=", "hangTime"});
        FIELDS.put("startTime", new String[]{">=", "dealTime"});
        FIELDS.put("endTime", new String[]{"<=", "dealTime"});
    }

    final Backend backend;
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Random random = new Random();
    private int nextId = 10000;

    Store(Backend backend) {
        this.backend = backend;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
            images.put("photo.png", bytes(Store.class.getResourceAsStream("photo.png")));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) table(e.getKey()).add(r.getAsJsonObject());
        }
    }

    // ---------------------------------------------------------------- records

    List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    int newId() {
        return ++nextId;
    }

    /** The record of a table by its id (or objectid). */
    JsonObject find(String table, String id) {
        if (!tables.containsKey(table)) return null;
        for (JsonObject r : table(table)) {
            if (id.equals(s(r, "id")) || id.equals(s(r, "objectid"))) return r;
        }
        return null;
    }

    List<JsonObject> owned(String table, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (i(r, "owner") == i(user, "id")) mine.add(r);
        }
        return mine;
    }

    JsonObject ownedById(String table, JsonObject user, int id) {
        for (JsonObject r : owned(table, user)) {
            if (i(r, "id") == id) return r;
        }
        return null;
    }

    /** Removes the user's records with these ids and gives the ids removed. */
    JsonArray remove(String table, JsonObject user, Collection<Integer> ids) {
        JsonArray removed = new JsonArray();
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            JsonObject r = it.next();
            if (i(r, "owner") == i(user, "id") && ids.contains(i(r, "id"))) {
                removed.add(i(r, "id"));
                it.remove();
            }
        }
        return removed;
    }

    JsonObject kind(String kind) {
        return seed.getAsJsonObject("kinds").getAsJsonObject(kind);
    }

    int setting(String key) {
        return i(seed.getAsJsonObject("settings"), key);
    }

    String image(String file, byte[] data) {
        int dot = file.lastIndexOf('.');
        String name = newId() + (dot < 0 ? ".jpg" : file.substring(dot).toLowerCase());
        images.put(name, data);
        return name;
    }

    /** The release package at that download address (an apk is a zip; this one holds its platform and version), or null. */
    byte[] download(String path) throws IOException {
        for (Entry<String, JsonElement> e : seed.getAsJsonObject("version").entrySet()) {
            JsonObject release = e.getValue().getAsJsonObject();
            if (!path.equals(s(release, "download"))) continue;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((e.getKey() + " " + s(release, "version")).getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        }
        return null;
    }

    // ---------------------------------------------------------------- places

    JsonArray cities() {
        return seed.getAsJsonArray("cities");
    }

    /** The city, district or street of that id. */
    JsonObject place(int id) {
        return find(cities(), id);
    }

    private static JsonObject find(JsonArray nodes, int id) {
        if (nodes == null) return null;
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonObject found = i(n, "id") == id ? n : find(n.getAsJsonArray("sub"), id);
            if (found != null) return found;
        }
        return null;
    }

    String placeName(JsonObject r, String key) {
        JsonObject p = place(i(r, key));
        return p == null ? "" : s(p, "name");
    }

    /** Entries meant for every city (cityId 0 or none) or for this one. */
    static JsonArray forCity(JsonArray list, int cityId) {
        JsonArray out = new JsonArray();
        if (list == null) return out;
        for (JsonElement e : list) {
            int city = i(e.getAsJsonObject(), "cityId");
            if (city == 0 || city == cityId) out.add(e);
        }
        return out;
    }

    // ---------------------------------------------------------------- lists

    /** The table's shown records that match the query form, in the order it asks for. */
    List<JsonObject> query(String table, JsonObject form) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (isOn(r) && matches(r, form)) found.add(r);
        }
        String field = s(form, "sortField");
        if (field != null && !field.isEmpty()) {
            final String[] spec = spec(field);
            final int sign = b(form, "sortDesc") ? -1 : 1;
            found.sort((x, y) -> sign * compare(field(x, spec), field(y, spec)));
        } else {
            found.sort(Comparator.comparing((JsonObject r) -> isTop(r) ? 0 : 1)
                    .thenComparing((JsonObject r) -> s(r, "lastUpdateTime") == null ? "" : s(r, "lastUpdateTime"), Comparator.reverseOrder()));
        }
        return found;
    }

    /** Each form field the record carries must match: ranges {min,max}, dates from/to, else equality (an array: contains). */
    private static boolean matches(JsonObject r, JsonObject form) {
        for (Entry<String, JsonElement> e : form.entrySet()) {
            JsonElement v = e.getValue();
            if (SKIP.contains(e.getKey()) || blank(v)) continue;
            if (e.getKey().equalsIgnoreCase("keyword")) {
                if (!mentions(r, v.getAsString())) return false;
                continue;
            }
            String[] spec = spec(e.getKey());
            JsonElement f = field(r, spec);
            if (f == null || f.isJsonNull()) continue;
            boolean ok;
            if (v.isJsonObject()) {
                double x = d(f), min = d(v.getAsJsonObject().get("min")), max = d(v.getAsJsonObject().get("max"));
                ok = x >= min && (max <= 0 || x <= max);
            } else if (spec[0].equals(">=")) {
                ok = text(f).compareTo(text(v)) >= 0;
            } else if (spec[0].equals("<=")) {
                ok = text(f).compareTo(text(v)) <= 0;
            } else if (f.isJsonArray()) {
                ok = false;
                for (JsonElement x : f.getAsJsonArray()) ok |= text(x).equals(text(v));
            } else {
                ok = text(f).equals(text(v));
            }
            if (!ok) return false;
        }
        return true;
    }

    private static boolean mentions(JsonObject r, String word) {
        for (Entry<String, JsonElement> e : r.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains(word)) return true;
            if (v.isJsonArray() && v.toString().contains(word)) return true;
        }
        return false;
    }

    private static String[] spec(String field) {
        return FIELDS.containsKey(field) ? FIELDS.get(field) : new String[]{"=", field};
    }

    private static JsonElement field(JsonObject r, String[] spec) {
        for (int k = 1; k < spec.length; k++) {
            if (r.has(spec[k])) return r.get(spec[k]);
        }
        return null;
    }

    private static int compare(JsonElement x, JsonElement y) {
        if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
        try {
            return Double.compare(Double.parseDouble(x.getAsString()), Double.parseDouble(y.getAsString()));
        } catch (RuntimeException notNumbers) {
            return text(x).compareTo(text(y));
        }
    }

    /** Page index (from 1) of PAGE rows, each shown through the view. */
    static JsonArray page(List<JsonObject> list, int index, Function<JsonObject, JsonElement> view) {
        JsonArray rows = new JsonArray();
        for (int k = (Math.max(index, 1) - 1) * PAGE; k < list.size() && rows.size() < PAGE; k++) rows.add(view.apply(list.get(k)));
        return rows;
    }

    /** The list answer of a table: its rows under the key the app reads, and the total. */
    JsonObject list(String table, JsonObject form) {
        List<JsonObject> found = query(table, form);
        String key = table.equals("hang") ? "hangs" : table.equals("publicity") ? "publicities" : HOUSES.contains(table) ? "supplies" : "items";
        return obj(key, page(found, i(form, "index"), r -> view(table, r)), "total", found.size());
    }

    /** Map answer: single points from zoom 16 or for a keyword, else clusters per district (below 14) or street. */
    JsonObject geo(String table, JsonObject form) {
        List<JsonObject> found = query(table, form);
        int zoom = i(form, "zoom");
        boolean search = !blank(form.get("keyWord"));
        if (search || zoom >= 16) {
            JsonArray points = new JsonArray();
            for (JsonObject r : found) {
                if (search || inside(r, form)) {
                    points.add(obj("title", title(r), "lat", r.get("latitude"), "lng", r.get("longitude"), "entity", view(table, r)));
                }
            }
            return obj("points", points, "total", points.size());
        }
        String key = zoom < 14 ? "regionId" : "streetId";
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : found) {
            int id = i(r, r.has(key) ? key : "regionId");
            if (!groups.containsKey(id)) groups.put(id, new ArrayList<JsonObject>());
            groups.get(id).add(r);
        }
        JsonArray clusters = new JsonArray();
        for (Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
            double lat = 0, lng = 0;
            for (JsonObject r : g.getValue()) {
                lat += d(r.get("latitude")) / g.getValue().size();
                lng += d(r.get("longitude")) / g.getValue().size();
            }
            JsonObject p = place(g.getKey());
            clusters.add(obj("id", g.getKey(), "name", p == null ? "" : s(p, "name"), "count", g.getValue().size(), "lat", lat, "lng", lng));
        }
        return obj("polymerize", clusters, "total", found.size());
    }

    private static boolean inside(JsonObject r, JsonObject form) {
        return within(r.get("latitude"), form.get("lat")) && within(r.get("longitude"), form.get("lng"));
    }

    private static boolean within(JsonElement v, JsonElement range) {
        if (range == null || !range.isJsonObject() || v == null) return true;
        double x = d(v);
        return x >= d(range.getAsJsonObject().get("min")) && x <= d(range.getAsJsonObject().get("max"));
    }

    /** The filter lists of a list screen: the kind's seeded ones, those made from its form choices, and the places (without streets for a kind marked regionsOnly). */
    JsonObject condition(String kind, int cityId) {
        JsonObject k = kind(kind);
        JsonObject condition = k.getAsJsonObject("condition").deepCopy();
        if (k.has("fromDefine")) {
            for (Entry<String, JsonElement> e : k.getAsJsonObject("fromDefine").entrySet()) {
                JsonArray options = new JsonArray();
                for (JsonElement d : k.getAsJsonObject("define").getAsJsonArray(e.getValue().getAsString())) {
                    options.add(obj("key", d.getAsJsonObject().get("name"), "value", d.getAsJsonObject().get("id")));
                }
                condition.add(e.getKey(), options);
            }
        }
        JsonObject city = place(cityId);
        if (cityId != 0 && city == null) return no("该城市暂未开通");
        JsonArray districts = cityId == 0 ? cities() : city.getAsJsonArray("sub");
        if (k.has("regionsOnly")) {
            // screens that filter by district alone get the districts without their streets
            districts = districts.deepCopy();
            for (JsonElement d : districts) d.getAsJsonObject().remove("sub");
        }
        condition.add("districts", districts);
        return obj("condition", condition);
    }

    // ---------------------------------------------------------------- views

    JsonElement view(String table, JsonObject r) {
        return HOUSES.contains(table) ? house(table, r) : r;
    }

    /** A listing as an ItemProjectEntity row. */
    JsonObject house(String kind, JsonObject r) {
        JsonElement images = r.get("images");
        String photo = s(r, "photo") != null ? s(r, "photo") : images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0
                ? images.getAsJsonArray().get(0).getAsString() : "";
        JsonArray tags = new JsonArray();
        for (String tag : (s(r, "tags") == null ? "" : s(r, "tags")).split("[\\s,，]+")) {
            if (!tag.isEmpty()) tags.add(tag);
        }
        return obj("id", r.get("id"), "named", kind, "title", r.get("title"), "masterPrice", plain(field(r, spec("price"))),
                "masterPriceUnit", s(r, "units") == null ? "" : s(r, "units"), "photo", photo,
                "images", images != null && images.isJsonArray() ? images.getAsJsonArray().size() : 0, "className", className(kind, r),
                "cityName", placeName(r, "cityId"), "regionName", placeName(r, "regionId"), "district", placeName(r, "regionId") + placeName(r, "streetId"),
                "area", plain(field(r, spec("area"))) + (kind(kind).has("areaUnit") ? s(kind(kind), "areaUnit") : "㎡"), "top", isTop(r) ? "置顶" : "",
                "trade", trades(kind, r), "lastUpdateTime", r.get("lastUpdateTime"), "tags", tags, "wapUrl", "h5/" + kind + "/" + s(r, "id") + ".html",
                "read", false, "complete", false, "off", !isOn(r));
    }

    /** One of the user's own listings as an ItemOfficeBuildListEntity row. */
    JsonObject mine(String kind, JsonObject r) {
        JsonObject h = house(kind, r);
        JsonObject v = new JsonObject();
        for (String key : new String[]{"id", "named", "title", "photo", "className", "area", "trade", "lastUpdateTime", "wapUrl"}) v.add(key, h.get(key));
        v.addProperty("price", h.get("masterPrice").getAsString() + h.get("masterPriceUnit").getAsString());
        v.addProperty("on", isOn(r));
        v.addProperty("draft", b(r, "draft"));
        v.addProperty("off", !isOn(r) && !b(r, "draft"));
        v.addProperty("top", isTop(r));
        v.addProperty("applyStatus", 1);
        JsonArray matchs = new JsonArray();
        for (JsonObject d : table("requires")) {
            if (kind.equals(s(d, "named")) && i(d, "owner") != i(r, "owner") && matchesDemand(d, r)) matchs.add(i(d, "id"));
        }
        v.add("matchs", matchs);
        v.add("timingInfo", r.has("timingInfo") ? r.get("timingInfo") : obj("timing", false));
        return v;
    }

    /** A demand fits a listing of the same city, region (if given), trade (if both have one) and about the area wanted. */
    private static boolean matchesDemand(JsonObject d, JsonObject r) {
        double want = d(d.get("area")), area = d(field(r, spec("area")));
        return i(d, "cityId") == i(r, "cityId") && (i(d, "regionId") == 0 || i(d, "regionId") == i(r, "regionId"))
                && (!r.has("trade") || i(d, "trade") == i(r, "trade")) && (want == 0 || area >= want / 2 && area <= want * 2);
    }

    String className(String kind, JsonObject r) {
        JsonObject define = kind(kind).getAsJsonObject("define");
        for (JsonElement c : define == null ? new JsonArray() : define.getAsJsonArray("defineClass")) {
            if (i(c.getAsJsonObject(), "id") == i(r, "classId")) return s(c.getAsJsonObject(), "name");
        }
        return "";
    }

    /** Trade labels {key,value} of a record's trade, from the kind's trades. */
    JsonArray trades(String kind, JsonObject r) {
        JsonArray labels = new JsonArray();
        JsonArray trades = kind(kind).getAsJsonArray("trades");
        for (JsonElement t : trades == null ? new JsonArray() : trades) {
            if (i(t.getAsJsonObject(), "id") == i(r, "trade")) labels.add(obj("key", i(r, "trade"), "value", t.getAsJsonObject().get("name")));
        }
        return labels;
    }

    static String title(JsonObject r) {
        for (String key : new String[]{"title", "name", "dkmc", "tdwz"}) {
            if (r.has(key)) return s(r, key);
        }
        return "";
    }

    /** Refreshes the listings whose booked refresh times have come (their lastUpdateTime becomes the latest one). */
    void runTimings() {
        String now = now();
        for (String kind : HOUSES) {
            for (JsonObject r : table(kind)) {
                JsonObject timing = r.getAsJsonObject("timingInfo");
                if (timing == null || !timing.has("refreshTiming")) continue;
                JsonArray left = new JsonArray();
                for (JsonElement slot : timing.getAsJsonArray("refreshTiming")) {
                    if (slot.getAsString().compareTo(now) > 0) left.add(slot);
                    else if (slot.getAsString().compareTo(s(r, "lastUpdateTime")) > 0) r.add("lastUpdateTime", slot);
                }
                timing.add("refreshTiming", left);
                timing.addProperty("timing", left.size() > 0);
            }
        }
    }

    static boolean isOn(JsonObject r) {
        return !r.has("on") || b(r, "on");
    }

    static boolean isTop(JsonObject r) {
        return r.has("topUntil") && s(r, "topUntil").compareTo(day(0)) >= 0;
    }

    // ---------------------------------------------------------------- users

    /** The user of a session whose W-Sign is md5(session + nonce + signStyle), or null. */
    JsonObject signedIn(Headers headers) {
        String session = headers.getFirst("W-Session"), nonce = headers.getFirst("W-Nonce"), sign = headers.getFirst("W-Sign");
        JsonObject s = session == null ? null : sessions.get(session);
        if (s == null || nonce == null || !md5(session + nonce + s(s, "signStyle")).equals(sign)) return null;
        return userById(i(s, "userId"));
    }

    JsonObject userById(int id) {
        for (JsonObject u : table("users")) {
            if (i(u, "id") == id) return u;
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : table("users")) {
            if (s(u, "mobile").equals(mobile)) return u;
        }
        return null;
    }

    /** Takes the SMS code of the mobile if it is the one sent. */
    boolean takeCode(String mobile, JsonElement code) {
        if (mobile == null || blank(code) || !text(code).equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    JsonObject newUser(String mobile, String role) {
        JsonObject u = obj("id", newId(), "mobile", mobile, "role", role, "nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "photo", "", "sex", 0, "region", 0, "regionName", "", "territory", "", "company", "", "intro", "", "experience", "",
                "coin", 0, "score", 0, "refresh", 0, "level", 0, "vip", false, "portEndTime", "",
                "idCard", "", "idCardNO", "", "idCardVerified", "", "workCard", "", "workCardNO", "", "workCardVerified", "", "createTime", now());
        table("users").add(u);
        bill(u, "score", setting("signupScore"), "注册奖励", 2);
        message(u, "欢迎注册", "<p>欢迎加入，完善资料后即可发布房源和需求。</p>");
        backend.log("signed up " + mobile);
        return u;
    }

    /** Starts a session (new session id and signStyle) and gives the LoginUserEntity. */
    JsonObject signIn(JsonObject u) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, obj("userId", i(u, "id"), "signStyle", Long.toString(random.nextLong() & Long.MAX_VALUE, 36)));
        if (!day(0).equals(s(u, "lastLogin"))) {
            u.addProperty("lastLogin", day(0));
            bill(u, "score", setting("loginScore"), "每日登录", 6);
        }
        return loginUser(u, session);
    }

    JsonObject loginUser(JsonObject u, String session) {
        JsonObject info = profile(u);
        info.addProperty("login", true);
        return obj("sessionId", session, "signStyle", s(sessions.get(session), "signStyle"), "userInfo", info);
    }

    /** The user as the app reads it (LoginUserInfo, UserInfoEntity): all but the password, with the unread count. */
    JsonObject profile(JsonObject u) {
        JsonObject info = u.deepCopy();
        info.remove("password");
        int unread = 0;
        for (JsonObject m : owned("messages", u)) {
            if (!b(m, "read")) unread++;
        }
        info.add("badge", obj("message", unread));
        return info;
    }

    /** Adds coins or points (negative: spends them) and keeps the bill. */
    void bill(JsonObject u, String type, int amount, String summary, int style) {
        u.addProperty(type, i(u, type) + amount);
        table("bills").add(obj("owner", i(u, "id"), "type", type, "amount", amount, "summary", summary, "style", style, "time", now()));
    }

    void message(JsonObject u, String title, String msg) {
        table("messages").add(obj("id", newId(), "owner", i(u, "id"), "title", title, "msg", msg, "createTime", now(), "read", false));
    }

    // ---------------------------------------------------------------- small helpers

    /** An object of key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v != null) o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A refusal as BaseEntity reads it. */
    static JsonObject no(String msg) {
        return obj("state", false, "msg", msg);
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static int i(JsonObject o, String key) {
        return (int) d(o == null ? null : o.get(key));
    }

    static boolean b(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    static double d(JsonElement v) {
        try {
            return v == null || v.isJsonNull() ? 0 : Double.parseDouble(v.getAsString());
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    /** Nothing to filter on: absent, null, empty, 0 or false. */
    static boolean blank(JsonElement v) {
        if (v == null || v.isJsonNull()) return true;
        if (!v.isJsonPrimitive()) return false;
        return v.getAsJsonPrimitive().isBoolean() ? !v.getAsBoolean() : v.getAsString().isEmpty() || v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0;
    }

    /** A value as text, numbers without trailing zeros (2.0 → "2"). */
    static String text(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? plain(v) : v.getAsString();
    }

    static String plain(JsonElement v) {
        return v == null || v.isJsonNull() ? "" : new BigDecimal(v.getAsString()).stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The date days from today (yyyy-MM-dd). */
    static String day(int days) {
        return after(new Date(), days);
    }

    /** The date days after a yyyy-MM-dd date (or after today when it is earlier or empty). */
    static String after(String date, int days) {
        try {
            Date from = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            return after(from.after(new Date()) ? from : new Date(), days);
        } catch (ParseException | RuntimeException notADate) {
            return day(days);
        }
    }

    private static String after(Date from, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
