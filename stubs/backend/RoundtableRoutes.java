/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the Chandhoosh roundtable
 * server (https://api-host.example/chandhoosh/api/...), which the app reaches through the one-time
 * login link of POST chandhoosh/token. It keeps sessions and seats; no language model runs here,
 * so each seat's turn is a plain text made from the question, its model and its role, one turn
 * every STEP_MILLIS, stage by stage, and at the end a judge's summary lists what each seat said.
 */
package backend;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Router;
import backend.Call.Fail;
import backend.Store.User;

/** The roundtable's login link, sessions, catalog, roles and event stream. */
final class RoundtableRoutes {
    /** Where the roundtable's API lives on the stand-in's host; the app takes it from the login link. */
    static final String PREFIX = "/chandhoosh/api/";
    static final String ORIGIN = "https://api-host.example/chandhoosh";
    /** Time between two turns of a running session. */
    static final long STEP_MILLIS = 400;

    /** The catalog: model id, name, hint, price of one answer in Toman. */
    private static final Object[][] MODELS = {
        {"plain/brief", "مدلِ کوتاه‌گو", "جواب‌های کوتاه", 300L},
        {"plain/careful", "مدلِ دقیق", "با جزئیات", 600L},
        {"plain/bold", "مدلِ جسور", "ایده‌های تازه", 450L},
    };
    /** The roles: id, label, and how that role opens its turn. */
    private static final String[][] ROLES = {
        {"advocate", "موافق", "از این ایده دفاع می‌کنم"},
        {"critic", "منتقد", "ضعف‌های این ایده را می‌گویم"},
        {"realist", "واقع‌بین", "به اجرا و هزینه‌اش نگاه می‌کنم"},
    };
    /** Debate stages before the summary, by depth 1..4. */
    private static final String[] STAGES = {"opening", "critique", "converge", "decision"};

    /** One roundtable session: its seats and the turns said so far. */
    static final class Session {
        final String id;
        final long userId;
        final String topic;
        final int depth;
        final String createdAt = Store.now();
        /** Each seat: id, model name, role label, role line, price of one answer. */
        final List<String[]> seats = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** Interjections not yet answered by every seat; answering while a round of answers is under way. */
        final List<String> questions = new ArrayList<>();
        boolean answering;
        String status = "running";
        String verdict;
        long cost;
        long nextAt = System.currentTimeMillis() + STEP_MILLIS;
        int stage;
        int seat;

        Session(String id, long userId, String topic, int depth) {
            this.id = id;
            this.userId = userId;
            this.topic = topic;
            this.depth = depth;
        }
    }

    private final Store store;
    /** One-time login tokens (from POST chandhoosh/token) and the bearer tokens they become. */
    private final Map<String, Long> logins = new ConcurrentHashMap<>();
    private final Map<String, Long> bearers = new ConcurrentHashMap<>();
    private final Map<String, Long> tickets = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Router router = new Router();

    RoundtableRoutes(Router api, Store store) {
        this.store = store;
        api.on("GET", "chandhoosh", c -> c.user == null
                ? Json.obj("available", false, "unavailable", "برای چندهوش وارد حساب شو", "origin", null)
                : Json.obj("available", true, "unavailable", null, "origin", ORIGIN));
        api.on("POST", "chandhoosh/token", c -> {
            String token = store.token();
            logins.put(token, c.me().id);
            return Json.obj("token", token, "login_url", ORIGIN + "/api/login");
        });
        router.on("POST", "login", c -> {
            Long userId = logins.remove(c.str("token"));
            if (userId == null) throw fail(401, "bad_token", "لینکِ ورود معتبر نیست");
            String bearer = store.token() + store.token().substring(0, 16);
            bearers.put(bearer, userId);
            return Json.obj("token", bearer);
        });
        router.on("GET", "meta", c -> {
            user(c);
            List<Object> roles = new ArrayList<>();
            for (String[] r : ROLES) roles.add(Json.obj("id", r[0], "label", r[1]));
            return Json.obj("roles", roles);
        });
        router.on("GET", "catalog", c -> {
            user(c);
            List<Object> api2 = new ArrayList<>();
            for (Object[] m : MODELS) {
                api2.add(Json.obj("model", m[0], "name", m[1], "hint", m[2], "curated", true, "perAnswer", Json.obj("toman", m[3])));
            }
            return Json.obj("api", api2);
        });
        router.on("POST", "start", this::start);
        router.on("POST", "say", c -> {
            Session s = running(user(c));
            String text = c.str("text").trim();
            if (text.isEmpty()) throw fail(422, "empty", "متنی نفرستادی");
            synchronized (s) {
                advance(s);
                if (!s.status.equals("running")) throw fail(409, "not_running", "این میزگرد دیگر در جریان نیست");
                store.charge(user(c), price(s), "میزگرد: پرسش");
                s.cost += price(s);
                s.messages.add(message(System.currentTimeMillis(), "user", "", "qa", text));
                s.questions.add(text);
            }
            return Json.obj("ok", true);
        });
        router.on("POST", "stop", c -> {
            Session s = running(user(c));
            synchronized (s) {
                advance(s);
                if (s.status.equals("running")) s.status = "stopped";
                return Json.obj("ok", true, "session", json(s));
            }
        });
        router.on("GET", "state", c -> {
            User u = user(c);
            Session s = latest(u, true);
            return Json.obj("session", s == null ? null : json(s));
        });
        router.on("GET", "sessions", c -> {
            User u = user(c);
            List<Session> mine = new ArrayList<>();
            for (Session s : sessions.values()) if (s.userId == u.id) mine.add(s);
            mine.sort((a, b) -> Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
            List<Object> out = new ArrayList<>();
            for (Session s : mine) {
                synchronized (s) {
                    advance(s);
                    out.add(Json.obj("id", s.id, "topic", s.topic, "status", s.status, "createdAt", s.createdAt));
                }
            }
            return Json.obj("sessions", out);
        });
        router.on("GET", "session/*", c -> {
            Session s = sessions.get(c.seg(1));
            if (s == null || s.userId != user(c).id) throw fail(404, "not_found", "این میزگرد پیدا نشد.");
            return Json.obj("session", json(s));
        });
        router.on("POST", "embed/stream-ticket", c -> {
            String ticket = store.token();
            tickets.put(ticket, user(c).id);
            return Json.obj("ticket", ticket);
        });
    }

    /** Serves one call under {@link #PREFIX}; the event stream is read with its ticket instead of a bearer. */
    Object serve(Call c) {
        if (c.method.equals("GET") && c.path.equals("embed/stream")) return stream(tickets.remove(c.q("ticket", "")));
        String auth = c.headers.getOrDefault("authorization", "");
        Long userId = auth.startsWith("Bearer ") ? bearers.get(auth.substring(7).trim()) : null;
        if (userId != null) c.user = store.users.get(userId);
        try {
            return router.find(c).handle(c);
        } catch (Fail f) {
            f.extra.putIfAbsent("error", f.getMessage());
            throw f;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object start(Call c) {
        User u = user(c);
        String topic = c.str("topic").trim();
        if (topic.length() < 5) throw fail(422, "topic", "موضوع را کامل‌تر بنویس");
        if (latest(u, true) != null) throw fail(409, "busy", "یک میزگردِ دیگرت همین حالا در جریان است.");
        int depth = Math.max(1, Math.min(STAGES.length, (int) c.num("depth", 2)));
        Session s = new Session(String.valueOf(store.nextId()), u.id, topic, depth);
        Object seats = c.body.get("seats");
        if (seats instanceof List<?> list) {
            for (Object o : list) {
                if (!(o instanceof Map<?, ?> seat)) continue;
                Object[] model = model(String.valueOf(seat.get("model")));
                String[] role = role(String.valueOf(seat.get("role")), s.seats.size());
                s.seats.add(new String[] {"s" + (s.seats.size() + 1), (String) model[1], role[1], role[2], String.valueOf(model[3])});
            }
        }
        if (s.seats.size() < 2) throw fail(422, "seats", "دستِ کم دو صندلی لازم است");
        long low = price(s) * depth;
        if (!c.bool("confirmedCost")) {
            Fail f = fail(402, "confirm", "هزینه را تأیید کن");
            f.extra.put("needsCostConfirm", true);
            f.extra.put("estimate", Json.obj("costToman", Json.obj("low", low, "high", low + price(s))));
            f.extra.put("wallet", Json.obj("balanceToman", u.balance));
            throw f;
        }
        store.charge(u, low, "میزگرد: " + topic);
        s.cost = low;
        sessions.put(s.id, s);
        return Json.obj("session", json(s));
    }

    /**
     * Adds the turns whose time has come: each stage one turn a seat; a question waits for the end of
     * the round under way, then each seat answers it; after the last stage the summary.
     */
    private static void advance(Session s) {
        long now = System.currentTimeMillis();
        while (s.status.equals("running") && now >= s.nextAt) {
            long at = s.nextAt;
            s.nextAt += STEP_MILLIS;
            String[] seat = s.seats.get(s.seat);
            if (s.answering || (s.seat == 0 && !s.questions.isEmpty())) {
                s.answering = true;
                s.messages.add(message(at, seat[0], seat[1], "qa",
                        seat[1] + " (" + seat[2] + ") به پرسشِ «" + s.questions.get(0) + "» در بحثِ «" + s.topic + "»: " + seat[3] + "."));
                if (++s.seat == s.seats.size()) {
                    s.seat = 0;
                    s.answering = false;
                    s.questions.remove(0);
                }
            } else if (s.stage < s.depth) {
                s.messages.add(message(at, seat[0], seat[1], STAGES[s.stage], turn(s, seat)));
                if (++s.seat == s.seats.size()) {
                    s.seat = 0;
                    s.stage++;
                }
            } else {
                StringBuilder b = new StringBuilder("جمع‌بندیِ «" + s.topic + "»:");
                for (String[] each : s.seats) b.append("\n- ").append(each[1]).append(" (").append(each[2]).append("): ").append(each[3]).append(".");
                s.verdict = b.toString();
                s.messages.add(message(at, "judge", "داور", "verdict", s.verdict));
                s.status = "done";
            }
        }
    }

    /** A seat's turn at the current stage, made from the question, its model and its role. */
    private static String turn(Session s, String[] seat) {
        String head = seat[1] + " در نقشِ " + seat[2] + " دربارهٔ «" + s.topic + "»: ";
        return switch (STAGES[s.stage]) {
            case "opening" -> head + seat[3] + ".";
            case "critique" -> head + "به حرفِ بقیه این نقد را دارم که " + seat[3] + ".";
            case "converge" -> head + "جایی که با بقیه هم‌نظرم: «" + s.topic + "» ارزشِ بررسی دارد.";
            default -> head + "تصمیمِ من: با احتیاط پیش برویم.";
        };
    }

    /** One said turn; {@code at} is the time it was due, so each turn of a session has its own. */
    private static Map<String, Object> message(long at, String seat, String label, String phase, String text) {
        return Json.obj("at", Instant.ofEpochMilli(at).toString(), "seat", seat, "label", label,
                "agent", seat.equals("user") ? "user" : "model", "phase", phase, "text", text, "error", null);
    }

    private static Map<String, Object> json(Session s) {
        synchronized (s) {
            advance(s);
            List<Object> seats = new ArrayList<>();
            for (String[] seat : s.seats) seats.add(Json.obj("id", seat[0], "label", seat[1], "roleLabel", seat[2]));
            return Json.obj("id", s.id, "topic", s.topic, "status", s.status, "seats", seats, "messages", new ArrayList<>(s.messages),
                    "verdict", s.verdict, "votes", new LinkedHashMap<>(), "usage", Json.obj("costToman", s.cost));
        }
    }

    /**
     * The newest session's event stream, one JSON object a line ({@code type}, {@code sessionId},
     * {@code data}): "started" with the session, then "phase" when a stage begins, each "message"
     * ("queued" after the user's, which waits for the round's end), "usage" when the cost grows,
     * and "status" once the session is no longer running.
     */
    private Object stream(Long userId) {
        if (userId == null) throw fail(401, "bad_ticket", "بلیتِ جریان معتبر نیست");
        User u = store.users.get(userId);
        return (BackendServer.Stream) out -> {
            Session s = latest(u, false);
            if (s == null) return;
            line(out, s, "started", Json.obj("session", json(s)));
            int sent;
            long cost;
            synchronized (s) {
                sent = s.messages.size();
                cost = s.cost;
            }
            String phase = "";
            while (true) {
                List<Map<String, Object>> fresh;
                String status;
                synchronized (s) {
                    advance(s);
                    fresh = new ArrayList<>(s.messages.subList(sent, s.messages.size()));
                    status = s.status;
                }
                sent += fresh.size();
                for (Map<String, Object> m : fresh) {
                    if (!phase.equals(m.get("phase"))) {
                        phase = (String) m.get("phase");
                        line(out, s, "phase", Json.obj("phase", phase));
                    }
                    line(out, s, "message", m);
                    if ("user".equals(m.get("agent"))) line(out, s, "queued", Json.obj());
                }
                if (s.cost != cost) {
                    cost = s.cost;
                    line(out, s, "usage", Json.obj("costToman", cost));
                }
                if (!status.equals("running")) {
                    line(out, s, "status", Json.obj("status", status));
                    return;
                }
                try {
                    Thread.sleep(STEP_MILLIS / 2);
                } catch (InterruptedException e) {
                    return;
                }
            }
        };
    }

    private static void line(OutputStream out, Session s, String type, Map<String, Object> data) throws IOException {
        out.write((Json.write(Json.obj("type", type, "sessionId", s.id, "data", data)) + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** The user's running session, or (unless runningOnly) the newest one; null when none. */
    private Session latest(User u, boolean runningOnly) {
        Session best = null;
        for (Session s : sessions.values()) {
            if (s.userId != u.id) continue;
            synchronized (s) {
                advance(s);
                if (runningOnly && !s.status.equals("running")) continue;
            }
            if (best == null || Long.parseLong(s.id) > Long.parseLong(best.id)) best = s;
        }
        return best;
    }

    private Session running(User u) {
        Session s = latest(u, true);
        if (s == null) throw fail(409, "not_running", "میزگردی در جریان نیست");
        return s;
    }

    private static User user(Call c) {
        if (c.user == null) throw fail(401, "unauthorized", "unauthorized");
        return c.user;
    }

    private static Object[] model(String id) {
        for (Object[] m : MODELS) if (m[0].equals(id)) return m;
        throw fail(422, "model", "این مدل در فهرست نیست");
    }

    private static String[] role(String id, int index) {
        for (String[] r : ROLES) if (r[0].equals(id)) return r;
        return ROLES[index % ROLES.length];
    }

    private static long price(Session s) {
        long sum = 0;
        for (String[] seat : s.seats) sum += Long.parseLong(seat[4]);
        return sum;
    }

    private static Fail fail(int status, String type, String message) {
        Fail f = new Fail(status, type, message);
        f.extra.put("error", message);
        return f;
    }
}
