/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: what the server keeps, in
 * memory only — accounts, tokens, login codes, creations, chats, tickets, notices and uploads.
 */
package backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The server's memory; every handler reads and writes it, nothing survives a restart. */
final class Store {
    /** The server's log: login and verification codes go here (and to stderr) in place of an SMS. */
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** Credit a new account starts with, so that creations can be paid for without a top-up. */
    static final long WELCOME_TOMAN = 200_000;
    static final long TOMAN_PER_CREDIT = 2500;

    private final AtomicLong seq = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Pending codes by purpose and target, e.g. {@code login:09120000000}. */
    final Map<String, Code> codes = new ConcurrentHashMap<>();
    final Map<Long, Job> jobs = new ConcurrentHashMap<>();
    final Map<Long, Chat> chats = new ConcurrentHashMap<>();
    final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    /** Uploaded files by token (trend photos, video media, chunks being assembled). */
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** Assistant conversations by id; each message is a map with role and text. */
    final Map<String, List<Map<String, Object>>> conversations = new ConcurrentHashMap<>();
    /** Owner of each assistant conversation: {@code u:<user id>} or {@code g:<guest key>}. */
    final Map<String, String> conversationOwners = new ConcurrentHashMap<>();
    final Map<String, Long> telegram = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** The forms users sent (POST form), by id. */
    final Map<String, Map<String, Object>> forms = new ConcurrentHashMap<>();
    final List<Map<String, Object>> crashes = Collections.synchronizedList(new ArrayList<>());

    /** The one account the server starts with, which signs in by its phone's code or by e-mail and password. */
    Store() {
        User u = userForPhone("09120000000", null);
        u.email = "sara@example.com";
        u.password = "secret";
    }

    void log(String line) {
        log.add(line);
        System.err.println("[backend] " + line);
    }

    long nextId() {
        return seq.incrementAndGet();
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A fresh six-digit code for {@code key}, written to the log in place of an SMS. */
    String issueCode(String key, String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new Code(code, System.currentTimeMillis() + 10 * 60_000L));
        log("code for " + target + ": " + code);
        return code;
    }

    /** Checks and uses up a code; a wrong code counts, and the fifth wrong one voids it. */
    boolean checkCode(String key, String given) {
        Code c = codes.get(key);
        if (c == null || c.expires < System.currentTimeMillis()) return false;
        if (c.code.equals(given.trim())) {
            codes.remove(key);
            return true;
        }
        if (++c.wrong >= 5) codes.remove(key);
        return false;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** The account of a phone number, made on its first login with the welcome credit. */
    User userForPhone(String phone, String ref) {
        synchronized (users) {
            User u = userByPhone(phone);
            if (u != null) return u;
            u = new User(nextId(), phone);
            users.put(u.id, u);
            u.referralCode = "R" + u.id;
            if (ref != null) {
                for (User o : users.values()) if (ref.equalsIgnoreCase(o.referralCode) && o != u) u.inviter = o.id;
            }
            credit(u, WELCOME_TOMAN, "اعتبارِ هدیهٔ شروع", null);
            notice(u, "news", "خوش آمدی", "حسابت ساخته شد و اعتبارِ هدیه به کیف پولت اضافه شد.", null);
            return u;
        }
    }

    Session openSession(User u, String device) {
        Session s = new Session(token(), u.id, nextId(), device == null || device.isBlank() ? "" : device);
        sessions.put(s.token, s);
        return s;
    }

    /** Adds to the balance and records the top-up or refund line in the wallet. */
    void credit(User u, long toman, String title, String detail) {
        synchronized (u) {
            u.balance += toman;
            u.wallet.add(0, Json.obj("id", nextId(), "type", "in", "title", title, "detail", detail,
                    "amount_toman", toman, "balance_after_toman", u.balance, "created_at", now()));
        }
    }

    /** Takes a creation's price, or answers 402 with the shortfall the client shows. */
    void charge(User u, long toman, String title) {
        synchronized (u) {
            if (u.balance < toman) {
                Call.Fail f = new Call.Fail(402, "insufficient_credit", "اعتبارت کافی نیست");
                f.extra.put("shortfall", toman - u.balance);
                throw f;
            }
            u.balance -= toman;
            u.wallet.add(0, Json.obj("id", nextId(), "type", "out", "title", title, "detail", null,
                    "amount_toman", toman, "balance_after_toman", u.balance, "created_at", now()));
        }
    }

    void notice(User u, String kind, String title, String message, String ticket) {
        Boolean on = u.prefs.get(kind.equals("ready") ? "ready" : kind);
        if (Boolean.FALSE.equals(on)) return;
        u.notices.add(Json.obj("id", "n" + nextId(), "kind", kind, "title", title, "message", message,
                "ticket", ticket, "at", now()));
    }

    /** A creation's state: running when first looked at, ready (with a notice) from the next look on. */
    String state(Job j) {
        synchronized (j) {
            if (j.error != null) return "failed";
            if (!j.seen) {
                j.seen = true;
                return "running";
            }
            if (!j.done) {
                j.done = true;
                j.finished = now();
                User u = users.get(j.userId);
                if (u != null) notice(u, "ready", kindName(j.kind) + " آماده شد", j.title(), null);
            }
            return "ready";
        }
    }

    /**
     * The state the ready watcher sees: running at its own first look too, as a job takes a while
     * for it as for the screens (it starts after the screen that ordered the job has looked).
     */
    String watched(Job j) {
        synchronized (j) {
            String st = state(j);
            if (j.watched) return st;
            j.watched = true;
            return st.equals("failed") ? st : "running";
        }
    }

    private static String kindName(String kind) {
        switch (kind) {
            case "image": case "edit": case "text": return "عکست";
            case "video": case "trend": case "genjutsu": case "motion": case "burn": return "ویدیویت";
            case "subtitle": return "زیرنویست";
            case "music": case "sfx": return "آهنگت";
            default: return "صدایت";
        }
    }

    Job newJob(User u, String kind, String prompt, String model, Map<String, Object> fields) {
        Job j = new Job(nextId(), u.id, kind, prompt == null ? "" : prompt, model, fields);
        jobs.put(j.id, j);
        return j;
    }

    /** The user's creations of the given kinds, newest first. */
    List<Job> jobsOf(User u, String... kinds) {
        List<Job> out = new ArrayList<>();
        for (Job j : jobs.values()) {
            if (j.userId != u.id || j.deleted) continue;
            if (kinds.length == 0 || List.of(kinds).contains(j.kind)) out.add(j);
        }
        out.sort((a, b) -> Long.compare(b.id, a.id));
        return out;
    }

    Job job(User u, long id) {
        Job j = jobs.get(id);
        if (j == null || j.userId != u.id || j.deleted) throw new Call.Fail(404, "not_found", "پیدا نشد");
        return j;
    }

    static String now() {
        return Instant.now().toString();
    }

    static final class Code {
        final String code;
        final long expires;
        int wrong;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Session {
        final String token;
        final long userId;
        final long id;
        final String device;
        volatile String lastUsed = now();

        Session(String token, long userId, long id, String device) {
            this.token = token;
            this.userId = userId;
            this.id = id;
            this.device = device;
        }
    }

    static final class User {
        final long id;
        String phone;
        String email;
        /** Set on the website (the app sets none); e-mail sign-in checks it. */
        String password;
        String pendingEmail;
        String firstName = "";
        String surname = "";
        String avatar;
        String address = "";
        String postal = "";
        String city = "";
        String state = "";
        long balance;
        String referralCode;
        Long inviter;
        /** Phone change: the step reached and the new number waiting for its code. */
        String phoneStep;
        String newPhone;
        final Map<String, Boolean> prefs = new LinkedHashMap<>(Map.of("ready", true, "ticket", true, "credit", true, "news", true));
        boolean memoryOn = true;
        String aboutMe = "";
        final List<Map<String, Object>> facts = new ArrayList<>();
        final List<Map<String, Object>> brands = new ArrayList<>();
        final List<Map<String, Object>> team = new ArrayList<>();
        final List<Map<String, Object>> wallet = Collections.synchronizedList(new ArrayList<>());
        final List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<>());
        final List<Map<String, Object>> styles = new ArrayList<>();
        /** Call-back requests left with support, newest last. */
        final List<Map<String, Object>> callbacks = new ArrayList<>();
        /** What the user has entered and submitted (GET entries, GET submissions). */
        final List<Map<String, Object>> entries = new ArrayList<>();
        final List<Map<String, Object>> submissions = new ArrayList<>();

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        String name() {
            String n = (firstName + " " + surname).trim();
            return n.isEmpty() ? (phone == null ? "" : phone) : n;
        }

        Map<String, Object> json() {
            return Json.obj("id", id, "name", name(), "email", email, "is_admin", false, "balance_toman", balance,
                    "first_name", firstName, "surname", surname, "phone", phone, "avatar", avatar,
                    "phone_change_after", null, "pending_email", pendingEmail, "address", address,
                    "postal", postal, "city", city, "state", state,
                    "credits", Json.obj("toman_per_credit", TOMAN_PER_CREDIT, "show_toman", true));
        }
    }

    /** One creation: an image, video, track, speech, subtitle project, character, voice... */
    static final class Job {
        final long id;
        final long userId;
        final String kind;
        final String prompt;
        final String model;
        final Map<String, Object> fields;
        final String created = now();
        String finished;
        boolean seen;
        boolean watched;
        boolean done;
        boolean deleted;
        boolean favorite;
        String error;
        String name;
        /** An uploaded source (photo, sample) kept with the creation, if any. */
        byte[] source;
        final List<Map<String, Object>> lines = new ArrayList<>();

        Job(long id, long userId, String kind, String prompt, String model, Map<String, Object> fields) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
            this.prompt = prompt;
            this.model = model;
            this.fields = fields == null ? new LinkedHashMap<>() : fields;
        }

        String title() {
            if (name != null && !name.isBlank()) return name;
            return prompt.length() > 60 ? prompt.substring(0, 60) : prompt;
        }

        /** Image, video, audio or text: what the placeholder result is. */
        String visual() {
            switch (kind) {
                case "image": case "edit": case "text": case "character": return "image";
                case "video": case "trend": case "genjutsu": case "motion": case "burn": return "video";
                case "subtitle": return "text";
                default: return "audio";
            }
        }

        /** Path of the placeholder result on the media host, relative as the API sends it. */
        String media() {
            return "media/" + id + ("audio".equals(visual()) ? ".wav" : ".png");
        }
    }

    static final class Chat {
        final long id;
        final long userId;
        String title;
        final boolean temporary;
        boolean memoryDisabled;
        final List<Map<String, Object>> messages = Collections.synchronizedList(new ArrayList<>());

        Chat(long id, long userId, String title, boolean temporary) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.temporary = temporary;
        }
    }

    static final class Ticket {
        final String id;
        final long userId;
        final String subject;
        final String category;
        String state = "open";
        String updated = now();
        final List<Map<String, Object>> messages = Collections.synchronizedList(new ArrayList<>());

        Ticket(String id, long userId, String subject, String category) {
            this.id = id;
            this.userId = userId;
            this.subject = subject;
            this.category = category;
        }
    }

    record Upload(String token, long userId, String kind, String name, byte[] bytes) {
    }
}
