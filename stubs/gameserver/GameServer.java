/*
 * Stand-in for the game's server, for local runs and tests. A plain MockWebServer that answers the
 * client's HTTP API (POST <base>/<path>, JSON body, token in the body) from a small in-memory state that
 * the requests change, and serves the room WebSocket (ws://127.0.0.1:<port>/ws/<roomId>, see GameRoom) on
 * the same port. No real payment, SMS, matchmaking, video or machine control: any 4-6 digit code logs in,
 * orders stay unpaid, rtmp URLs point at nothing.
 * Run: start(port) / shutdown(), or main [port] (default 8080) which prints the base URL and blocks.
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@SuppressWarnings("unchecked")
public final class GameServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Guards all state, HTTP and WebSocket alike. */
    static final Object LOCK = new Object();
    static final int RATIO = 100, MODIFY_MAX = 3, PURCHASE_MAX = 10;
    static final long DAY = 86_400_000L;
    static final String[] MONSTER_NAMES = {"树妖", "狐妖", "蛇妖", "狼妖", "鸟妖", "龙妖"};
    static final String[] WEAPON_NAMES = {"火枪", "冰箭", "雷锤", "风刃", "毒镖", "光剑"};

    /** Kept so the quieter level sticks: MockWebServer logs every request at INFO. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static MockWebServer server;
    static ScheduledExecutorService timer;
    static String host;
    static int seq;

    // ---- state: users by phone / token / id; each Player holds its own coins, backpack, orders, history
    static final class Player {
        final Map<String, Object> user;
        int renames, point, detections;
        String defaultAddress, signedDay;
        final List<Map<String, Object>> addresses = new ArrayList<>(), grabs = new ArrayList<>(),
                orders = new ArrayList<>(), bills = new ArrayList<>(), purchases = new ArrayList<>(),
                taskHistory = new ArrayList<>();
        final Map<String, Map<String, Object>> drafts = new HashMap<>(), props = new LinkedHashMap<>();
        final Set<String> tasksDone = new HashSet<>(), achievements = new HashSet<>();

        Player(Map<String, Object> user) {
            this.user = user;
        }

        String id() {
            return (String) user.get("_id");
        }
    }

    static final Map<String, Player> byPhone = new HashMap<>(), byToken = new HashMap<>(), byId = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> trades = new HashMap<>();
    static final List<Map<String, Object>> signNews = new ArrayList<>();
    // catalogue (built on start, so URLs carry the port); product.purchasedCount changes
    static final Map<String, Map<String, Object>> dolls = new LinkedHashMap<>(), rooms = new LinkedHashMap<>(),
            achievementsById = new LinkedHashMap<>();
    static final List<Map<String, Object>> battlefields = new ArrayList<>(), monsters = new ArrayList<>(),
            tasks = new ArrayList<>(), signItems = new ArrayList<>(), banners = new ArrayList<>(),
            products = new ArrayList<>(), tags = new ArrayList<>(), career = new ArrayList<>();

    private GameServer() {
    }

    /** Starts on the port (0 = any free one) and returns the base URL http://127.0.0.1:<port>/api/v2/. */
    public static String start(int port) {
        shutdown();
        LOG.setLevel(Level.WARNING);
        MockWebServer srv = new MockWebServer();
        srv.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        synchronized (LOCK) {
            try {
                srv.start(InetAddress.getByName("127.0.0.1"), port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server = srv;
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "gameserver-timer");
                t.setDaemon(true);
                return t;
            });
            host = "127.0.0.1:" + srv.getPort();
            reset();
            return "http://" + host + "/api/v2/";
        }
    }

    /** The operator puts a room under maintenance, or ends it: everyone in the room gets 20/17, or 20/18. */
    public static void maintain(String roomId, boolean on) {
        synchronized (LOCK) {
            GameRoom room = GameRoom.ROOMS.get(roomId);
            if (room != null) room.others(null, room.msg(20, on ? 17 : 18));
        }
    }

    public static void shutdown() {
        MockWebServer srv;
        ScheduledExecutorService t;
        synchronized (LOCK) {
            srv = server;
            t = timer;
            server = null;
            timer = null;
        }
        if (t != null) t.shutdownNow();
        if (srv != null) {
            try {
                srv.shutdown();
            } catch (IOException ignored) {
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    static MockResponse handle(RecordedRequest r) {
        String path = r.getPath();
        if (path.indexOf('?') >= 0) path = path.substring(0, path.indexOf('?'));
        if (path.startsWith("/ws/")) {
            synchronized (LOCK) {
                if (rooms.containsKey(path.substring(4))) return new MockResponse().withWebSocketUpgrade(new GameRoom.Socket(path.substring(4)));
            }
        }
        if (path.startsWith("/pay/notify/")) {
            synchronized (LOCK) {
                paid(path.substring(12));
            }
            return new MockResponse().setBody("success");
        }
        if (!path.startsWith("/api/v2/")) return new MockResponse().setResponseCode(404);
        JsonObject body;
        try {
            body = JsonParser.parseString(r.getBody().readUtf8()).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String json;
        synchronized (LOCK) {
            json = GSON.toJson(call(path.substring(8), body));
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(json);
    }

    // ---- helpers
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static int i(Map<String, Object> map, String k) {
        Object v = map.get(k);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static void add(Map<String, Object> map, String k, int d) {
        map.put(k, i(map, k) + d);
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> out = m("code", 0, "message", "ok");
        out.putAll(m(kv));
        return out;
    }

    static Map<String, Object> err(int code, String message) {
        return m("code", code, "message", message);
    }

    static String s(JsonObject b, String k) {
        JsonElement e = b == null ? null : b.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject b, String k, int d) {
        try {
            return (int) Double.parseDouble(s(b, k));
        } catch (RuntimeException e) {
            return d;
        }
    }

    static long nl(JsonObject b, String k) {
        try {
            return (long) Double.parseDouble(s(b, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonObject o(JsonObject b, String k) {
        JsonElement e = b == null ? null : b.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String img(String name) {
        return "http://" + host + "/img/" + name + ".png";
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    /** One page of list from offset `in` of the request; the next offset goes under outKey (absent on the last page). */
    static Map<String, Object> page(Map<String, Object> out, String listKey, List<?> all, JsonObject b, String outKey,
                                    int size, boolean intCursor) {
        int from = Math.max(0, Math.min(n(b, "nextId", 0), all.size()));
        int to = Math.min(all.size(), from + Math.max(1, n(b, "limit", size)));
        out.put(listKey, new ArrayList<>(all.subList(from, to)));
        if (to < all.size()) out.put(outKey, intCursor ? (Object) to : String.valueOf(to));
        return out;
    }

    // ---- catalogue and seed data
    static void reset() {
        seq = 0;
        for (Map<?, ?> map : Arrays.<Map<?, ?>>asList(byPhone, byToken, byId, trades, dolls, rooms, achievementsById)) map.clear();
        for (List<?> l : Arrays.<List<?>>asList(signNews, battlefields, monsters, tasks, signItems, banners, products, tags, career)) l.clear();
        GameRoom.ROOMS.clear();
        GameRoom.pending.clear();
        String[][] d = {{"d1", "小熊", "100", "80", "红色,蓝色"}, {"d2", "兔子", "500", "200", "白色"}, {"d3", "熊猫", "2000", "600", ""}};
        for (String[] x : d) {
            dolls.put(x[0], m("_id", x[0], "name", x[1], "coverimg", img(x[0]), "coins", Integer.parseInt(x[3]),
                    "descimgs", Arrays.asList(img(x[0] + "-1"), img(x[0] + "-2")),
                    "product", m("score", Integer.parseInt(x[2]), "purchasedCount", 0,
                            "styles", x[4].isEmpty() ? new ArrayList<>() : Arrays.asList(x[4].split(",")))));
        }
        String[][] rm = {{"r1", "妖怪森林", "10", "0", "一区"}, {"r2", "幽冥古堡", "20", "0", "二区"}, {"r3", "龙王宫殿", "50", "1", "三区"}};
        for (int k = 0; k < rm.length; k++) {
            String[] x = rm[k];
            Map<String, Object> room = m("_id", x[0], "name", x[1], "price", Integer.parseInt(x[2]), "vip", Integer.parseInt(x[3]),
                    "type", 1, "subtype", 0, "websocket", "ws://" + host + "/ws/" + x[0],
                    "rtmp", m("pullurl", "rtmp://127.0.0.1/live/" + x[0]), "doll", m("_id", "d1", "name", "小熊", "coverimg", img("d1")),
                    "game", m("count", 4, "players", 0, "rate", 1), "icons", m("price", x[2]));
            rooms.put(x[0], room);
            battlefields.add(m("_id", "bf" + (k + 1), "title", x[4], "type", k, "room", room));
        }
        for (int t = 0; t < 6; t++) monsters.add(m("_id", "m" + t, "type", t, "name", MONSTER_NAMES[t], "icon", img("m" + t), "soul", 1000));
        long start = 1704067200000L, end = 4102358400000L;
        tasks.add(m("_id", "t1", "name", "捕获树妖", "title", "捕获树妖", "type", 1, "count", 1, "start_time", start, "end_time", end,
                "award", m("title", "50金币", "coins", 50), "require", m("monsters", m("m0", 3))));
        tasks.add(m("_id", "t2", "name", "猎妖达人", "title", "猎妖达人", "type", 0, "count", 1, "start_time", start, "end_time", end,
                "award", m("title", "小熊", "doll", "d1"), "require", m("monsters", m("m1", 2, "m2", 1))));
        tasks.add(m("_id", "t3", "name", "周常·狐妖", "title", "周常·狐妖", "type", 2, "count", 1, "start_time", start, "end_time", end,
                "award", m("title", "200积分", "score", 200), "require", m("monsters", m("m1", 5))));
        Object[][] tg = {{"tag-w", "武器", 1}, {"tag-m0", "树妖", 2}, {"tag-m1", "狐妖", 2}, {"tag-b", "爆机", 3}};
        for (Object[] x : tg) {
            tags.add(m("_id", x[0], "name", x[1], "type", x[2]));
            int[][] steps = {{1, 5, 20}, {10, 10, 50}};
            for (int k = 0; k < steps.length; k++) {
                Map<String, Object> a = m("_id", x[0] + "-" + k, "title", "累计获得" + steps[k][0] + "个" + x[1], "type", x[2],
                        "count", steps[k][0], "bonus", m("point", steps[k][1], "coins", steps[k][2]), "tag", x[0]);
                if (k == 1) a.put("medal", m("name", x[1] + "勋章", "coverimg", img("medal-" + x[0]), "disableimg", img("medal-" + x[0] + "-off")));
                achievementsById.put((String) a.get("_id"), a);
            }
        }
        for (int k = 1; k <= 3; k++) {
            Map<String, Object> a = m("_id", "career-" + k, "title", "生涯" + k, "type", 0, "count", 10 * k * (k + 1) / 2,
                    "chestUrl", "http://" + host + "/img/chest", "bonus", m("coins", 100 * k, "point", 0, "doll", dolls.get("d1")));
            career.add(a);
            achievementsById.put((String) a.get("_id"), a);
        }
        Object[][] sg = {{"10金币", 10, 0}, {"50金币", 50, 0}, {"100金币", 100, 0}, {"20积分", 0, 20},
                {"谢谢参与", 0, 0}, {"30金币", 30, 0}, {"50积分", 0, 50}, {"80金币", 80, 0}};
        for (int k = 0; k < sg.length; k++) signItems.add(m("_id", "s" + k, "desc", sg[k][0], "coins", sg[k][1], "score", sg[k][2]));
        banners.add(m("_id", "bn1", "title", "新手活动", "coverimg", img("bn1"), "link", "http://" + host + "/doc/event1.html", "deadline", "2099-12-31"));
        banners.add(m("_id", "bn2", "title", "周末双倍", "coverimg", img("bn2"), "link", "http://" + host + "/doc/event2.html"));
        products.add(m("_id", "p1", "name", "60金币", "coins", 60, "fee", 6.0, "label", "", "bonus", 0));
        products.add(m("_id", "p2", "name", "300金币", "coins", 300, "fee", 30.0, "label", "热卖", "bonus", 30, "desc", "多送30金币"));
        products.add(m("_id", "p3", "name", "980金币", "coins", 980, "fee", 98.0, "label", "", "bonus", 120));
        // two other players, for rankings, sign news and honours
        Player a = newPlayer(90001, "猎手小明"), b = newPlayer(90002, "猎手小红");
        a.user.put("consume", 500);
        b.user.put("consume", 200);
        a.props.get("m0").put("tol_soul", 800);
        b.props.get("m1").put("tol_soul", 300);
        signNews.add(m("_id", "sn0", "user", a.user, "coins", 50, "createdAt", now()));
    }

    static Player newPlayer(int uid, String nickname) {
        Player p = new Player(m("_id", "u" + uid, "uid", uid, "nickname", nickname, "avatar", img("avatar"), "coins", 1000,
                "score", 5000, "vip", 0, "consume", 0, "gems", 0, "grabCount", 0, "inviteCode", "IC" + uid, "createdAt", now()));
        for (Map<String, Object> mon : monsters) prop(p, (String) mon.get("_id"), (int) mon.get("type"), (String) mon.get("name"));
        for (int t = 0; t < 6; t++) prop(p, "w" + (200 + t), 200 + t, WEAPON_NAMES[t]);
        prop(p, "b300", 300, "爆机");
        byId.put(p.id(), p);
        return p;
    }

    static void prop(Player p, String id, int type, String name) {
        p.props.put(id, m("_id", id, "monster", id, "type", type, "name", name, "icon", img(id), "soul", 1000,
                "cur_count", 0, "cur_soul", 0, "tol_count", 0, "tol_soul", 0));
    }

    /** A real user's first login: starting prizes in the backpack, one shipped order, a few catches. */
    static Player register(String key, String mobile) {
        Player p = newPlayer(10001 + byPhone.size(), null);
        p.user.put("nickname", "猎手" + p.user.get("uid"));
        if (mobile != null) p.user.put("mobile", mobile);
        byPhone.put(key, p);
        long t = System.currentTimeMillis();
        p.grabs.add(grab(p, "d1", "红色", t + 7 * DAY));
        p.grabs.add(grab(p, "d2", "白色", t + 7 * DAY));
        p.grabs.add(grab(p, "d3", null, t - DAY));
        Map<String, Object> g = grab(p, "d1", "蓝色", t + 7 * DAY), order = order(p, Collections.singletonList(g),
                m("name", "张三", "mobile", "13800000000", "province", "广东省", "city", "深圳市", "district", "南山区", "place", "科技路1号"));
        order.put("logistics", m("company", "顺丰", "oddNo", "SF" + p.user.get("uid") + "001", "fee", 0));
        p.grabs.add(g);
        submit(p, order);
        catchProp(p, "m0", 3, 120);
        catchProp(p, "w200", 1, 0);
        catchProp(p, "b300", 1, 0);
        return p;
    }

    static void catchProp(Player p, String id, int count, int soul) {
        Map<String, Object> pr = p.props.get(id);
        add(pr, "cur_count", count);
        add(pr, "tol_count", count);
        pr.put("cur_soul", (i(pr, "cur_soul") + soul) % 1000);
        add(pr, "tol_soul", soul);
    }

    static Map<String, Object> grab(Player p, String dollId, String style, long expiresAt) {
        Map<String, Object> doll = dolls.get(dollId);
        return m("_id", "g" + (++seq), "uid", p.user.get("uid"), "doll", doll, "dollStyle", style, "count", 1, "status", 1,
                "exchangeCoins", doll.get("coins"), "createdAt", now(), "dollExpiredAt", expiresAt,
                "expired", expiresAt < System.currentTimeMillis() ? 1 : 0, "ordered", false, "exchanged", false);
    }

    static Map<String, Object> order(Player p, List<Map<String, Object>> gs, Map<String, Object> address) {
        List<Object> goods = new ArrayList<>(), ids = new ArrayList<>();
        int status = 1;
        for (Map<String, Object> g : gs) {
            goods.add(m("count", 1, "style", g.get("dollStyle"), "doll", g.get("doll")));
            ids.add(g.get("_id"));
            if (i(g, "expired") != 0) status = 0;
        }
        int id = ++seq;
        return m("_id", "o" + id, "orderNo", "NO" + (100000 + id), "status", status, "fee", 0, "currency", "coins",
                "user", p.id(), "uid", p.user.get("uid"), "goods", goods, "grabs", ids, "address", address, "createdAt", now());
    }

    static void submit(Player p, Map<String, Object> order) {
        p.orders.add(order);
        for (Object gid : (List<?>) order.get("grabs")) {
            for (Map<String, Object> g : p.grabs) {
                if (g.get("_id").equals(gid)) {
                    g.put("ordered", true);
                    g.put("order", m("_id", order.get("_id"), "orderNo", order.get("orderNo"), "status", order.get("status")));
                }
            }
        }
    }

    static Map<String, Object> login(Player p) {
        String token = "tok-" + p.id() + "-" + (++seq);
        byToken.put(token, p);
        return ok("token", token, "user", p.user);
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String id) {
        for (Map<String, Object> x : l) if (x.get("_id").equals(id)) return x;
        return null;
    }

    static int own(Player p, String tag) {
        if (tag == null) return p.point;
        int sum = 0;
        for (Map<String, Object> pr : p.props.values()) {
            int t = i(pr, "type");
            if (tag.equals("tag-w") ? t >= 200 && t < 300 : tag.equals("tag-b") ? t == 300 : tag.equals("tag-" + pr.get("_id"))) {
                sum += i(pr, "tol_count");
            }
        }
        return sum;
    }

    static Map<String, Object> achievement(Player p, Map<String, Object> a) {
        Map<String, Object> c = new LinkedHashMap<>(a);
        c.put("received", p.achievements.contains(a.get("_id")) ? 1 : 0);
        return c;
    }

    static List<Map<String, Object>> medals(Player p, boolean unlocked) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : achievementsById.values()) {
            if (a.get("medal") != null && p.achievements.contains(a.get("_id")) == unlocked) out.add((Map<String, Object>) a.get("medal"));
        }
        return out;
    }

    static int amount(Player p, boolean soul) {
        if (!soul) return i(p.user, "consume");
        int sum = 0;
        for (Map<String, Object> pr : p.props.values()) if (i(pr, "type") < 200) sum += i(pr, "tol_soul");
        return sum;
    }

    static List<Player> ranked(boolean soul) {
        List<Player> l = new ArrayList<>(byId.values());
        l.sort((x, y) -> amount(y, soul) - amount(x, soul));
        return l;
    }

    static void bill(Player p, int type, Integer coins, Integer score, String roomId) {
        Map<String, Object> bf = battlefields.get(0);
        for (Map<String, Object> x : battlefields) if (((Map<?, ?>) x.get("room")).get("_id").equals(roomId)) bf = x;
        p.bills.add(m("_id", "b" + (++seq), "uid", p.user.get("uid"), "createdAt", now(), "other", m("type", type, "coins", coins,
                "score", score, "title", ((Map<?, ?>) bf.get("room")).get("name") + " " + bf.get("title"), "battlefieldType", bf.get("type"))));
    }

    // ---- the API
    static Map<String, Object> call(String path, JsonObject b) {
        switch (path) {
            case "user/loginByVericode": {
                String mobile = s(b, "mobile"), code = s(b, "vericode");
                if (mobile == null || mobile.trim().isEmpty()) return err(1001, "请输入手机号");
                if (code == null || !code.matches("\\d{4,6}")) return err(1002, "验证码错误");
                Player p = byPhone.get(mobile);
                return login(p != null ? p : register(mobile, mobile));
            }
            case "user/loginByWechat": {
                String code = s(b, "code");
                if (code == null || code.isEmpty()) return err(1002, "微信授权失败");
                Player p = byPhone.get("wx:" + code);
                boolean first = p == null;
                Map<String, Object> out = login(first ? register("wx:" + code, null) : p);
                out.putAll(m("access_token", "wx-access-" + code, "firstland", first ? 1 : 0, "firstlandCoins", first ? 1000 : 0));
                return out;
            }
            case "app/info":
                return ok("wechat", m("appid", "wx0"));
            default:
                break;
        }
        Player p = byToken.get(s(b, "token"));
        if (p == null) return err(401, "请先登录");
        Map<String, Object> u = p.user;
        switch (path) {
            case "user/info":
                return ok("user", u);
            case "user/update": {
                String name = s(o(b, "user"), "nickname");
                if (name == null || name.trim().isEmpty()) return err(1001, "昵称不能为空");
                if (p.renames >= MODIFY_MAX) return err(1003, "修改次数已用完");
                p.renames++;
                u.put("nickname", name.trim());
                return ok();
            }
            case "user/info.modify.count":
                return ok("result", m("count", MODIFY_MAX - p.renames, "day", LocalDate.now().toString()));
            case "user/exchange.score": {
                int coins = n(b, "score", 0) / RATIO;
                if (coins <= 0) return err(1001, "兑换数量无效");
                if (coins * RATIO > i(u, "score")) return err(2002, "积分不足");
                add(u, "score", -coins * RATIO);
                add(u, "coins", coins);
                return ok("user", u);
            }
            case "preset/info":
                return ok("preset", m("scoreExchangeRatio", RATIO, "userPurchaseMax", PURCHASE_MAX, "userModifyMax", MODIFY_MAX, "firstLandCoins", 1000));
            case "battlefield/feed": {
                for (Map<String, Object> r : rooms.values()) ((Map<String, Object>) r.get("game")).put("players", GameRoom.seated((String) r.get("_id")));
                return ok("battlefields", new ArrayList<>(battlefields.subList(0, Math.min(battlefields.size(), n(b, "limit", 6)))));
            }
            case "battlefield/fast.game":
                for (Map<String, Object> bf : battlefields) {
                    Map<String, Object> r = (Map<String, Object>) bf.get("room");
                    ((Map<String, Object>) r.get("game")).put("players", GameRoom.seated((String) r.get("_id")));
                    if (i(r, "vip") <= i(u, "vip") && GameRoom.seated((String) r.get("_id")) < 4) return ok("battlefield", bf);
                }
                return err(3004, "暂无空闲房间");
            case "room/info": {
                Map<String, Object> r = rooms.get(s(b, "room_id"));
                if (r == null) return err(3001, "房间不存在");
                Map<String, Object> c = new LinkedHashMap<>(r);
                c.put("users", GameRoom.users((String) r.get("_id")));
                return ok("room", c);
            }
            case "bill/feed.monster":
                return page(ok(), "bills", reversed(p.bills), b, "nextId", 20, true);
            case "monster/feed.user.monster.v2": {
                List<Object> ms = new ArrayList<>(), ws = new ArrayList<>(), as = new ArrayList<>();
                for (Map<String, Object> pr : p.props.values()) {
                    int t = i(pr, "type");
                    (t < 200 ? ms : t < 300 ? ws : as).add(pr);
                }
                return ok("user_monsters", ms, "user_weapons", ws, "user_awards", as);
            }
            case "monster.task/feed2": {
                List<Object> ums = new ArrayList<>();
                for (Map<String, Object> pr : p.props.values()) if (i(pr, "type") < 200) ums.add(pr);
                // a task finished as often as its limit (count 1 here) leaves the list
                List<Map<String, Object>> open = new ArrayList<>();
                for (Map<String, Object> t : tasks) if (!p.tasksDone.contains(t.get("_id"))) open.add(t);
                return page(ok("user_monsters", ums, "monsters", monsters, "dolls", new ArrayList<>(dolls.values())), "tasks", open, b, "nextId", 20, false);
            }
            case "monster.task/finish": {
                Map<String, Object> t = find(tasks, s(b, "task_id"));
                if (t == null) return err(3001, "任务不存在");
                if (p.tasksDone.contains(t.get("_id"))) return err(9510, "任务已完成");
                Map<String, Object> req = (Map<String, Object>) ((Map<String, Object>) t.get("require")).get("monsters");
                for (String mid : req.keySet()) if (i(p.props.get(mid), "cur_count") < i(req, mid)) return err(9509, "任务条件未满足");
                p.tasksDone.add((String) t.get("_id"));
                Map<String, Object> award = (Map<String, Object>) t.get("award"), info = m("title", award.get("title"));
                if (award.get("doll") != null) {
                    p.grabs.add(grab(p, (String) award.get("doll"), null, System.currentTimeMillis() + 7 * DAY));
                    info.put("doll", dolls.get(award.get("doll")));
                }
                if (award.get("coins") != null) add(u, "coins", i(award, "coins"));
                if (award.get("score") != null) add(u, "score", i(award, "score"));
                info.put("coins", award.get("coins"));
                p.taskHistory.add(m("_id", "th" + (++seq), "name", t.get("name"), "award", award.get("title"), "task", t.get("_id"),
                        "user", p.id(), "type", t.get("type"), "createdAt", now(), "awardInfo", info));
                return ok();
            }
            case "monster.task/feed.user.task2":
                return page(ok(), "user_tasks", reversed(p.taskHistory), b, "nextId", 20, false);
            case "achievement/feed.career": {
                List<Object> open = new ArrayList<>(), done = new ArrayList<>();
                for (Map<String, Object> a : career) (p.achievements.contains(a.get("_id")) ? done : open).add(achievement(p, a));
                open.addAll(done);
                return ok("point", p.point, "achievement", open);
            }
            case "achievement/feed.tag": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> t : tags) if (i(t, "type") == n(b, "type", 0)) l.add(t);
                return ok("tag", l);
            }
            case "achievement/feed.finish": {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map<String, Object> a : achievementsById.values()) {
                    String tag = (String) a.get("tag");
                    if (tag != null && (n(b, "type", 0) == 0 || i(a, "type") == n(b, "type", 0))
                            && !p.achievements.contains(a.get("_id")) && own(p, tag) >= i(a, "count")) {
                        map.put(tag, i(map, tag) + 1);
                    }
                }
                return ok("tag_id", map);
            }
            case "achievement/feed.list": {
                List<Object> l = new ArrayList<>();
                String tag = s(b, "tag_id");
                for (Map<String, Object> a : achievementsById.values()) if (tag != null && tag.equals(a.get("tag"))) l.add(achievement(p, a));
                return ok("monster", own(p, tag == null ? "" : tag), "achievement", l);
            }
            case "achievement/finish": {
                Map<String, Object> a = achievementsById.get(s(b, "achievement_id"));
                if (a == null) return err(3001, "成就不存在");
                if (p.achievements.contains(a.get("_id"))) return err(9510, "成就已经完成");
                if (own(p, (String) a.get("tag")) < i(a, "count")) return err(9509, "还未满足成就需求");
                p.achievements.add((String) a.get("_id"));
                Map<String, Object> bonus = (Map<String, Object>) a.get("bonus");
                add(u, "coins", i(bonus, "coins"));
                p.point += i(bonus, "point");
                return ok("bonus_point", i(bonus, "point"), "bonus_coin", i(bonus, "coins"), "bonus_medal", a.get("medal"));
            }
            case "achievement/medal.info":
            case "achievement/hornor.info": {
                Player q = s(b, "user_id") == null ? p : byId.get(s(b, "user_id"));
                if (q == null) return err(3001, "用户不存在");
                if (path.endsWith("medal.info")) return ok("unlockMedal", medals(q, true), "lockMedal", medals(q, false));
                int mons = 0, weps = 0;
                for (Map<String, Object> pr : q.props.values()) {
                    if (i(pr, "type") < 200) mons += i(pr, "tol_count");
                    else if (i(pr, "type") < 300) weps += i(pr, "tol_count");
                }
                return ok("user", q.user, "point", q.point, "monsterCount", mons, "weaponCount", weps, "syshockCount", own(q, "tag-b"),
                        "unlockMedal", medals(q, true), "purchaseRank", ranked(false).indexOf(q) + 1, "soulRank", ranked(true).indexOf(q) + 1);
            }
            case "ranking/user.purchased":
            case "ranking/user.soul": {
                boolean soul = path.endsWith("soul");
                List<Object> l = new ArrayList<>();
                for (Player q : ranked(soul)) if (l.size() < 50 && amount(q, soul) > 0) l.add(m("amount", amount(q, soul), "user", q.user));
                long left = nl(b, "startTime") + nl(b, "duration") - System.currentTimeMillis();
                return ok("ranking", l, "oneself", m("amount", amount(p, soul), "user", u), "countdown", (int) Math.max(0, left / 1000));
            }
            case "lottery/info.sign2":
                return ok("result", signItems);
            case "lottery/signIn2": {
                String today = LocalDate.now().toString();
                if (today.equals(p.signedDay)) return err(9001, "今天已经签到过了");
                p.signedDay = today;
                Map<String, Object> item = signItems.get((int) ((i(u, "uid") + LocalDate.now().toEpochDay()) % signItems.size()));
                add(u, "coins", i(item, "coins"));
                add(u, "score", i(item, "score"));
                if (i(item, "coins") + i(item, "score") > 0) {
                    signNews.add(m("_id", "sn" + (++seq), "user", u, "coins", i(item, "coins") > 0 ? item.get("coins") : null,
                            "score", i(item, "score") > 0 ? item.get("score") : null, "createdAt", now()));
                }
                return ok("result", item);
            }
            case "lottery/feed.sign":
                return ok("result", reversed(signNews));
            case "banner/feed":
                return ok("banners", banners);
            case "doll/feed.market2":
                return ok("dolls", new ArrayList<>(dolls.values()));
            case "purchase/exchange": {
                Map<String, Object> doll = dolls.get(s(b, "doll_id"));
                if (doll == null) return err(3001, "商品不存在");
                Map<String, Object> product = (Map<String, Object>) doll.get("product");
                String style = s(b, "style");
                if (style != null && !((List<?>) product.get("styles")).contains(style)) return err(1001, "款式无效");
                if (i(u, "score") < i(product, "score")) return err(2002, "积分不足");
                int bought = 0;
                for (Map<String, Object> x : p.purchases) if (x.get("doll") == doll) bought++;
                if (bought >= PURCHASE_MAX) return err(2003, "兑换次数已达上限");
                add(u, "score", -i(product, "score"));
                add(product, "purchasedCount", 1);
                p.grabs.add(grab(p, (String) doll.get("_id"), style, System.currentTimeMillis() + 7 * DAY));
                p.purchases.add(m("_id", "pu" + (++seq), "doll", doll, "style", style, "count", 1, "score", product.get("score"), "createdAt", now()));
                return ok();
            }
            case "purchase/feed": {
                Player q = s(b, "user_id") == null ? p : byId.get(s(b, "user_id"));
                return ok("results", q == null ? new ArrayList<>() : reversed(q.purchases));
            }
            case "grab/feed.doll": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> g : reversed(p.grabs)) {
                    if (b.has("expired") && n(b, "expired", 0) != i(g, "expired")) continue;
                    if (b.has("ordered") && !String.valueOf(g.get("ordered")).equals(s(b, "ordered"))) continue;
                    if (b.has("exchanged") && !String.valueOf(g.get("exchanged")).equals(s(b, "exchanged"))) continue;
                    l.add(g);
                }
                return backpack(page(ok(), "grabs", l, b, "next_id", 20, false));
            }
            case "grab/feed.order": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> g : reversed(p.grabs)) {
                    Map<String, Object> ord = g.get("order") == null ? null : find(p.orders, (String) ((Map<?, ?>) g.get("order")).get("_id"));
                    if (ord != null && ord.get("logistics") == null) l.add(g);
                }
                return backpack(page(ok(), "grabs", l, b, "next_id", 20, false));
            }
            case "grab/exchange": {
                Map<String, Object> g = find(p.grabs, s(b, "grab_id"));
                if (g == null) return err(3001, "物品不存在");
                if (Boolean.TRUE.equals(g.get("ordered")) || Boolean.TRUE.equals(g.get("exchanged"))) return err(3002, "该物品不能兑换");
                g.put("exchanged", true);
                g.put("expired", 1);
                add(u, "coins", i(g, "exchangeCoins"));
                return ok("user", u);
            }
            case "order/feed":
                return page(ok(), "orders", reversed(p.orders), b, "nextId", 20, false);
            case "order/create": {
                JsonObject ord = o(b, "order");
                JsonArray ids = ord != null && ord.has("grabs") && ord.get("grabs").isJsonArray() ? ord.getAsJsonArray("grabs") : new JsonArray();
                JsonObject addr = o(ord, "address");
                if (ids.size() == 0 || addr == null) return err(1001, "请选择物品和地址");
                List<Map<String, Object>> gs = new ArrayList<>();
                for (JsonElement e : ids) {
                    Map<String, Object> g = find(p.grabs, e.getAsString());
                    if (g == null || Boolean.TRUE.equals(g.get("ordered")) || Boolean.TRUE.equals(g.get("exchanged"))) return err(3002, "物品不可发货");
                    gs.add(g);
                }
                Map<String, Object> address = m();
                for (String k : new String[]{"name", "mobile", "province", "city", "district", "place"}) address.put(k, s(addr, k));
                Map<String, Object> order = order(p, gs, address);
                p.drafts.put((String) order.get("_id"), order);
                return ok("order", order, "orderDesc", "共" + gs.size() + "件物品", "orderFeeDesc", "包邮", "lipstickFeeDesc", "");
            }
            case "order/submit": {
                Map<String, Object> order = p.drafts.get(s(b, "order_id"));
                if (order == null) return err(3001, "订单不存在");
                if (i(order, "status") == 0) return err(3003, "该物品暂时不能发货");
                p.drafts.remove(order.get("_id"));
                submit(p, order);
                return ok("order", order);
            }
            case "address/feed":
                return ok("addresses", p.addresses, "address", p.defaultAddress);
            case "address/create":
            case "address/update": {
                JsonObject a = o(b, "address");
                if (s(a, "name") == null || s(a, "mobile") == null) return err(1001, "请填写收货人和电话");
                Map<String, Object> x = path.endsWith("create") ? m("_id", "a" + (++seq)) : find(p.addresses, s(a, "_id"));
                if (x == null) return err(3001, "地址不存在");
                for (String k : new String[]{"title", "name", "mobile", "province", "city", "district", "place"}) x.put(k, s(a, k));
                if (path.endsWith("create")) p.addresses.add(x);
                if (p.defaultAddress == null) p.defaultAddress = (String) x.get("_id");
                return ok();
            }
            case "address/delete":
            case "address/setDefault": {
                Map<String, Object> x = find(p.addresses, s(b, "address_id"));
                if (x == null) return err(3001, "地址不存在");
                if (path.endsWith("setDefault")) {
                    p.defaultAddress = (String) x.get("_id");
                } else {
                    p.addresses.remove(x);
                    if (x.get("_id").equals(p.defaultAddress)) p.defaultAddress = p.addresses.isEmpty() ? null : (String) p.addresses.get(0).get("_id");
                }
                return ok();
            }
            case "product/feed.group":
                return ok("group", m("_id", "grp1", "name", "金币", "category", 1, "apptype", 2, "products", products),
                        "ali_trade_type", "ALIPAY_APP", "wx_trade_type", "", "vip", 0.0);
            case "pay/placeOrder": {
                Map<String, Object> product = find(products, s(b, "product_id"));
                if (product == null) return err(3001, "商品不存在");
                String id = "T" + (100000 + (++seq)), type = String.valueOf(s(b, "trade_type"));
                trades.put(id, m("product", product.get("_id"), "user", p.id(), "paid", false));
                return ok("trade_id", id, "alipay", type.contains("WAP") ? m("mweb_url", "http://" + host + "/pay/" + id)
                        : "app_id=0&biz_content=unpaid&trade_id=" + id + "&notify_url=http://" + host + "/pay/notify/" + id);
            }
            case "trade/info": {
                Map<String, Object> t = trades.get(s(b, "trade_id"));
                if (t == null) return err(3001, "订单不存在");
                return Boolean.TRUE.equals(t.get("paid")) ? ok() : err(4001, "订单未支付");
            }
            default:
                return err(404, "unknown path " + path);
        }
    }

    /** Alipay's notice (notify_url) that a trade is paid; only a PayTask stand-in set paid by a test sends it. Credits once. */
    static void paid(String id) {
        Map<String, Object> t = trades.get(id);
        if (t == null || Boolean.TRUE.equals(t.get("paid"))) return;
        t.put("paid", true);
        Map<String, Object> product = find(products, (String) t.get("product"));
        add(byId.get((String) t.get("user")).user, "coins", i(product, "coins") + i(product, "bonus"));
    }

    static Map<String, Object> backpack(Map<String, Object> out) {
        out.putAll(m("lipstickDesc", "口红类物品不支持兑换", "grabDollDesc", "物品寄存7天后失效", "exchangeDesc", "可兑换为金币", "exchangeRatio", 1));
        return out;
    }
}
