/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: sign-in (phone code written to
 * the log, not sent by SMS), profile, devices, app config and pages, notices and their settings,
 * support tickets, memory, brands, team, wallet, referral, and the store and top-up, which answer
 * unpaid; Google sign-in refuses.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Raw;
import backend.BackendServer.Router;
import backend.Call.Fail;
import backend.Store.User;

/** Account and settings endpoints. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    /** The announced release's APK as the media host serves it: a plain placeholder file, announced with its real SHA-256. */
    static final byte[] APK = "placeholder APK of release 1.1\n".repeat(4096).getBytes(StandardCharsets.UTF_8);

    static final String[][] CATEGORIES = {{"general", "عمومی"}, {"billing", "پرداخت و اعتبار"}, {"bug", "مشکل فنی"}, {"report", "گزارش محتوا"}};

    static void register(Router r, Store s) {
        // --- sign-in ---
        r.on("POST", "auth/code", c -> {
            String phone = normalPhone(c.need("phone"));
            s.issueCode("login:" + phone, phone);
            return Json.obj("sent", true, "via", "bale".equals(c.str("channel")) ? "bale" : "sms");
        });
        r.on("POST", "auth/code/verify", c -> {
            String phone = normalPhone(c.need("phone"));
            if (!s.checkCode("login:" + phone, c.str("code"))) {
                throw new Fail(422, "invalid_code", "کد درست نیست یا منقضی شده");
            }
            return signedIn(s, s.userForPhone(phone, c.str("ref", null)), c.str("device"));
        });
        r.on("POST", "auth/login", c -> {
            // The account with this e-mail address and password; only the one the server starts with has a password.
            String email = c.need("email");
            for (User u : s.users.values()) {
                if (email.equalsIgnoreCase(u.email) && c.str("password").equals(u.password)) {
                    return signedIn(s, u, c.str("device"));
                }
            }
            throw new Fail(422, "invalid_credentials", "حسابی با ایمیلِ " + email + " و این رمز پیدا نشد");
        });
        r.on("POST", "auth/google", c -> {
            throw new Fail(403, "google_unavailable", "ورود با گوگل روی این سرور نیست؛ با شماره وارد شو");
        });
        r.on("POST", "auth/telegram/start", c -> {
            String token = s.token();
            s.telegram.put(token, System.currentTimeMillis());
            return Json.obj("token", token, "app_link", "tg://resolve?domain=example_bot&start=" + token,
                    "web_link", "https://app.example/telegram?start=" + token);
        });
        r.on("GET", "auth/telegram/status", c -> {
            // No Telegram bot answers here: a started login stays pending for ten minutes, then expires.
            Long at = s.telegram.get(c.q("token", ""));
            boolean live = at != null && System.currentTimeMillis() - at < 10 * 60_000L;
            return Json.obj("state", live ? "pending" : "expired", "phone", null, "error", null);
        });
        r.on("GET", "auth/devices", c -> {
            User u = c.me();
            List<Object> out = new ArrayList<>();
            for (Store.Session x : s.sessions.values()) {
                if (x.userId == u.id) out.add(Json.obj("id", x.id, "device", x.device, "last_used_at", x.lastUsed, "current", x == c.session));
            }
            return Json.obj("devices", out);
        });
        r.on("POST", "auth/logout", c -> {
            c.me();
            s.sessions.remove(c.session.token);
            return Json.obj("ok", true);
        });
        r.on("POST", "auth/logout-others", c -> {
            User u = c.me();
            int n = 0;
            for (Store.Session x : new ArrayList<>(s.sessions.values())) {
                if (x.userId == u.id && x != c.session) { s.sessions.remove(x.token); n++; }
            }
            return Json.obj("signed_out", n);
        });

        // --- profile ---
        r.on("GET", "me", c -> Json.obj("user", c.me().json()));
        r.on("PATCH", "me", c -> {
            User u = c.me();
            for (String k : List.of("first_name", "surname", "address", "postal", "city", "state")) {
                if (!c.body.containsKey(k)) continue;
                String v = c.str(k).trim();
                switch (k) {
                    case "first_name": u.firstName = v; break;
                    case "surname": u.surname = v; break;
                    case "address": u.address = v; break;
                    case "postal": u.postal = v; break;
                    case "city": u.city = v; break;
                    default: u.state = v;
                }
            }
            return Json.obj("user", u.json());
        });
        r.on("GET", "me/avatars", c -> {
            List<Object> out = new ArrayList<>();
            for (int k = 1; k <= 8; k++) out.add(Json.obj("id", k, "url", "https://api.example/media/avatar-" + k + ".png"));
            return Json.obj("avatars", out);
        });
        r.on("POST", "me/avatar/pick", c -> {
            User u = c.me();
            int id = (int) c.num("id", 0);
            if (id < 1 || id > 8) throw new Fail(422, "validation", "این تصویر نیست");
            u.avatar = "https://api.example/media/avatar-" + id + ".png";
            return Json.obj("user", u.json());
        });
        r.on("POST", "me/avatar", c -> {
            User u = c.me();
            Call.Part p = c.files.isEmpty() ? null : c.files.get(0);
            if (p == null) throw new Fail(422, "validation", "عکسی نرسید");
            Store.Upload up = new Store.Upload(s.token(), u.id, "avatar", p.fileName(), p.bytes());
            s.uploads.put(up.token(), up);
            u.avatar = "https://api.example/media/u/" + up.token();
            return Json.obj("user", u.json());
        });
        r.on("DELETE", "me/avatar", c -> {
            User u = c.me();
            u.avatar = null;
            return Json.obj("user", u.json());
        });
        r.on("POST", "me/email", c -> {
            User u = c.me();
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "validation", "ایمیل درست نیست");
            u.pendingEmail = email;
            s.issueCode("email:" + u.id, email);
            return Json.obj("user", u.json());
        });
        r.on("POST", "me/email/verify", c -> {
            User u = c.me();
            if (u.pendingEmail == null || !s.checkCode("email:" + u.id, c.str("code"))) {
                throw new Fail(422, "invalid_code", "کد درست نیست یا منقضی شده");
            }
            u.email = u.pendingEmail;
            u.pendingEmail = null;
            return Json.obj("user", u.json());
        });
        r.on("POST", "me/phone/start", c -> {
            User u = c.me();
            u.phoneStep = "old";
            s.issueCode("phone-old:" + u.id, u.phone);
            return Json.obj("step", "old", "sent_to", mask(u.phone));
        });
        r.on("POST", "me/phone/old", c -> {
            User u = c.me();
            if (!"old".equals(u.phoneStep) || !s.checkCode("phone-old:" + u.id, c.str("code"))) {
                throw new Fail(422, "invalid_code", "کد درست نیست یا منقضی شده");
            }
            u.phoneStep = "new";
            return Json.obj("step", "new", "sent_to", null);
        });
        r.on("POST", "me/phone/new", c -> {
            User u = c.me();
            if (!"new".equals(u.phoneStep)) throw new Fail(409, "wrong_step", "اول شمارهٔ فعلی را تأیید کن");
            String phone = normalPhone(c.need("phone"));
            if (s.userByPhone(phone) != null) throw new Fail(422, "phone_taken", "این شماره حسابِ دیگری دارد");
            u.newPhone = phone;
            u.phoneStep = "confirm";
            s.issueCode("phone-new:" + u.id, phone);
            return Json.obj("step", "confirm", "sent_to", mask(phone));
        });
        r.on("POST", "me/phone/confirm", c -> {
            User u = c.me();
            if (!"confirm".equals(u.phoneStep) || !s.checkCode("phone-new:" + u.id, c.str("code"))) {
                throw new Fail(422, "invalid_code", "کد درست نیست یا منقضی شده");
            }
            u.phone = u.newPhone;
            u.phoneStep = null;
            return Json.obj("user", u.json());
        });

        // --- app ---
        r.on("GET", "config", c -> Json.obj(
                "kinds", Json.obj("image", true, "video", true, "trend", true, "music", true, "subtitle", true, "voice", true, "chat", true, "instagram", true, "genjutsu", true,
                        "text", true),
                "min_version", 0, "update_message", "", "chat_model_picker", true, "chat_attachments", true,
                "chat_web_search", true, "chat_voice", false,
                // National-internet mode (-Dbackend.national=N, off by default): an outage, and chat messages wait N places in a queue.
                "outage", Json.obj("active", Integer.getInteger("backend.national", 0) > 0), "national_ai", Json.obj("chat", true),
                "sign_in", Json.obj("google", true, "google_client_id", "app-client.example", "bale", true), "telegram_login", true,
                // The newest release it announces: the update prompt offers its APK and page.
                "latest", Json.obj("version_code", 2, "version", "1.1", "changes", List.of("ورود با ایمیل و گوگل", "تغییرِ شماره و ایمیل در پروفایل"),
                        "apk", Json.obj("url", "https://api.example/media/app-1.1.apk", "sha256", sha256(APK)),
                        "page", "https://app.example/app")));
        r.on("GET", "pages/*", c -> {
            String slug = c.seg(1);
            String title = "privacy".equals(slug) ? "حریم خصوصی" : "terms".equals(slug) ? "شرایط استفاده" : null;
            if (title == null) throw new Fail(404, "not_found", "این صفحه نیست");
            return Json.obj("title", title, "sections", List.of(Json.obj("heading", title,
                    "body", "این نسخه به سرورِ آزمایشیِ محلی وصل است و داده‌ها فقط در حافظهٔ همان سرور می‌مانند.")));
        });
        // The stand-in's one version: what this build's account sections offer.
        r.on("GET", "changelog", c -> Json.obj("versions", List.of(Json.obj("version_code", 1, "version", "1.0",
                "title", "نسخهٔ ۱٫۰", "date", "1404-01-01", "sections", List.of(Json.obj("heading", "تازه‌ها",
                        "items", List.of("اعلان‌ها و تیکت‌های پشتیبانی در حساب", "کیف پول و تاریخچهٔ مخارج")))))));
        r.on("POST", "crash", c -> {
            s.crashes.add(new LinkedHashMap<>(c.body));
            s.log("crash report: " + c.str("kind") + " " + c.str("screen") + " " + c.str("version"));
            return Json.obj("ok", true);
        });
        r.on("POST", "web-login", c -> {
            User u = c.me();
            String t = s.token();
            s.telegram.put("web:" + t, u.id);
            // The app's own "return" marks the assistant site; the plain call opens the main site.
            String site = c.body.containsKey("return") ? "https://assistant.example" : "https://app.example";
            return Json.obj("url", site + "/login?t=" + t);
        });

        // --- notices ---
        r.on("GET", "notifications", c -> {
            User u = c.me();
            String since = c.q("since", null);
            Instant from = since == null ? Instant.EPOCH : parseInstant(since);
            List<Object> out = new ArrayList<>();
            synchronized (u.notices) {
                for (Map<String, Object> n : u.notices) {
                    if (Instant.parse((String) n.get("at")).isAfter(from)) out.add(n);
                }
            }
            return Json.obj("now", Store.now(), "notifications", out);
        });
        r.on("GET", "notifications/prefs", c -> Json.obj("prefs", c.me().prefs));
        r.on("PUT", "notifications/prefs", c -> {
            User u = c.me();
            for (Map.Entry<String, Object> e : c.body.entrySet()) {
                if (u.prefs.containsKey(e.getKey())) u.prefs.put(e.getKey(), Boolean.TRUE.equals(e.getValue()));
            }
            return Json.obj("prefs", u.prefs);
        });

        // --- support ---
        r.on("GET", "support", c -> {
            User u = c.me();
            List<Object> out = new ArrayList<>();
            for (Store.Ticket t : s.tickets.values()) if (t.userId == u.id) out.add(ticketJson(t));
            List<Object> cats = new ArrayList<>();
            for (String[] k : CATEGORIES) cats.add(Json.obj("value", k[0], "label", k[1]));
            return Json.obj("tickets", out, "categories", cats);
        });
        r.on("POST", "support", c -> {
            User u = c.me();
            Store.Ticket t = new Store.Ticket("T" + s.nextId(), u.id, c.need("subject"), c.str("category", "general"));
            t.messages.add(Json.obj("id", s.nextId(), "from", "me", "text", c.need("message"), "attachment", !c.str("screenshot", "").isEmpty(), "created", Store.now()));
            s.tickets.put(t.id, t);
            s.notice(u, "ticket", "تیکتت ثبت شد", t.subject, t.id);
            return Json.obj("ticket", ticketJson(t));
        });
        r.on("GET", "support/*", c -> ticketDetail(ticket(s, c)));
        // The call-back requests the user left with support (StateFetchCoroutine.fetchCallbacks).
        r.on("GET", "callbacks", c -> Json.obj("callbacks", c.me().callbacks));
        r.on("POST", "support/*/messages", c -> {
            Store.Ticket t = ticket(s, c);
            t.messages.add(Json.obj("id", s.nextId(), "from", "me", "text", c.need("message"), "attachment", false, "created", Store.now()));
            t.state = "open";
            t.updated = Store.now();
            return ticketDetail(t);
        });

        // --- memory ---
        r.on("GET", "memory", c -> memoryJson(c.me()));
        r.on("PUT", "memory", c -> {
            User u = c.me();
            if (c.body.containsKey("enabled")) u.memoryOn = c.bool("enabled");
            if (c.body.containsKey("about_me")) u.aboutMe = limit(c.str("about_me"), 1500);
            return memoryJson(u);
        });
        r.on("POST", "memory/facts", c -> {
            User u = c.me();
            if (u.facts.stream().filter(f -> !Boolean.TRUE.equals(f.get("suggested"))).count() >= 60) {
                throw new Fail(422, "too_many", "حافظه پر است");
            }
            u.facts.add(Json.obj("id", s.nextId(), "content", limit(c.need("content"), 200), "suggested", false));
            return memoryJson(u);
        });
        r.on("DELETE", "memory/facts/*", c -> {
            User u = c.me();
            long id = c.id(2);
            if (!u.facts.removeIf(f -> ((Long) f.get("id")) == id)) throw new Fail(404, "not_found", "پیدا نشد");
            return memoryJson(u);
        });
        r.on("POST", "memory/facts/*/approve", c -> {
            User u = c.me();
            long id = c.id(2);
            Map<String, Object> f = u.facts.stream().filter(x -> ((Long) x.get("id")) == id).findFirst()
                    .orElseThrow(() -> new Fail(404, "not_found", "پیدا نشد"));
            f.put("suggested", false);
            return memoryJson(u);
        });
        r.on("POST", "memory/forget-all", c -> {
            User u = c.me();
            u.facts.clear();
            u.aboutMe = "";
            return memoryJson(u);
        });

        // --- brands ---
        r.on("GET", "brands", c -> Json.obj("brands", c.me().brands));
        r.on("POST", "brands", c -> {
            User u = c.me();
            u.brands.add(brand(s, c, s.nextId()));
            return Json.obj("brands", u.brands);
        });
        r.on("PUT", "brands/*", c -> {
            User u = c.me();
            long id = c.id(1);
            int at = indexOfId(u.brands, id);
            u.brands.set(at, brand(s, c, id));
            return Json.obj("brands", u.brands);
        });
        r.on("DELETE", "brands/*", c -> {
            User u = c.me();
            u.brands.remove(indexOfId(u.brands, c.id(1)));
            return Json.obj("brands", u.brands);
        });

        // --- team ---
        r.on("GET", "team", c -> teamJson(c.me()));
        r.on("POST", "team/invite", c -> {
            User u = c.me();
            String email = c.need("email");
            if (u.team.size() >= 5) throw new Fail(422, "no_seats", "جای خالی در تیم نیست");
            for (Map<String, Object> m : u.team) if (email.equalsIgnoreCase((String) m.get("email"))) throw new Fail(422, "exists", "قبلاً دعوت شده");
            u.team.add(Json.obj("id", s.nextId(), "email", email, "name", null, "status", "waiting", "daily_limit", null));
            return teamJson(u);
        });
        r.on("PATCH", "team/members/*", c -> {
            User u = c.me();
            Map<String, Object> m = u.team.get(indexOfId(u.team, c.id(2)));
            if (c.body.containsKey("status")) m.put("status", c.str("status"));
            if (c.body.containsKey("daily_limit")) m.put("daily_limit", c.body.get("daily_limit"));
            return teamJson(u);
        });
        r.on("DELETE", "team/members/*", c -> {
            User u = c.me();
            u.team.remove(indexOfId(u.team, c.id(2)));
            return teamJson(u);
        });

        // --- wallet, referral, store, top-up ---
        r.on("GET", "wallet", c -> {
            User u = c.me();
            String filter = c.q("filter", "all");
            int page = Integer.parseInt(c.q("page", "1"));
            List<Map<String, Object>> all = new ArrayList<>();
            long spent = 0;
            synchronized (u.wallet) {
                for (Map<String, Object> t : u.wallet) {
                    if ("out".equals(t.get("type"))) spent += (Long) t.get("amount_toman");
                    if (filter.equals("all") || (filter.equals("spend") && "out".equals(t.get("type")))
                            || (filter.equals("topup") && "in".equals(t.get("type")))) {
                        all.add(t);
                    }
                }
            }
            int from = Math.min(all.size(), (page - 1) * 20);
            int to = Math.min(all.size(), from + 20);
            return Json.obj("transactions", all.subList(from, to), "has_more", to < all.size(), "balance_toman", u.balance,
                    "expires_at", null, "spent_toman", spent, "window_days", 30, "tools", List.of());
        });
        r.on("GET", "referral", c -> referralJson(s, c.me()));
        r.on("POST", "referral/code", c -> {
            User u = c.me();
            if (u.inviter != null) throw new Fail(422, "has_inviter", "کدِ معرف قبلاً ثبت شده");
            String code = c.need("code");
            for (User o : s.users.values()) {
                if (o != u && code.equalsIgnoreCase(o.referralCode)) {
                    u.inviter = o.id;
                    return referralJson(s, u);
                }
            }
            throw new Fail(422, "invalid_code", "این کدِ معرف پیدا نشد");
        });
        r.on("GET", "store/products", c -> Json.obj("products", List.of(
                Json.obj("sku", "credit_100k", "credit_toman", 100_000, "price_toman", 100_000, "expiry_days", 0, "lines", List.of()),
                Json.obj("sku", "credit_500k", "credit_toman", 500_000, "price_toman", 500_000, "expiry_days", 0, "lines", List.of()))));
        r.on("POST", "store/orders", c -> {
            User u = c.me();
            String sku = c.need("sku");
            if (!sku.startsWith("credit_")) throw new Fail(404, "not_found", "این بسته نیست");
            String payload = "order-" + s.nextId();
            s.orders.put(payload, Json.obj("user", u.id, "sku", sku, "state", "unpaid"));
            return Json.obj("payload", payload);
        });
        r.on("POST", "store/orders/outcome", c -> {
            // No store takes money here: the outcome is recorded and the order stays unpaid.
            Map<String, Object> o = s.orders.get(c.need("payload"));
            if (o == null || !o.get("user").equals(c.me().id)) throw new Fail(404, "not_found", "سفارش پیدا نشد");
            o.put("outcome", c.str("outcome"));
            return Json.obj("paid", false, "state", "unpaid");
        });
        r.on("POST", "form", c -> {
            // A sent form is kept and answered back with its id.
            String id = "form-" + s.nextId();
            s.forms.put(id, Json.obj("user", c.me().id, "keyword", c.need("keyword"), "answers", c.body.get("answers"),
                    "note", c.str("note", null)));
            return Json.obj("id", id, "keyword", c.str("keyword"), "received", true);
        });
        r.on("GET", "topup/options", c -> Json.obj(
                "packages", List.of(Json.obj("key", "p100", "credits_text", "۴۰ اعتبار", "price_toman", 100_000, "popular", true, "lines", List.of())),
                "custom", Json.obj("min_toman", 50_000, "max_toman", 5_000_000), "toman_per_credit", Store.TOMAN_PER_CREDIT,
                "note", "پرداخت روی این سرور انجام نمی‌شود"));
        r.on("POST", "topup", c -> {
            // The package or amount is checked as a gateway would; no gateway takes the money here.
            String key = c.str("package", null);
            long amount = (long) c.num("amount_toman", 0);
            if (key != null ? !key.equals("p100") : amount < 50_000 || amount > 5_000_000) {
                throw new Fail(422, "invalid_amount", "این مبلغ یا بسته پذیرفته نیست");
            }
            throw new Fail(503, "payment_unavailable", "درگاه پرداخت روی این سرور نیست");
        });

        // --- entries and submissions (the refresh that re-reads them while one is pending) ---
        r.on("GET", "entries", c -> Json.obj("entries", c.me().entries));
        r.on("GET", "submissions", c -> Json.obj("submissions", c.me().submissions));
    }

    /** Token and user after a sign-in, as {@code authenticate} and {@code verifyCode} read them. */
    static Map<String, Object> signedIn(Store s, User u, String device) {
        Store.Session session = s.openSession(u, device);
        return Json.obj("token", session.token, "user", u.json());
    }

    /** Persian and Latin digits, +98 and 0098 all become the 09... form. */
    static String normalPhone(String raw) {
        StringBuilder b = new StringBuilder();
        for (char ch : raw.toCharArray()) {
            if (ch >= '۰' && ch <= '۹') b.append((char) ('0' + ch - '۰'));
            else if (Character.isDigit(ch)) b.append(ch);
        }
        String d = b.toString();
        if (d.startsWith("0098")) d = "0" + d.substring(4);
        else if (d.startsWith("98") && d.length() == 12) d = "0" + d.substring(2);
        else if (d.length() == 10 && d.startsWith("9")) d = "0" + d;
        if (!d.matches("09\\d{9}")) throw new Fail(422, "invalid_phone", "شمارهٔ موبایل درست نیست");
        return d;
    }

    private static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 4) + "***" + phone.substring(phone.length() - 4);
    }

    private static Instant parseInstant(String s) {
        try {
            return Instant.parse(s);
        } catch (RuntimeException e) {
            return Instant.EPOCH;
        }
    }

    static String limit(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }

    static int indexOfId(List<Map<String, Object>> list, long id) {
        for (int k = 0; k < list.size(); k++) if (((Number) list.get(k).get("id")).longValue() == id) return k;
        throw new Fail(404, "not_found", "پیدا نشد");
    }

    private static Store.Ticket ticket(Store s, Call c) {
        Store.Ticket t = s.tickets.get(c.seg(1));
        if (t == null || t.userId != c.me().id) throw new Fail(404, "not_found", "تیکت پیدا نشد");
        return t;
    }

    private static Map<String, Object> ticketJson(Store.Ticket t) {
        String label = "open".equals(t.state) ? "در انتظارِ پاسخ" : "بسته";
        Object last = t.messages.isEmpty() ? "" : t.messages.get(t.messages.size() - 1).get("text");
        return Json.obj("id", t.id, "subject", t.subject, "category", t.category, "state", t.state,
                "state_label", label, "preview", last, "updated", t.updated);
    }

    private static Map<String, Object> ticketDetail(Store.Ticket t) {
        return Json.obj("ticket", ticketJson(t), "messages", t.messages);
    }

    private static Map<String, Object> memoryJson(User u) {
        List<Object> facts = new ArrayList<>();
        List<Object> suggested = new ArrayList<>();
        for (Map<String, Object> f : u.facts) {
            (Boolean.TRUE.equals(f.get("suggested")) ? suggested : facts).add(Json.obj("id", f.get("id"), "content", f.get("content")));
        }
        return Json.obj("enabled", u.memoryOn, "about_me", u.aboutMe, "facts", facts, "suggested", suggested,
                "max_facts", 60, "about_max", 1500, "fact_max", 200);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> brand(Store s, Call c, long id) {
        Map<String, Object> b = Json.obj("id", id, "name", c.need("name"), "description", c.str("description"));
        // A brand is set up as soon as it is saved here.
        b.put("status", "ready");
        for (String k : List.of("industry", "website", "tagline", "brand_color", "tone_of_voice", "target_audience", "specific_instructions")) {
            b.put(k, c.body.get(k));
        }
        List<Object> products = new ArrayList<>();
        Object raw = c.body.get("products");
        if (raw instanceof List) {
            for (Object o : (List<Object>) raw) {
                Map<String, Object> p = (Map<String, Object>) o;
                products.add(Json.obj("id", p.get("id") == null ? s.nextId() : p.get("id"), "name", p.get("name"),
                        "type", p.get("type"), "key_features", p.get("key_features")));
            }
        }
        b.put("products", products);
        return b;
    }

    private static Map<String, Object> teamJson(User u) {
        return Json.obj("available", true, "can_invite", u.team.size() < 5, "seats", 5, "used", u.team.size(), "members", u.team);
    }

    private static Map<String, Object> referralJson(Store s, User u) {
        int invited = 0;
        for (User o : s.users.values()) if (Long.valueOf(u.id).equals(o.inviter)) invited++;
        return Json.obj("code", u.referralCode, "link", "https://app.example/r/" + u.referralCode, "percent", 10,
                "friend_percent", 10, "first_only", true, "window_days", 30, "invited", invited, "paying_friends", 0,
                "earned_toman", 0, "can_enter_code", u.inviter == null, "has_inviter", u.inviter != null);
    }

    /** The web-login landing page of app.example / assistant.example: says who the link signs in. */
    static Raw webPage(Store s, String host, String path, String query) {
        String who = null;
        if (path.equals("/login") && query != null && query.startsWith("t=")) {
            Long uid = s.telegram.remove("web:" + query.substring(2));
            User u = uid == null ? null : s.users.get(uid);
            if (u != null) who = u.name();
        }
        String body = "<!doctype html><meta charset=utf-8><title>" + host + "</title><p>"
                + (who != null ? "وارد شدی: " + who : path.equals("/login") ? "این پیوندِ ورود معتبر نیست." : host + " (سرورِ آزمایشیِ محلی)")
                + "</p>";
        return new Raw(path.equals("/login") && who == null ? 403 : 200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(byte[] bytes) {
        try {
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
