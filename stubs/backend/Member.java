// Stand-in backend's member routes: accounts and sessions, profile, messages, subscriptions, favourites, the user's own listings and demands, coins and points.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Store.b;
import static backend.Store.i;
import static backend.Store.no;
import static backend.Store.obj;
import static backend.Store.s;

final class Member {

    /** The kinds a user lists, and those with demands matched and pushed to subscribers. */
    private static final String OWN = "(officebuild|shops|workshop|developland|ruralland)", HOUSE = "(officebuild|shops|workshop)";
    /** Third-party platform → the user field holding its openid. */
    private static final Map<String, String> THIRD = new HashMap<>();
    /** What the profile screens may change. */
    private static final List<String> PROFILE = Arrays.asList("nickName", "sex", "photo", "territory", "company", "intro", "experience");

    static {
        THIRD.put("weixin", "weiXin");
        THIRD.put("weibo", "weiBo");
        THIRD.put("qq", "qq");
    }

    private Member() {
    }

    static void routes(final Backend b) {
        final Store s = b.store;

        // accounts and sessions
        b.on("GET api/user/mobile/(\\w+)", c -> "exists".equals(c.g(1)) && s.userByMobile(c.query.get("mobile")) != null ? obj() : no("手机号不存在"));
        b.on("POST api/user/signupin", c -> {
            JsonObject f = c.form(), oauth = f.has("oauth2") && f.get("oauth2").isJsonObject() ? f.getAsJsonObject("oauth2") : null;
            String mobile = s(f, "mobile"), third = oauth == null ? null : THIRD.get(s(oauth, "named"));
            if (mobile == null || !mobile.matches("1\\d{10}")) return no("请输入正确手机号");
            if (s.userByMobile(mobile) != null) return no("手机号已存在");
            if (!password(f)) return no("密码长度应6-20位");
            if (third != null && userByThird(s, s(oauth, "openid")) != null) return no("该第三方账号已绑定其他用户");
            if (!s.takeCode(mobile, f.get("code"))) return no("验证码错误");
            JsonObject u = s.newUser(mobile, s(f, "role") == null ? "None" : s(f, "role"));
            u.addProperty("password", s(f, "password"));
            u.addProperty("inviteCode", s(f, "inviteCode"));
            if (third != null) {
                u.addProperty(third, s(oauth, "openid"));
                if (s(oauth, "nickName") != null) u.addProperty("nickName", s(oauth, "nickName"));
                if (s(oauth, "portrait") != null) u.addProperty("photo", s(oauth, "portrait"));
            }
            return s.signIn(u);
        });
        b.on("PUT api/user/signin/mobilePassword", c -> {
            JsonObject u = s.userByMobile(s(c.form(), "mobile"));
            return u != null && u.has("password") && s(u, "password").equals(s(c.form(), "password")) ? s.signIn(u) : no("手机号或密码错误");
        });
        b.on("PUT api/user/signin/mobileCode", c -> {
            String mobile = s(c.form(), "mobile");
            if (!s.takeCode(mobile, c.form().get("code"))) return no("验证码错误");
            JsonObject u = s.userByMobile(mobile);
            return s.signIn(u != null ? u : s.newUser(mobile, "None"));
        });
        b.on("PUT api/user/signin/third", c -> {
            JsonObject u = userByThird(s, c.query.get("third"));
            return u == null ? no("第三方账号尚未注册或绑定") : s.signIn(u);
        });
        b.on("POST api/user/password", c -> {
            JsonObject f = c.form(), u = s.userByMobile(s(f, "mobile"));
            if (u == null) return no("该手机号尚未注册");
            if (!password(f)) return no("密码长度应6-20位");
            if (!s.takeCode(s(f, "mobile"), f.get("code"))) return no("验证码错误");
            u.addProperty("password", s(f, "password"));
            return obj();
        });
        b.on("GET api/user/refresh", c -> s.loginUser(c.user, c.session));
        b.on("PUT api/user/choice/(\\w+)", c -> {
            if (!c.g(1).matches("(?i)user|agent")) return no("没有该身份");
            c.user.addProperty("role", c.g(1));
            return obj();
        });
        b.on("PUT api/user/signout", c -> {
            s.sessions.remove(c.session);
            return obj();
        });
        b.on("PUT api/user/third/(\\w+)", c -> {
            String field = THIRD.get(c.g(1)), openid = c.query.get("openid");
            if (field == null || openid == null || openid.isEmpty()) return no("绑定信息不完整");
            JsonObject other = userByThird(s, openid);
            if (other != null && other != c.user) return no("该第三方账号已绑定其他用户");
            c.user.addProperty(field, openid);
            return obj();
        });
        b.on("DELETE api/user/third/(\\w+)", c -> {
            if (!THIRD.containsKey(c.g(1))) return no("没有该第三方平台");
            c.user.remove(THIRD.get(c.g(1)));
            return obj();
        });

        // profile and certificates
        b.on("GET api/user", c -> obj("sessionId", c.session, "userInfo", s.profile(c.user)));
        b.on("PUT api/user", c -> {
            JsonObject f = c.form();
            if (i(f, "region") != 0) {
                JsonObject city = s.place(i(f, "region"));
                if (city == null) return no("该城市暂未开通");
                if (i(c.user, "region") != 0 && i(c.user, "region") != i(f, "region")) return no("所在区域提交后不可修改");
                c.user.addProperty("region", i(f, "region"));
                c.user.addProperty("regionName", s(city, "name"));
            }
            for (String key : PROFILE) {
                if (!Store.blank(f.get(key)) || key.equals("sex") && f.has(key)) c.user.add(key, f.get(key));
            }
            return obj();
        });
        b.on("POST api/user/certify/(idCard|workCard)", c -> {
            String kind = c.g(1), img = c.query.get(kind.toLowerCase()), number = c.query.get(kind.toLowerCase() + "no");
            if (nz(img).isEmpty() || nz(number).isEmpty()) return no("请上传证件图片并填写证件号");
            c.user.addProperty(kind, img);
            c.user.addProperty(kind + "NO", number);
            c.user.addProperty(kind + "Verified", "submit");
            s.message(c.user, "证件已提交", "<p>您的证件信息已提交，等待审核。</p>");
            return obj();
        });

        // messages
        b.on("POST api/user/msg", c -> {
            List<JsonObject> mine = newestFirst(s.owned("messages", c.user));
            return obj("total", mine.size(), "messages", Store.page(mine, i(c.form(), "index"), r -> r));
        });
        b.on("PUT api/user/msg", c -> {
            for (JsonObject m : s.owned("messages", c.user)) {
                if (c.ids().contains(i(m, "id"))) m.addProperty("read", true);
            }
            return obj();
        });
        b.on("DELETE api/user/msg", c -> obj("ids", s.remove("messages", c.user, c.ids())));

        // subscription and the listings pushed to it
        b.on("GET api/subscribe", c -> {
            JsonObject sub = subscription(s, c.user);
            return sub == null ? no("尚未订阅房源") : obj("entity", sub);
        });
        b.on("POST api/subscribe", c -> {
            JsonObject sub = c.form().deepCopy();
            if (!nz(s(sub, "named")).matches(HOUSE) || s.place(i(sub, "cityId")) == null) return no("请选择订阅类型和区域");
            s.table("subscribes").removeAll(s.owned("subscribes", c.user));
            sub.addProperty("owner", i(c.user, "id"));
            s.table("subscribes").add(sub);
            return obj();
        });
        b.on("DELETE api/subscribe", c -> {
            s.table("subscribes").removeAll(s.owned("subscribes", c.user));
            s.table("marks").removeAll(s.owned("marks", c.user));
            return obj();
        });
        b.on("GET api/subscribe/(\\d+)", c -> {
            JsonObject sub = subscription(s, c.user);
            if (sub == null) return no("尚未订阅房源");
            final String kind = s(sub, "named");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : s.query(kind, obj("cityId", sub.get("cityId"), "regionId", sub.get("regionId"), "trade", sub.get("trade"), "area", sub.get("area")))) {
                if (!b(mark(s, c.user, kind + ":" + s(r, "id"), false), "deleted")) found.add(r);
            }
            return obj("items", Store.page(found, c.n(1), r -> {
                JsonObject row = s.house(kind, r);
                row.addProperty("read", b(mark(s, c.user, kind + ":" + s(r, "id"), false), "read"));
                return row;
            }), "total", found.size());
        });
        b.on("POST api/subscribe/object", c -> {
            mark(s, c.user, s(c.form(), "named") + ":" + i(c.form(), "objectId"), true).addProperty("read", true);
            return obj();
        });
        b.on("DELETE api/subscribe/object", c -> {
            JsonObject mark = mark(s, c.user, s(c.form(), "named") + ":" + i(c.form(), "objectId"), true);
            mark.addProperty("deleted", true);
            mark.addProperty("reason", s(c.form(), "reason"));
            return obj();
        });

        // favourites
        b.on("GET api/user/favorite/(\\d+)", c -> obj("favorites", Store.page(newestFirst(s.owned("favorites", c.user)), c.n(1), r -> r)));
        b.on("GET api/user/favorite/already/(\\w+)/(\\d+)", c -> obj("already", favorite(s, c.user, c.g(1), c.n(2)) != null));
        b.on("DELETE api/user/favorite", c -> obj("ids", s.remove("favorites", c.user, c.ids())));
        b.on("POST api/user/favorite", c -> {
            JsonObject f = c.form(), old = favorite(s, c.user, s(f, "named"), i(f, "id"));
            if (old != null) {
                s.table("favorites").remove(old);
                return obj("errorCode", "CLEAR");
            }
            JsonObject record = s.find(s(f, "named"), String.valueOf(i(f, "id")));
            if (record == null) return no("该信息不存在");
            s.table("favorites").add(obj("id", s.newId(), "owner", i(c.user, "id"), "named", s(f, "named"), "objectId", i(f, "id"),
                    "name", Store.title(record), "createTime", Store.now(), "wapUrl", "h5/" + s(f, "named") + "/" + i(f, "id") + ".html"));
            return obj("errorCode", "FAV");
        });

        // demands
        b.on("GET api/user/require", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : newestFirst(s.owned("requires", c.user))) {
                rows.add(obj("id", d.get("id"), "named", s(d, "named") + "require", "title", d.get("title"), "area", Store.plain(d.get("area")) + "㎡",
                        "price", Store.plain(d.get("choicePrice")) + nz(s(d, "units")), "demand", d.get("demand"), "createTime", d.get("createTime"),
                        "require", obj("cityName", d.get("cityName"), "regionName", d.get("regionName"), "streetName", d.get("streetName"))));
            }
            return obj("requires", rows);
        });
        b.on("POST api/user/" + HOUSE + "/require", c -> demand(s, c, c.g(1)));
        b.on("POST api/require/(developland|ruralland)", c -> demand(s, c, c.g(1)));
        b.on("DELETE api/user/" + OWN + "/require", c -> {
            List<Integer> ids = c.ids();
            ids.removeIf(id -> !c.g(1).equals(s(s.ownedById("requires", c.user, id), "named")));
            return obj("ids", s.remove("requires", c.user, ids));
        });
        b.on("POST api/user/" + HOUSE + "/require/match", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : s.table("requires")) {
                if (c.g(1).equals(s(d, "named")) && c.ids().contains(i(d, "id"))) {
                    rows.add(obj("title", d.get("title"), "tel", d.get("tel"), "district", nz(s(d, "cityName")) + nz(s(d, "regionName")),
                            "lastUpdateTime", d.get("createTime"), "attached", Collections.singletonList(obj("value", "预算" + Store.plain(d.get("choicePrice")) + nz(s(d, "units")))),
                            "area", Store.plain(d.get("area")) + "㎡", "className", s.kind(c.g(1)).get("name"), "createUserName", d.get("createUserName"),
                            "trade", s.trades(c.g(1), d), "description", d.get("demand"), "extend", contacted(s, c.user, i(d, "id")) ? true : null));
                }
            }
            return obj("requires", rows);
        });
        b.on("PUT api/user/" + HOUSE + "/require/contact/(\\d+)", c -> {
            if (s.find("requires", c.g(2)) == null) return no("该需求不存在");
            if (!contacted(s, c.user, c.n(2))) s.table("contacts").add(obj("owner", i(c.user, "id"), "demand", c.n(2)));
            return obj();
        });

        // the user's own listings
        b.on("GET api/user/" + OWN + "/form/(\\d+)", c -> {
            JsonObject r = c.n(2) == 0 ? obj("subsidiaries", new JsonArray(), "transferClassIds", new JsonArray(), "images", new JsonArray(), "photo", "") : s.ownedById(c.g(1), c.user, c.n(2));
            if (r == null) return no("该信息不存在");
            JsonObject form = r.deepCopy();
            for (Map.Entry<String, JsonElement> e : s.kind(c.g(1)).getAsJsonObject("define").entrySet()) form.add(e.getKey(), e.getValue());
            return obj("form", form);
        });
        b.on("POST api/user/" + OWN, c -> release(s, c, c.g(1)));
        b.on("GET api/user/" + OWN + "/(\\d+)", c -> {
            List<JsonObject> mine = s.owned(c.g(1), c.user);
            mine.sort((x, y) -> s(y, "lastUpdateTime").compareTo(s(x, "lastUpdateTime")));
            return obj("supplies", Store.page(mine, c.n(2), r -> s.mine(c.g(1), r)), "total", mine.size());
        });
        b.on("GET api/user/(house|land)", c -> {
            JsonArray rows = new JsonArray();
            for (String kind : c.g(1).equals("house") ? new String[]{"officebuild", "shops", "workshop"} : new String[]{"developland", "ruralland"}) {
                for (JsonObject r : newestFirst(s.owned(kind, c.user))) rows.add(s.mine(kind, r));
            }
            return obj("supplies", rows, "total", rows.size());
        });
        b.on("DELETE api/user/" + OWN, c -> obj("ids", s.remove(c.g(1), c.user, c.ids())));
        b.on("GET api/user/" + OWN + "/on/can", c -> {
            int limit = s.setting("onlineLimit");
            boolean can = online(s, c.g(1), c.user).size() < limit;
            return obj("canOn", can, "msg", can ? null : "当前上架信息已达上限" + limit + "条。");
        });
        b.on("PUT api/user/" + OWN + "/(on|off)", c -> {
            JsonArray done = new JsonArray();
            for (JsonObject r : listed(s, c.g(1), c.user, c.ids())) {
                r.addProperty("on", c.g(2).equals("on"));
                r.addProperty("draft", false);
                done.add(i(r, "id"));
            }
            if (c.g(2).equals("on")) takeOffOldest(s, c.g(1), c.user, c.ids());
            return obj("ids", done);
        });

        // coins, points, refreshes, top and promotion
        b.on("POST api/user/uaf/scoreExchangeCoin", c -> {
            int score = i(c.form(), "score");
            if (score <= 0 || score % 100 != 0) return no("请输入兑换积分");
            if (score > i(c.user, "score")) return no("当前积分数量不足");
            s.bill(c.user, "score", -score, "兑换金币", 3);
            s.bill(c.user, "coin", score / 100, "积分兑换", 2);
            return obj("totalCoin", i(c.user, "coin"), "totalScore", i(c.user, "score"));
        });
        b.on("POST api/user/uaf/refreshPackage", c -> {
            int count = i(c.form(), "Refresh");
            JsonObject discounts = s.seed.getAsJsonObject("settings").getAsJsonObject("refreshDiscount");
            int discount = discounts.has(String.valueOf(count)) ? discounts.get(String.valueOf(count)).getAsInt() : 10;
            if (count <= 0) return no("请选择刷新套餐");
            if (!spend(s, c.user, count * s.setting("refreshCoin") * discount / 10, "购买刷新" + count + "次", 0)) return no("金币不足");
            c.user.addProperty("refresh", i(c.user, "refresh") + count);
            return obj();
        });
        b.on("PUT api/user/uaf/refresh/" + OWN, c -> {
            List<JsonObject> listed = listed(s, c.g(1), c.user, c.ids());
            if (listed.isEmpty()) return no("请选择相关房源");
            if (i(c.user, "refresh") < listed.size()) return no("刷新次数不足");
            JsonArray done = new JsonArray();
            for (JsonObject r : listed) {
                r.addProperty("lastUpdateTime", Store.now());
                done.add(i(r, "id"));
            }
            c.user.addProperty("refresh", i(c.user, "refresh") - listed.size());
            return obj("ids", done);
        });
        b.on("GET api/user/uaf/timing", c -> obj("tpls", s.owned("tpls", c.user)));
        b.on("POST api/user/uaf/timing", c -> {
            JsonObject f = c.form();
            if (Store.blank(f.get("name"))) return no("请输入模板名称");
            if (!f.has("times") || f.getAsJsonArray("times").size() == 0) return no("请先设置刷新时间");
            JsonObject tpl = obj("id", s.newId(), "owner", i(c.user, "id"), "name", f.get("name"), "times", f.get("times"));
            s.table("tpls").add(tpl);
            return obj("tpl", tpl);
        });
        b.on("DELETE api/user/uaf/timing/(\\d+)", c -> s.remove("tpls", c.user, Collections.singletonList(c.n(1))).size() == 0 ? no("该模板不存在") : obj());
        b.on("POST api/user/uaf/timing/refresh/" + OWN, c -> {
            JsonObject f = c.form();
            JsonArray days = f.has("days") ? f.getAsJsonArray("days") : new JsonArray(), times = f.has("times") ? f.getAsJsonArray("times") : new JsonArray();
            List<Integer> ids = new ArrayList<>();
            if (f.has("ids")) for (JsonElement id : f.getAsJsonArray("ids")) ids.add(id.getAsInt());
            List<JsonObject> listed = listed(s, c.g(1), c.user, ids);
            if (days.size() == 0 || times.size() == 0) return no("请选择刷新时间");
            if (listed.isEmpty()) return no("请选择相关房源");
            if (!spend(s, c.user, listed.size() * days.size() * times.size() * s.setting("timingCoin"), "预约刷新", 4)) return no("金币不足");
            JsonArray dates = new JsonArray(), slots = new JsonArray();
            for (JsonElement day : days) {
                dates.add(Store.day(day.getAsInt()));
                for (JsonElement time : times) slots.add(Store.day(day.getAsInt()) + " " + time.getAsString());
            }
            for (JsonObject r : listed) r.add("timingInfo", obj("timing", true, "timedDays", dates, "timedTimes", times, "refreshTiming", slots));
            return obj();
        });
        b.on("POST api/user/uaf/top", c -> {
            JsonObject f = c.form(), prices = s.seed.getAsJsonObject("settings").getAsJsonObject("topCoin");
            String days = String.valueOf(i(f, "days"));
            List<Integer> ids = new ArrayList<>();
            if (f.has("ids")) for (JsonElement id : f.getAsJsonArray("ids")) ids.add(id.getAsInt());
            List<JsonObject> listed = listed(s, s(f, "named"), c.user, ids);
            if (!prices.has(days)) return no("请选择置顶天数");
            if (listed.isEmpty()) return no("请选择相关房源");
            if (!spend(s, c.user, prices.get(days).getAsInt() * listed.size(), "置顶" + days + "天", 1)) return no("金币不足");
            JsonArray done = new JsonArray();
            for (JsonObject r : listed) {
                r.addProperty("topUntil", Store.day(i(f, "days")));
                done.add(i(r, "id"));
            }
            return obj("ids", done);
        });
        b.on("POST api/user/uaf/port", c -> {
            JsonObject plan = s.seed.getAsJsonObject("settings").getAsJsonObject("port").getAsJsonObject(nz(s(c.form(), "setMeal")));
            if (plan == null) return no("请选择推广套餐");
            if (!spend(s, c.user, i(plan, "coin"), "端口推广", 5)) return no("金币不足");
            c.user.addProperty("portEndTime", Store.after(s(c.user, "portEndTime"), i(plan, "days")));
            return obj("coin", -i(plan, "coin"));
        });
        b.on("GET api/user/order/coin/record", c -> bills(s, c.user, "coin", index(c)));
        b.on("POST api/user/score/record", c -> bills(s, c.user, "score", i(c.form(), "index")));
        b.on("GET api/user/invit/record", c -> {
            List<JsonObject> invited = new ArrayList<>();
            for (JsonObject u : s.table("users")) {
                if (s(c.user, "mobile").equals(s(u, "inviteCode"))) invited.add(u);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : Store.page(invited, index(c), u -> u)) {
                String mobile = s(e.getAsJsonObject(), "mobile");
                rows.add(obj("serial", invited.indexOf(e.getAsJsonObject()) + 1, "register", mobile.substring(0, 3) + "****" + mobile.substring(7), "createTime", e.getAsJsonObject().get("createTime")));
            }
            return obj("items", rows, "total", invited.size());
        });
    }

    /** Creates or edits a listing from its release form; infoStatus 1 puts it online (autoOff takes the oldest off over the limit). */
    private static JsonObject release(Store s, Backend.Call c, String kind) {
        JsonObject f = c.form();
        int id = i(f, "id");
        JsonObject r = id == 0 ? obj("id", s.newId(), "owner", i(c.user, "id")) : s.ownedById(kind, c.user, id);
        if (r == null) return no("该信息不存在");
        if (Store.blank(f.get("title"))) return no("请输入信息标题");
        // An agent picks only the district and street: the listing lies in the agent's city.
        if (i(f, "cityId") == 0 && i(c.user, "region") != 0) {
            f.addProperty("cityId", i(c.user, "region"));
            f.addProperty("cityName", s(c.user, "regionName"));
        }
        if (s.place(i(f, "cityId")) == null) return no("请选择所在区域");
        // Without a cover chosen, the first picture is the cover.
        if (Store.blank(f.get("photo")) && f.has("images") && f.getAsJsonArray("images").size() > 0) f.add("photo", f.getAsJsonArray("images").get(0));
        boolean on = i(f, "infoStatus") == 1;
        if (on && (id == 0 || !Store.isOn(r)) && online(s, kind, c.user).size() >= s.setting("onlineLimit") && !b(f, "autoOff")) {
            return no("当前上架信息已达上限" + s.setting("onlineLimit") + "条");
        }
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            if (!e.getKey().equals("id")) r.add(e.getKey(), e.getValue());
        }
        JsonArray levels = s.kind(kind).getAsJsonObject("define").getAsJsonArray("defineLevel");
        for (JsonElement level : levels == null ? new JsonArray() : levels) {
            if (i(level.getAsJsonObject(), "id") == i(r, "levelsId")) r.add("levelsName", level.getAsJsonObject().get("name"));
        }
        r.addProperty("on", on);
        r.addProperty("draft", !on);
        r.addProperty("lastUpdateTime", Store.now());
        if (id == 0) {
            s.table(kind).add(r);
            if (on) s.bill(c.user, "score", s.setting("releaseScore"), "发布" + s.kind(kind).get("name").getAsString(), 7);
        }
        if (on) takeOffOldest(s, kind, c.user, Collections.singletonList(i(r, "id")));
        return obj("supply", s.mine(kind, r));
    }

    private static JsonObject demand(Store s, Backend.Call c, String kind) {
        JsonObject d = c.form().deepCopy();
        if (Store.blank(d.get("title"))) return no("请填写信息标题");
        if (s.place(i(d, "cityId")) == null) return no("请选择期望区域");
        d.addProperty("id", s.newId());
        d.addProperty("named", kind);
        d.addProperty("owner", i(c.user, "id"));
        d.addProperty("tel", s(c.user, "mobile"));
        d.addProperty("createUserName", s(c.user, "nickName"));
        d.addProperty("createTime", Store.now());
        s.table("requires").add(d);
        return obj();
    }

    /** The user's listings of a kind with these ids. */
    private static List<JsonObject> listed(Store s, String kind, JsonObject user, List<Integer> ids) {
        List<JsonObject> listed = new ArrayList<>();
        if (kind == null || !kind.matches(OWN)) return listed;
        for (JsonObject r : s.owned(kind, user)) {
            if (ids.contains(i(r, "id"))) listed.add(r);
        }
        return listed;
    }

    private static List<JsonObject> online(Store s, String kind, JsonObject user) {
        List<JsonObject> on = new ArrayList<>();
        for (JsonObject r : s.owned(kind, user)) {
            if (Store.isOn(r)) on.add(r);
        }
        return on;
    }

    /** Over the online limit, the longest unchanged listings other than these go offline. */
    private static void takeOffOldest(Store s, String kind, JsonObject user, List<Integer> keep) {
        List<JsonObject> on = online(s, kind, user);
        on.sort((x, y) -> s(x, "lastUpdateTime").compareTo(s(y, "lastUpdateTime")));
        int over = on.size() - s.setting("onlineLimit");
        for (JsonObject r : on) {
            if (over > 0 && !keep.contains(i(r, "id"))) {
                r.addProperty("on", false);
                over--;
            }
        }
    }

    private static boolean spend(Store s, JsonObject user, int coins, String summary, int style) {
        if (i(user, "coin") < coins) return false;
        s.bill(user, "coin", -coins, summary, style);
        return true;
    }

    /** A page of the user's coin or point bills, newest first, grouped by month. */
    private static JsonObject bills(Store s, JsonObject user, String type, int index) throws Exception {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject x : newestFirst(s.owned("bills", user))) {
            if (type.equals(s(x, "type"))) mine.add(x);
        }
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonElement e : Store.page(mine, index, x -> x)) {
            JsonObject x = e.getAsJsonObject();
            java.util.Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s(x, "time"));
            String month = new SimpleDateFormat("yyyy年MM月").format(time);
            if (!months.containsKey(month)) months.put(month, new JsonArray());
            months.get(month).add(obj("week", new SimpleDateFormat("EEE", Locale.CHINA).format(time), "day", new SimpleDateFormat("MM-dd").format(time),
                    type, x.get("amount"), "summary", x.get("summary"), "style", x.get("style")));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> m : months.entrySet()) groups.add(obj("month", m.getKey(), "bills", m.getValue()));
        return obj("total", mine.size(), "bills", groups);
    }

    private static JsonObject subscription(Store s, JsonObject user) {
        List<JsonObject> subs = s.owned("subscribes", user);
        return subs.isEmpty() ? null : subs.get(0);
    }

    /** The user's read/deleted mark of a pushed listing (named:id); null if none and not to be made. */
    private static JsonObject mark(Store s, JsonObject user, String key, boolean make) {
        for (JsonObject m : s.owned("marks", user)) {
            if (key.equals(s(m, "key"))) return m;
        }
        if (!make) return null;
        JsonObject m = obj("owner", i(user, "id"), "key", key);
        s.table("marks").add(m);
        return m;
    }

    private static JsonObject favorite(Store s, JsonObject user, String named, int id) {
        for (JsonObject f : s.owned("favorites", user)) {
            if (s(f, "named").equals(named) && i(f, "objectId") == id) return f;
        }
        return null;
    }

    private static boolean contacted(Store s, JsonObject user, int demand) {
        for (JsonObject x : s.owned("contacts", user)) {
            if (i(x, "demand") == demand) return true;
        }
        return false;
    }

    private static JsonObject userByThird(Store s, String openid) {
        if (openid == null || openid.isEmpty()) return null;
        for (JsonObject u : s.table("users")) {
            for (String field : THIRD.values()) {
                if (openid.equals(s(u, field))) return u;
            }
        }
        return null;
    }

    private static boolean password(JsonObject form) {
        String password = s(form, "password");
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static int index(Backend.Call c) {
        return c.query.containsKey("index") ? Integer.parseInt(c.query.get("index")) : 1;
    }

    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
