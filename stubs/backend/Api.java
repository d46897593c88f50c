// Stand-in backend's public routes: start-up and home, cities, news, the listing screens with their filters and maps, land, parks, entrust, SMS codes and uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Store.i;
import static backend.Store.no;
import static backend.Store.obj;
import static backend.Store.s;

final class Api {

    private static final String LISTS = "(officebuild|shops|workshop|developland|ruralland|asset|hang|publicity)";

    private Api() {
    }

    static void routes(final Backend b) {
        final Store s = b.store;
        final JsonObject seed = s.seed;

        b.on("GET api/advert/start", c -> obj("entity", seed.getAsJsonObject("adverts").get("start")));
        b.on("GET api/advert/(\\w+)/(\\d+)", c -> obj("adverts", Store.forCity(seed.getAsJsonObject("adverts").getAsJsonArray(c.g(1)), c.n(2))));
        b.on("GET api/district/enableCities", c -> {
            JsonArray cities = new JsonArray();
            for (JsonElement city : s.cities()) cities.add(obj("id", city.getAsJsonObject().get("id"), "name", city.getAsJsonObject().get("name"),
                    "lat", city.getAsJsonObject().get("lat"), "lng", city.getAsJsonObject().get("lng")));
            return obj("cities", cities);
        });
        b.on("GET api/district/enableCitiesTree", c -> obj("districts", s.cities()));
        b.on("GET api/district/(-?\\d+)", c -> {
            JsonObject place = s.place(c.n(1));
            return place == null ? no("该地区暂未开通") : obj("districts", place.has("sub") ? place.get("sub") : new JsonArray());
        });
        b.on("GET api/version/update/(\\w+)/([^/]+)", c -> {
            JsonObject latest = seed.getAsJsonObject("version").getAsJsonObject(c.g(1));
            return latest == null ? obj("updated", false) : obj("updated", newer(s(latest, "version"), c.g(2)), "download", latest.get("download"));
        });
        b.on("GET api/keys/(\\w+)", c -> {
            JsonObject keys = seed.getAsJsonObject("keys");
            String cls = c.query.get("cls");
            JsonElement found = cls != null && keys.has(c.g(1) + "/" + cls) ? keys.get(c.g(1) + "/" + cls) : keys.get(c.g(1));
            return obj("keys", found == null ? new JsonArray() : found);
        });
        b.on("GET api/sms/code/(\\d+)", c -> {
            if (!c.g(1).matches("1\\d{10}")) return no("请输入正确的手机号");
            String code = String.valueOf(100000 + s.random.nextInt(900000));
            s.codes.put(c.g(1), code);
            b.log("sms code for " + c.g(1) + ": " + code);
            return obj();
        });
        b.on("POST api/business/entrust", c -> {
            JsonObject f = c.form();
            if (!s.takeCode(s(f, "mobile"), f.get("code"))) return no("验证码错误");
            JsonObject entrust = f.deepCopy();
            entrust.addProperty("createTime", Store.now());
            s.table("entrusts").add(entrust);
            b.log("entrust " + s(f, "named") + " from " + s(f, "mobile") + ": " + s(f, "demand"));
            return obj();
        });
        b.on("POST api/storage", c -> {
            JsonObject f = c.form();
            String mime = s(f, "mime") == null ? "image/jpeg" : s(f, "mime");
            if (Store.blank(f.get("base64"))) return no("请选择图片");
            return obj("url", "img/" + s.image("upload." + mime.substring(mime.indexOf('/') + 1), Base64.getMimeDecoder().decode(s(f, "base64"))));
        });

        // home, news and articles
        b.on("GET api/view/index/(\\d+)", c -> home(s, c.n(1)));
        b.on("GET api/news/class", c -> obj("classes", seed.get("newsClasses")));
        b.on("POST api/article/news/focus", c -> obj("focus", s.query("news", obj("focus", true))));
        b.on("POST api/article/news", c -> obj("items", Store.page(s.query("news", c.form()), i(c.form(), "index"), r -> r)));
        b.on("POST api/(cityplan|landnotice|landanalysis|landjudge)", c -> obj("items", Store.page(s.query(c.g(1), c.form()), i(c.form(), "index"), r -> r)));

        // list screens: filters, rows and map points
        b.on("GET api/(officebuild|shops|workshop)/condition/(\\d+)", c -> s.condition(c.g(1), c.n(2)));
        b.on("GET api/(developland|ruralland|asset|hang|publicity)/condition", c -> s.condition(c.g(1), 0));
        b.on("GET api/view/boutiquemarket/condition/(\\d+)", c -> s.condition("boutique", c.n(1)));
        b.on("GET api/view/boutiquemarket/finance/condition/(\\d+)", c -> s.condition("finance", c.n(1)));
        b.on("POST api/" + LISTS, c -> s.list(c.g(1), c.form()));
        b.on("POST api/" + LISTS + "/geo", c -> s.geo(c.g(1), c.form()));
        b.on("POST api/view/boutiquemarket", c -> s.list("boutique", c.form()));
        b.on("POST api/view/boutiquemarket/finance", c -> s.list("finance", c.form()));
        b.on("POST api/view/boutiquemarket/partner", c -> s.list("partner", c.form()));
        b.on("GET api/basic/(\\w+)/(\\d+)", c -> basic(s, c.g(1), c.n(2)));
        b.on("POST api/(officebuild|shops|workshop)/robot/talk", c -> robot(s, c.g(1), c.form()));

        // land, supermarket and park pages
        b.on("GET api/view/land/index", c -> {
            JsonObject land = seed.getAsJsonObject("land");
            return obj("banner", land.get("banner"), "navi", land.get("navi"),
                    "supplies", sections(s, new String[]{"developland", "ruralland"}, new JsonObject()),
                    "landNews", head("地产要闻", s.query("news", obj("classId", newsClass(s, "地产要闻")))),
                    "landPolicy", head("地产政策", s.query("news", obj("classId", newsClass(s, "地产政策")))),
                    "landNotice", head("出让公告", s.table("landnotice")), "cityPlan", head("城市规划", s.table("cityplan")),
                    "landJudgeHead", head("地块研判", s.table("landjudge")), "analysis", first(s.table("landanalysis")),
                    "hang", top(s, "hang", new JsonObject(), 3), "publicity", top(s, "publicity", new JsonObject(), 3));
        });
        b.on("GET api/view/boutiquemarket/index/(\\d+)", c -> {
            if (s.place(c.n(1)) == null) return no("该城市暂未开通");
            JsonObject city = obj("cityId", c.n(1)), market = seed.getAsJsonObject("boutique");
            Map<String, JsonArray> best = new TreeMap<>();
            for (JsonObject r : s.query("boutique", city)) {
                String name = r.getAsJsonArray("financialTypedName").get(0).getAsString();
                if (!best.containsKey(name)) best.put(name, new JsonArray());
                best.get(name).add(r);
            }
            JsonArray boutique = new JsonArray();
            for (Map.Entry<String, JsonArray> e : best.entrySet()) boutique.add(obj("name", e.getKey(), "boutique", e.getValue()));
            JsonArray assets = new JsonArray();
            for (JsonElement cls : s.kind("asset").getAsJsonObject("define").getAsJsonArray("defineClass")) {
                assets.add(top(s, "asset", obj("cityId", c.n(1), "classId", i(cls.getAsJsonObject(), "id")), 4));
            }
            return obj("banner", market.get("banner"), "navi", market.get("navi"), "tags", market.get("tags"),
                    "partners", top(s, "partner", city, 6), "specialOffers", top(s, "asset", city, 4), "financial", top(s, "finance", city, 4),
                    "boutique", boutique, "hang", top(s, "hang", obj("csdm", c.n(1)), 3), "asset", assets, "news", top(s, "news", new JsonObject(), 4));
        });
        b.on("GET api/park/index", c -> {
            JsonArray judges = new JsonArray();
            for (JsonElement city : s.cities()) {
                List<JsonObject> research = s.query("research", obj("cityId", i(city.getAsJsonObject(), "id")));
                if (!research.isEmpty()) judges.add(obj("cityName", city.getAsJsonObject().get("name"), "judges", research));
            }
            return obj("banners", seed.getAsJsonObject("park").get("banners"), "parkJudge", judges,
                    "industry", top(s, "news", obj("classId", newsClass(s, "产业动态")), 4), "landNotice", top(s, "landnotice", new JsonObject(), 4),
                    "publicity", top(s, "publicity", new JsonObject(), 3), "park", top(s, "parks", new JsonObject(), 6),
                    "officeBuild", top(s, "officebuild", new JsonObject(), 4), "workShop", top(s, "workshop", new JsonObject(), 4));
        });
        b.on("GET api/parkJudge/class", c -> obj("classes", seed.getAsJsonObject("park").get("classes")));
        b.on("POST api/park/judge", c -> s.list("research", c.form()));
    }

    /** The conditions the robot asks for, each after the one chosen before it (null: the kind was just chosen). */
    private static final List<String> ROBOT_ASKS = Arrays.asList(null, "Trade", "Region", "Area", "Price");

    /**
     * The robot's answer to the chosen conditions: how many listings fit, the first three, a link to all
     * of them (or the hotline when none fits), then the next condition to ask for.
     */
    private static JsonObject robot(Store s, String kind, JsonObject f) {
        List<JsonObject> found = s.query(kind, obj("cityId", f.get("cityId"), "trade", f.get("trade"), "regionId", f.get("regionId"),
                "streetId", f.get("streetId"), "price", f.get("price"), "area", f.get("area")));
        String name = s.kind(kind).get("name").getAsString();
        JsonArray items = new JsonArray();
        if (found.isEmpty()) {
            items.add(obj("typed", "Message", "result", "暂未找到符合条件的" + name + "，点此联系客服为您找房。",
                    "action", "Call", "args", s.seed.getAsJsonObject("settings").get("hotline")));
        } else {
            items.add(obj("typed", "Message", "result", "为您找到" + found.size() + "套" + name + "："));
            for (JsonObject r : found.subList(0, Math.min(3, found.size()))) {
                JsonObject h = s.house(kind, r);
                items.add(obj("typed", "House", "result", obj("title", h.get("title"), "regionName", h.get("regionName"),
                        "streetName", s.placeName(r, "streetId"), "masterPrice", h.get("masterPrice"), "masterPriceUnit", h.get("masterPriceUnit"),
                        "area", h.get("area"), "photo", h.get("photo"), "wapUrl", h.get("wapUrl"))));
            }
            if (found.size() > 3) items.add(obj("typed", "Message", "result", "查看全部" + found.size() + "套" + name + " >>", "action", "More", "args", f));
        }
        String choice = "Street".equals(s(f, "choice")) ? "Region" : s(f, "choice");
        int next = ROBOT_ASKS.indexOf(choice) + 1;
        if (next > 0 && next < ROBOT_ASKS.size()) items.add(obj("typed", "NextChoice", "result", ROBOT_ASKS.get(next)));
        return obj("items", items);
    }

    /** The home page of a city: banner, navigation, hot keys, the listing sections, assets, market, agents and research. */
    private static JsonObject home(Store s, int cityId) {
        if (s.place(cityId) == null) return no("该城市暂未开通");
        JsonObject home = s.seed.getAsJsonObject("home"), city = obj("cityId", cityId);
        JsonArray hotKeys = new JsonArray();
        for (String named : new String[]{"officebuild", "shops", "workshop"}) {
            hotKeys.add(obj("named", named, "namedString", s.kind(named).get("name"), "keys", s.seed.getAsJsonObject("keys").get(named)));
        }
        List<String> sections = new ArrayList<>();
        for (JsonElement named : home.getAsJsonArray("sections")) sections.add(named.getAsString());
        return obj("banner", Store.forCity(home.getAsJsonArray("banner"), cityId), "navi", home.get("navi"), "hotKeys", hotKeys,
                "carefully", sections(s, sections.toArray(new String[0]), city), "asset", top(s, "asset", city, 4),
                "market", top(s, "boutique", city, 4), "starAgent", Store.forCity(home.getAsJsonArray("starAgent"), cityId), "judge", home.get("judge"));
    }

    /** One HomeCarefullyEntity per kind: its name and first rows. */
    private static JsonArray sections(Store s, String[] kinds, JsonObject where) {
        JsonArray sections = new JsonArray();
        for (String kind : kinds) sections.add(obj("named", kind, "namedString", s.kind(kind).get("name"), "projects", top(s, kind, where, 4)));
        return sections;
    }

    /** The first rows of a table that match, as the app shows them. */
    private static JsonArray top(Store s, String table, JsonObject where, int count) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : s.query(table, where)) {
            if (rows.size() < count) rows.add(s.view(table, r));
        }
        return rows;
    }

    /** A SimpleArticleHead: the newest article leads, the next ones follow. */
    private static JsonObject head(String name, List<JsonObject> articles) {
        return obj("name", name, "head", first(articles), "articles", articles.subList(Math.min(1, articles.size()), Math.min(5, articles.size())));
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static int newsClass(Store s, String name) {
        for (JsonElement c : s.seed.getAsJsonArray("newsClasses")) {
            if (name.equals(s(c.getAsJsonObject(), "name"))) return i(c.getAsJsonObject(), "id");
        }
        return -1;
    }

    /** Buildings ("dataofficebuild") or parks of a city (0: all), grouped by the first letter of their pinyin. */
    private static JsonObject basic(Store s, String named, int cityId) {
        String table = named.equals("dataofficebuild") ? "projects" : named.equals("park") ? "parks" : null;
        if (table == null) return no("没有该类基础数据");
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject r : s.query(table, obj("cityId", cityId))) {
            String key = s(r, "py").substring(0, 1).toUpperCase();
            if (!groups.containsKey(key)) groups.put(key, new JsonArray());
            groups.get(key).add(obj("id", r.get("id"), "name", r.get("name"), "py", r.get("py")));
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) data.add(obj("key", e.getKey(), "value", e.getValue()));
        return obj("data", data);
    }

    /** Whether version a is above version b, part by part ("1.2" > "1.10" is false). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? Integer.parseInt(x[k].replaceAll("\\D", "0")) : 0, q = k < y.length ? Integer.parseInt(y[k].replaceAll("\\D", "0")) : 0;
            if (p != q) return p > q;
        }
        return false;
    }
}
