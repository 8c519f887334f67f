/*
 * Stand-in for the game's server, for local runs and tests: the room WebSocket (ws://127.0.0.1:<port>/ws/<roomId>)
 * served by GameServer's MockWebServer. Frames are JSON objects with the short keys of the client's
 * LotoWebSocketMessage ("1" action, "2" event, "u1" user id, "c2" seat, ...). It runs a whole round without any
 * machine: join (33), seat buy-in (35, coins paid) and countdown (4/19), firing (36/3) spends the shots of the
 * buy-in and every second shot detects something in a fixed cycle (4/97), acks (36/98) are credited to the
 * player's property and round score, then settle (3/21, score added) and the seat is freed (3/20). No randomness.
 */
package gameserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static gameserver.GameServer.LOCK;
import static gameserver.GameServer.add;
import static gameserver.GameServer.i;
import static gameserver.GameServer.m;
import static gameserver.GameServer.n;
import static gameserver.GameServer.s;

final class GameRoom {
    /** Seconds without action before a round settles (also the client's countdown), seconds a settled seat is kept. */
    static final int IDLE_SEC = 30, KEEP_SEC = 20, SHOTS = 10;
    static final long SHOT_MS = 300, SETTLE_DELAY_MS = 2000;
    /** Detection cycle: 1 monster, 2 weapon, 3 crit. */
    static final int[] MODES = {1, 1, 2, 1, 3};
    static final Map<String, GameRoom> ROOMS = new HashMap<>();
    static final Map<String, Detection> pending = new HashMap<>();

    final String id;
    final List<Conn> conns = new ArrayList<>();
    final Seat[] seats = new Seat[4];

    static final class Conn {
        WebSocket ws;
        GameServer.Player p;
    }

    static final class Seat {
        Conn c;
        int pos, shots, shot, score, round;
        boolean playing;
        String grabId;
        ScheduledFuture<?> fire, idle, free;
    }

    static final class Detection {
        GameServer.Player p;
        Seat seat;
        int round, type;
    }

    GameRoom(String id) {
        this.id = id;
    }

    static GameRoom room(String id) {
        GameRoom r = ROOMS.get(id);
        if (r == null) ROOMS.put(id, r = new GameRoom(id));
        return r;
    }

    static int seated(String roomId) {
        int k = 0;
        for (Seat s : room(roomId).seats) if (s != null) k++;
        return k;
    }

    /** room/info users: everyone connected, with their seat. */
    static List<Object> users(String roomId) {
        List<Object> l = new ArrayList<>();
        GameRoom r = room(roomId);
        for (Conn c : r.conns) {
            Map<String, Object> u = new LinkedHashMap<>(c.p.user);
            Seat s = r.seatOf(c.p);
            u.put("position", s == null ? null : s.pos);
            l.add(u);
        }
        return l;
    }

    /** One listener per socket; all work happens under GameServer.LOCK. */
    static final class Socket extends WebSocketListener {
        final String roomId;
        final Conn c = new Conn();

        Socket(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            c.ws = ws;
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            synchronized (LOCK) {
                room(roomId).onMessage(c, msg);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            closed();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            closed();
        }

        private void closed() {
            synchronized (LOCK) {
                room(roomId).leave(c);
            }
        }
    }

    // ---- messages
    Map<String, Object> msg(int action, Integer event, Object... kv) {
        Map<String, Object> out = m("1", action, "2", event, "r1", id);
        out.putAll(m(kv));
        return out;
    }

    Object[] who(GameServer.Player p) {
        return new Object[]{"u1", p.id(), "u3", p.user.get("nickname"), "u4", p.user.get("avatar"), "u7", i(p.user, "vip")};
    }

    static void send(Conn c, Map<String, Object> msg) {
        if (c.ws != null) c.ws.send(GameServer.GSON.toJson(msg));
    }

    void others(Conn self, Map<String, Object> msg) {
        for (Conn c : conns) if (c != self) send(c, msg);
    }

    Seat seatOf(GameServer.Player p) {
        for (Seat s : seats) if (s != null && s.c.p == p) return s;
        return null;
    }

    void onMessage(Conn c, JsonObject msg) {
        int action = n(msg, "1", 0);
        if (action == 33) {
            join(c, msg);
            return;
        }
        if (c.p == null) return;
        Seat s = seatOf(c.p);
        if (action == 34) {
            leave(c);
        } else if (action == 35) {
            buyIn(c, n(msg, "c2", 0));
        } else if (action == 36 && n(msg, "2", -1) == 98) {
            detected(c, s(msg, "18"));
        } else if (action == 36 && s != null) {
            int event = n(msg, "2", -1);
            if (event == 20) {
                settle(s);
                free(s);
            } else if (event == 21) {
                settle(s);
            } else if (s.playing) {
                if (event == 3) fire(s, n(msg, "U", 0) == 1);
                arm(s);
            }
        }
    }

    void join(Conn c, JsonObject msg) {
        GameServer.Player p = GameServer.byToken.get(s(msg, "T"));
        if (p == null) {
            send(c, msg(35, null, "q", "请先登录"));
            return;
        }
        for (Conn old : new ArrayList<>(conns)) {
            if (old.p == p && old != c) {
                conns.remove(old);
                Seat s = seatOf(p);
                if (s != null) s.c = c;
            }
        }
        c.p = p;
        if (!conns.contains(c)) conns.add(c);
        List<Object> players = new ArrayList<>();
        for (Seat s : seats) if (s != null) players.add(m("c2", s.pos, "u1", s.c.p.id(), "u3", s.c.p.user.get("nickname"),
                "u4", s.c.p.user.get("avatar"), "u7", i(s.c.p.user, "vip")));
        Map<String, Object> self = msg(33, null, who(p));
        self.putAll(m("7", msg.has("7") ? n(msg, "7", 0) : null, "c5", new ArrayList<>(), "P", players));
        send(c, self);
        others(c, msg(33, null, who(p)));
    }

    void leave(Conn c) {
        if (!conns.remove(c)) return;
        Seat s = seatOf(c.p);
        if (s != null && s.c == c) {
            settle(s);
            free(s);
        }
        others(c, msg(34, null, "u1", c.p.id(), "u3", c.p.user.get("nickname")));
    }

    void buyIn(Conn c, int pos) {
        Map<String, Object> u = c.p.user, room = GameServer.rooms.get(id);
        Seat s = pos >= 1 && pos <= 4 ? seats[pos - 1] : null;
        Seat mine = seatOf(c.p);
        String refusal = pos < 1 || pos > 4 ? "机位无效" : s != null && s.c.p != c.p ? "该机位已有玩家"
                : mine != null && mine.pos != pos ? "您已在其他机位" : i(room, "vip") > i(u, "vip") ? "VIP专属房间" : null;
        if (refusal != null) {
            send(c, msg(35, null, "q", refusal));
            return;
        }
        int price = i(room, "price");
        if (i(u, "coins") < price) {
            send(c, msg(35, null, "u1", c.p.id()));
            return;
        }
        add(u, "coins", -price);
        add(u, "consume", price);
        add(u, "grabCount", 1);
        GameServer.bill(c.p, 31, price, null, id);
        if (s == null) {
            s = seats[pos - 1] = new Seat();
            s.pos = pos;
        }
        s.c = c;
        cancel(s.free);
        if (!s.playing) {
            s.playing = true;
            s.round++;
            s.score = 0;
            s.shot = 0;
        }
        s.shots += SHOTS;
        s.grabId = "rg" + (++GameServer.seq);
        String billId = (String) c.p.bills.get(c.p.bills.size() - 1).get("_id");
        Map<String, Object> mine2 = msg(35, null, who(c.p));
        mine2.putAll(m("c2", pos, "g1", s.grabId, "b1", billId));
        send(c, mine2);
        others(c, msg(35, null, "u1", c.p.id(), "u3", u.get("nickname"), "c2", pos));
        send(c, msg(4, 19, "u1", c.p.id(), "c2", pos, "e", IDLE_SEC));
        arm(s);
    }

    /** Starts or stops firing; each shot spends one of the buy-in's shots, every second one detects something. */
    void fire(Seat s, boolean on) {
        if (!on || s.fire != null) {
            if (!on) cancel(s.fire);
            if (!on) s.fire = null;
            return;
        }
        s.fire = schedule(s, () -> shoot(s), 0, SHOT_MS);
    }

    void shoot(Seat s) {
        if (!s.playing || s.shots <= 0) {
            cancel(s.fire);
            s.fire = null;
            return;
        }
        s.shots--;
        if (++s.shot % 2 == 0) {
            GameServer.Player p = s.c.p;
            int k = p.detections++, mode = MODES[k % MODES.length];
            Detection d = new Detection();
            d.p = p;
            d.seat = s;
            d.round = s.round;
            d.type = mode == 1 ? k % 6 : mode == 2 ? 200 + k % 6 : 300;
            String did = "d" + (++GameServer.seq);
            pending.put(did, d);
            send(s.c, msg(4, 97, "u1", p.id(), "18", did, "19", mode, "11", mode == 1 ? GameServer.img("m" + d.type) : null));
        }
        arm(s);
        if (s.shots == 0) {
            cancel(s.fire);
            s.fire = null;
            cancel(s.idle);
            s.idle = schedule(s, () -> settle(s), SETTLE_DELAY_MS, 0);
        }
    }

    void detected(Conn c, String did) {
        Detection d = did == null ? null : pending.get(did);
        if (d == null || d.p != c.p) {
            send(c, msg(36, 98, "u1", c.p.id(), "18", did, "c", 0, "W", 0));
            return;
        }
        pending.remove(did);
        Map<String, Object> pr = d.type < 200 ? c.p.props.get("m" + d.type) : c.p.props.get((d.type < 300 ? "w" : "b") + d.type);
        int old = i(pr, "cur_soul"), hurt = d.type < 200 ? 20 + 10 * d.type : 0;
        GameServer.catchProp(c.p, (String) pr.get("_id"), 1, hurt);
        if (d.seat.playing && d.seat.round == d.round && seats[d.seat.pos - 1] == d.seat) {
            d.seat.score += d.type < 200 ? hurt : d.type < 300 ? 50 : 200;
        }
        send(c, msg(36, 98, "u1", c.p.id(), "18", did, "c", 1, "W", d.type, "Z", d.type < 200 ? i(pr, "cur_soul") : null,
                "12", d.type < 200 ? old : null));
    }

    /** Ends the round: score credited, 3/21 to the room; the seat is kept KEEP_SEC for "continue", then freed. */
    void settle(Seat s) {
        if (!s.playing || seats[s.pos - 1] != s) return;
        s.playing = false;
        s.shots = 0;
        cancel(s.fire);
        cancel(s.idle);
        s.fire = s.idle = null;
        GameServer.Player p = s.c.p;
        add(p.user, "score", s.score);
        if (s.score > 0) GameServer.bill(p, 32, null, s.score, id);
        send(s.c, msg(3, 21, "u1", p.id(), "u3", p.user.get("nickname"), "g1", s.grabId, "qq", s.score));
        others(s.c, msg(3, 21, "u1", p.id(), "u3", p.user.get("nickname")));
        s.free = schedule(s, () -> free(s), KEEP_SEC * 1000L, 0);
    }

    void free(Seat s) {
        if (seats[s.pos - 1] != s) return;
        settle(s);
        cancel(s.free);
        seats[s.pos - 1] = null;
        for (Conn c : conns) send(c, msg(3, 20, "u1", s.c.p.id(), "u3", s.c.p.user.get("nickname"), "c2", s.pos));
    }

    /** (Re)starts the idle timer of a running round. */
    void arm(Seat s) {
        if (!s.playing || s.shots == 0) return;
        cancel(s.idle);
        s.idle = schedule(s, () -> settle(s), IDLE_SEC * 1000L, 0);
    }

    ScheduledFuture<?> schedule(Seat s, Runnable r, long delayMs, long periodMs) {
        Runnable locked = () -> {
            synchronized (LOCK) {
                if (seats[s.pos - 1] == s) r.run();
            }
        };
        if (GameServer.timer == null) return null;
        return periodMs > 0 ? GameServer.timer.scheduleAtFixedRate(locked, delayMs, periodMs, TimeUnit.MILLISECONDS)
                : GameServer.timer.schedule(locked, delayMs, TimeUnit.MILLISECONDS);
    }

    static void cancel(ScheduledFuture<?> f) {
        if (f != null) f.cancel(false);
    }
}
