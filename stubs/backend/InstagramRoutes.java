/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the Instagram page analysis
 * (Studio's «instagram» tool). No page is read here: an analysis is a plain report made from the
 * page name that was sent (its numbers taken from the name), running when first looked at and
 * ready from the next look on, as the creations are.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Router;
import backend.Call.Fail;
import backend.Store.User;

/** instagram/status and the user's page analyses. */
final class InstagramRoutes {
    private InstagramRoutes() {
    }

    /** The week's days in the plan, Saturday first. */
    private static final String[] DAYS = {"شنبه", "یک‌شنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"};

    /** One analysis: its page and how often it has been looked at. */
    static final class Analysis {
        final String uuid;
        final long userId;
        final String username;
        final String createdAt = Store.now();
        int looks;

        Analysis(String uuid, long userId, String username) {
            this.uuid = uuid;
            this.userId = userId;
            this.username = username;
        }
    }

    static void register(Router r, Store s) {
        Map<String, Analysis> analyses = new ConcurrentHashMap<>();
        r.on("GET", "instagram/status", c -> {
            c.me();
            return Json.obj("available", true);
        });
        r.on("POST", "instagram/analyses", c -> {
            User u = c.me();
            String name = c.str("username").trim();
            if (name.startsWith("@")) name = name.substring(1);
            if (name.isEmpty()) throw new Fail(422, "validation", "نامِ صفحه را بنویس");
            Analysis a = new Analysis(s.token().substring(0, 16), u.id, name);
            analyses.put(a.uuid, a);
            return item(a);
        });
        r.on("GET", "instagram/analyses", c -> {
            User u = c.me();
            List<Object> items = new ArrayList<>();
            for (Analysis a : analyses.values()) if (a.userId == u.id) items.add(item(a));
            return Json.obj("items", items);
        });
        r.on("GET", "instagram/analyses/*", c -> {
            User u = c.me();
            Analysis a = analyses.get(c.seg(2));
            if (a == null || a.userId != u.id) throw new Fail(404, "not_found", "پیدا نشد");
            a.looks++;
            Map<String, Object> out = item(a);
            if (a.looks > 1) out.put("report", report(a.username));
            return out;
        });
    }

    /** The history entry: running on the first look, done with its score from the next. */
    private static Map<String, Object> item(Analysis a) {
        boolean done = a.looks > 1;
        return Json.obj("uuid", a.uuid, "username", a.username, "kind", "page", "status", done ? "done" : "running",
                "score", done ? score(a.username) : null, "created_at", a.createdAt);
    }

    private static int seed(String name) {
        return Math.abs(name.hashCode() % 1000);
    }

    private static int score(String name) {
        return 40 + seed(name) % 55;
    }

    /** The report: scorecard metrics, the best and weakest posts, the niche (its hashtags and reels) and a week's plan. */
    private static Map<String, Object> report(String name) {
        int n = seed(name);
        long followers = 1000L + n * 37L;
        double likes = 40 + n % 200;
        double comments = 3 + n % 20;
        Map<String, Object> metrics = Json.obj("posts_read", 12, "followers", followers, "avg_likes", likes, "likes_hidden", false,
                "avg_comments", comments, "avg_views", likes * 9, "engagement_rate", Math.round((likes + comments) * 1000 / followers) / 10.0,
                "posts_per_week", 2.5, "days_since_last", 1 + n % 6, "best_day", DAYS[n % 7], "best_hours", "۱۸ تا ۲۱",
                "top_hashtags", Json.list(name, name + "_daily", "ایران"));
        List<Object> posts = new ArrayList<>();
        for (int k = 1; k <= 4; k++) {
            boolean strong = k <= 2;
            posts.add(Json.obj("id", name + "-" + k, "url", "https://www.instagram.com/p/" + name + k + "/",
                    "caption", "پستِ " + k + " از @" + name, "rank", strong ? "strong" : "weak",
                    "likes", strong ? (long) likes * (4 - k) : (long) likes / (k + 1), "comments", strong ? (long) comments * 2 : 1L,
                    "summary", strong ? "قلابِ ثانیه‌ی اول و پرسش در کپشن، @" + name + " را دیده کرد." : "شروعِ کند و کپشنِ بی‌دعوت؛ مخاطب رد شد.",
                    "next_step", strong ? "همین قالب را هفته‌ای یک بار تکرار کن." : "سه ثانیه‌ی اول را با نتیجه شروع کن."));
        }
        List<Object> reels = new ArrayList<>();
        for (int k = 1; k <= 2; k++) {
            reels.add(Json.obj("code", "R" + name + k, "why", "حرفِ اصلی در ثانیه‌ی اول گفته می‌شود (" + k + ")",
                    "adapt", "همین ساختار را با محصولِ @" + name + " بساز", "copy", "متن و صدا را عیناً برندار",
                    "inspire", "ریتمِ برش‌ها و پرسشِ پایانی",
                    "script", Json.obj("hook", "یک اشتباه که همه در " + name + " می‌کنند", "caption", "تو کدام را انتخاب می‌کنی؟ #" + name,
                            "scenes", Json.list("نمای نزدیک و جمله‌ی قلاب", "نشان دادنِ نتیجه", "پرسش از مخاطب"))));
        }
        List<Object> plan = new ArrayList<>();
        String[] formats = {"ریلز", "کاروسل", "استوری"};
        for (int k = 0; k < 3; k++) {
            plan.add(Json.obj("day", DAYS[(n + k * 2) % 7], "format", formats[k], "idea", formats[k] + " درباره‌ی کارِ روزانه‌ی @" + name));
        }
        return Json.obj("niche", name, "niche_tags", Json.list(name, name + "_ideas", "reels_" + name), "metrics", metrics, "posts", posts, "reels", reels, "plan", plan);
    }
}
