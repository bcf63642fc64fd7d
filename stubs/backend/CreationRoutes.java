/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: the creation tools (images,
 * video, trends, music, cloned voice, voiceover, characters, subtitles), the library, the job
 * poll and the media host. No model runs here: each creation is a plain placeholder made from its
 * request (a picture in a colour taken from the prompt, a tone for audio), running when first
 * looked at and ready from the next look on.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer.Raw;
import backend.BackendServer.Router;
import backend.Call.Fail;
import backend.Store.Job;
import backend.Store.User;

/** Creation, library and media endpoints. */
final class CreationRoutes {
    private CreationRoutes() {
    }

    /** Image models: value, label, price per image in toman. */
    static final String[][] IMAGE_MODELS = {{"basic", "پایه", "2000"}, {"pro", "حرفه‌ای", "5000"}};
    static final String[] RATIOS = {"1:1", "16:9", "9:16", "4:3", "3:4"};
    static final String[][] TRENDS = {{"superhero", "ابرقهرمان"}, {"vintage", "عکسِ قدیمی"}};
    static final long VIDEO_TOMAN_PER_SECOND = 4000;

    static void register(Router r, Store s) {
        images(r, s);
        videos(r, s);
        audio(r, s);
        subtitles(r, s);
        library(r, s);
    }

    // ---------------------------------------------------------------- images

    private static void images(Router r, Store s) {
        r.on("GET", "images/models", c -> {
            List<Object> models = new ArrayList<>();
            for (String[] m : IMAGE_MODELS) {
                models.add(Json.obj("value", m[0], "label", m[1], "ratios", List.of(RATIOS), "tiers", m[0].equals("pro")
                        ? Json.obj("resolution", List.of("1K", "2K", "4K"), "quality", List.of("fast", "high")) : Json.obj("resolution", List.of("1K", "2K"))));
            }
            List<Object> ratios = new ArrayList<>();
            for (String x : RATIOS) ratios.add(Json.obj("value", x, "label", x));
            return Json.obj("models", models, "ratios", ratios,
                    "styles", List.of(Json.obj("value", "photo", "label", "عکاسی"), Json.obj("value", "art", "label", "نقاشی")));
        });
        r.on("GET", "images/cost", c -> {
            long each = imagePrice(c.q("model", ""));
            int count = Math.max(1, Integer.parseInt(c.q("count", "1")));
            long total = each * count;
            return Json.obj("cost", total, "total_label", toman(total));
        });
        r.on("POST", "images", c -> {
            User u = c.me();
            String prompt = c.need("prompt");
            String model = c.str("model", IMAGE_MODELS[0][0]);
            int count = (int) Math.max(1, Math.min(4, c.num("count", 1)));
            s.charge(u, imagePrice(model) * count, "ساختِ تصویر");
            for (int k = 0; k < count; k++) s.newJob(u, "image", prompt, model, new LinkedHashMap<>(c.body));
            return Json.obj("status", "success", "message", count + " تصویر در صف ساخت است");
        });
        r.on("GET", "images", c -> {
            List<Object> out = new ArrayList<>();
            List<Job> jobs = s.jobsOf(c.me(), "image", "edit", "text");
            Map<Job, String> states = new LinkedHashMap<>();
            for (Job j : jobs) states.put(j, s.state(j));
            for (Job j : jobs) {
                String st = states.get(j);
                // A job being made waits behind the user's older ones that are still being made.
                long ahead = jobs.stream().filter(o -> o.id < j.id && states.get(o).equals("running")).count();
                Object queue = st.equals("running") ? Json.obj("state", ahead > 0 ? "queued" : "running", "ahead", ahead,
                        "poll_after", 3, "text", "", "output", "", "reachable", true) : null;
                out.add(Json.obj("id", String.valueOf(j.id), "url", st.equals("ready") ? j.media() : null, "prompt", j.prompt,
                        "model", j.model, "status_label", label(st), "pending", st.equals("running"),
                        "status", st.toUpperCase(Locale.ROOT), "queue", queue, "thumb", st.equals("ready") ? j.media() : null));
            }
            return Json.obj("items", out);
        });
        r.on("POST", "images/enhance-prompt", c -> {
            String p = c.need("prompt");
            return Json.obj("prompt", p + "، با نورِ نرم، جزئیاتِ دقیق و ترکیب‌بندیِ متعادل");
        });
        r.on("GET", "images/tools", c -> Json.obj(
                "edit_models", List.of(Json.obj("value", "basic", "label", "پایه", "max_images", 3, "ratios", List.of(RATIOS), "auto", true)),
                "tools", List.of(
                        Json.obj("action", "background", "title", "تغییرِ پس‌زمینه", "description", "پس‌زمینه را با متنت عوض می‌کند",
                                "promptless", false, "models", List.of(Json.obj("value", "basic", "label", "پایه"))),
                        Json.obj("action", "remove_bg", "title", "حذفِ پس‌زمینه", "description", "پس‌زمینه را برمی‌دارد",
                                "promptless", true, "models", List.of(Json.obj("value", "basic", "label", "پایه"))),
                        Json.obj("action", "enhance", "title", "بهترکردنِ کیفیت", "description", "وضوح و رنگِ عکس را بهتر می‌کند",
                                "promptless", true, "models", List.of(Json.obj("value", "basic", "label", "پایه"))),
                        Json.obj("action", "mood", "title", "تغییرِ حال‌وهوا", "description", "نور و رنگ را به حال‌وهوایی که می‌نویسی می‌برد",
                                "promptless", false, "models", List.of(Json.obj("value", "basic", "label", "پایه"))),
                        Json.obj("action", "upscale", "title", "بزرگ‌کردن", "description", "عکس را با جزئیاتِ بیشتر بزرگ می‌کند",
                                "promptless", true, "models", List.of(Json.obj("value", "basic", "label", "پایه"))))));
        r.on("POST", "images/edit", c -> {
            User u = c.me();
            String tool = c.str("tool", c.str("mode"));
            String prompt = c.str("prompt", "").isBlank() ? tool : c.str("prompt");
            Call.Part img = c.file("image");
            if (img == null && c.str("source_id").isBlank()) throw new Fail(422, "validation", "عکسی برای ویرایش نرسید");
            s.charge(u, imagePrice(c.str("model")), "ویرایشِ تصویر");
            Job j = s.newJob(u, "edit", prompt, c.str("model"), new LinkedHashMap<>(c.body));
            if (img != null) j.source = img.bytes();
            return Json.obj("status", "success", "message", "ویرایش در صف است");
        });
        r.on("GET", "images/text/options", c -> Json.obj(
                "fonts", List.of(Json.obj("key", "vazirmatn-bold", "label", "وزیرمتن", "weight", 700, "ratio", 1.7),
                        Json.obj("key", "vazirmatn-black", "label", "وزیرمتن سیاه", "weight", 900, "ratio", 1.7),
                        Json.obj("key", "lalezar", "label", "لاله‌زار", "weight", 400, "ratio", 1.6),
                        Json.obj("key", "iranyekan-bold", "label", "ایران‌یکان", "weight", 700, "ratio", 1.7),
                        Json.obj("key", "iranyekan-black", "label", "ایران‌یکان سیاه", "weight", 900, "ratio", 1.7)),
                "price", 0, "max_layers", 6, "max_chars", 300));
        r.on("POST", "images/text", c -> {
            // The text is drawn on the device before upload; the server keeps the picture it gets.
            User u = c.me();
            Call.Part img = c.file("image");
            if (img == null) throw new Fail(422, "validation", "عکسی نرسید");
            Job j = s.newJob(u, "text", c.str("layers"), null, null);
            j.source = img.bytes();
            j.seen = true;
            j.done = true;
            return Json.obj("item", Json.obj("id", j.id, "url", j.media()), "message", "ذخیره شد");
        });
        r.on("GET", "characters", c -> characters(s, c.me()));
        r.on("POST", "characters", c -> {
            User u = c.me();
            if (c.files.isEmpty()) throw new Fail(422, "validation", "دست‌کم یک عکس لازم است");
            String name = c.need("name");
            Job j = s.newJob(u, "character", "", null, Json.obj("kind", c.str("kind", "person")));
            j.name = name;
            j.source = c.files.get(0).bytes();
            j.seen = true;
            j.done = true;
            return characters(s, u);
        });
        r.on("DELETE", "characters/*", c -> {
            User u = c.me();
            Job j = s.job(u, c.id(1));
            if (!"character".equals(j.kind)) throw new Fail(404, "not_found", "پیدا نشد");
            j.deleted = true;
            return characters(s, u);
        });
    }

    // ---------------------------------------------------------------- video and trends

    private static void videos(Router r, Store s) {
        r.on("GET", "videos/models", c -> Json.obj("families", VIDEO_FAMILIES));
        r.on("POST", "videos/quote", c -> {
            long total = videoPrice(c);
            return Json.obj("available", true, "measured", false, "for_file", false, "total_label", "هزینه",
                    "total", total, "total_text", toman(total));
        });
        r.on("POST", "videos", c -> {
            User u = c.me();
            String prompt = c.str("prompt", c.str("inputs[prompt]"));
            checkVideoInputs(c);
            s.charge(u, videoPrice(c), "ساختِ ویدیو");
            Job j = s.newJob(u, "video", prompt, c.str("sub_model_value"), new LinkedHashMap<>(c.body));
            if (!c.files.isEmpty()) j.source = c.files.get(0).bytes();
            return Json.obj("message", "ویدیو در صف ساخت است");
        });
        r.on("GET", "videos", c -> {
            List<Object> out = new ArrayList<>();
            for (Job j : s.jobsOf(c.me(), "video")) {
                String st = s.state(j);
                out.add(Json.obj("id", j.id, "prompt", j.prompt, "model", j.model, "video_url", null,
                        "thumbnail", st.equals("ready") ? j.media() : null, "status", word(st, "pending", "done"),
                        "error", j.error, "created", j.created));
            }
            return Json.obj("items", out);
        });
        r.on("POST", "videos/media", c -> upload(s, c, c.str("kind", "video")));
        r.on("POST", "videos/media/chunk", c -> chunk(s, c));
        r.on("POST", "videos/media/complete", c -> {
            Store.Upload up = assemble(s, c, c.str("kind", "video"));
            return Json.obj("token", up.token(), "seconds", null);
        });
        r.on("POST", "trends/upload", c -> upload(s, c, "photo"));
        r.on("POST", "influencer/photo", c -> upload(s, c, "influencer"));
        BackendServer.Handler trends = c -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : TRENDS) {
                out.add(Json.obj("slug", t[0], "title", t[1], "subtitle", "عکست را بده، ویدیو بگیر", "badge", "",
                        "poster", "media/trend-" + t[0] + ".png", "preview", null, "tags", List.of(t[0].equals("vintage") ? "retro" : "fun"), "photos", 1));
            }
            return Json.obj("trends", out, "categories", List.of(Json.obj("key", "fun", "label", "سرگرمی"), Json.obj("key", "retro", "label", "نوستالژی")));
        };
        r.on("GET", "trends", trends);
        r.on("GET", "guest/trends", trends);
        r.on("GET", "guest/showcase", c -> {
            // The trends' section shows each trend's poster; choosing it opens the trends' previews.
            // The app resolves a relative path against its API address, so the media are given whole.
            List<Object> trendSamples = new ArrayList<>();
            for (String[] t : TRENDS) {
                trendSamples.add(Json.obj("id", "trend-" + t[0], "image", "https://api.example/media/trend-" + t[0] + ".png", "prompt", t[1]));
            }
            return Json.obj("sections", List.of(Json.obj("key", "image", "title", "تصویر",
                    "line", "نمونه‌هایی از ساخته‌ها", "badge", null, "models", List.of("basic"),
                    "samples", List.of(Json.obj("image", "https://api.example/media/sample-blue.png", "prompt", "دریای آبی"),
                            Json.obj("image", "https://api.example/media/sample-red.png", "prompt", "گلِ قرمز"))),
                    Json.obj("key", "trend", "title", "ترندها", "line", "عکست را بده، ویدیو بگیر", "badge", "تازه",
                            "models", List.of(), "samples", trendSamples)));
        });
        r.on("GET", "trends/videos", c -> {
            List<Object> out = new ArrayList<>();
            for (Job j : s.jobsOf(c.me(), "trend", "genjutsu")) out.add(Json.obj("id", j.id, "title", j.title(), "status", word(s.state(j), "making", "ready")));
            return Json.obj("videos", out);
        });
        r.on("GET", "trends/genjutsu", c -> Json.obj(
                "templates", List.of(Json.obj("id", 1, "title", "رقص", "operation", "motion", "seconds", 8,
                        "thumb", "https://api.example/media/genjutsu-1.png", "card", "https://api.example/media/genjutsu-1.png", "preview", null, "video", null, "categories", List.of("fun"))),
                "categories", List.of(Json.obj("key", "fun", "label", "سرگرمی")),
                "own_video", Json.obj("min_seconds", 4, "max_seconds", 30, "max_mb", 300), "max_photos", 5, "phone_verified", true));
        r.on("POST", "trends/genjutsu/check", c -> Json.obj("minor", false, "warnings", List.of()));
        r.on("POST", "trends/genjutsu/quote", c -> options(genjutsuPrice(c), genjutsuSeconds(s, c)));
        r.on("POST", "trends/genjutsu/generate", c -> generate(s, c, "genjutsu", "جن‌جوتسو", genjutsuPrice(c)));
        r.on("GET", "trends/*", c -> {
            String[] t = trend(c.seg(1));
            return Json.obj("slug", t[0], "title", t[1], "subtitle", "عکست را بده، ویدیو بگیر", "poster", "media/trend-" + t[0] + ".png",
                    "video", null, "aspect", "9:16", "phone_verified", true,
                    "elements", List.of(Json.obj("key", "face", "number", 1, "name", "چهره", "kind", "photo", "type", "image", "required", true)));
        });
        r.on("POST", "trends/*/check", c -> {
            trend(c.seg(1));
            Store.Upload up = s.uploads.get(c.need("token"));
            if (up == null || up.userId() != c.me().id) throw new Fail(422, "validation", "عکس پیدا نشد؛ دوباره بفرست");
            return Json.obj("warnings", List.of(), "minor", false);
        });
        r.on("POST", "trends/*/quote", c -> {
            trend(c.seg(1));
            return options(trendPrice(c.str("aspect")));
        });
        r.on("POST", "trends/*/generate", c -> generate(s, c, "trend", trend(c.seg(1))[1], trendPrice(c.str("aspect"))));
        r.on("GET", "videos/info", c -> Json.obj("styles", List.of("clean", "bold", "calm"), "limits", Json.obj("photos", 5, "videos", 0),
                "voices", List.of(Json.obj("id", "auto", "label", "خودکار"), Json.obj("id", "calm", "label", "گرم و آرام"))));
        // The motion form's choices: the narrator's voices and speakers (a speaker's name holds its note after " - "),
        // the subtitle styles and the music tracks.
        r.on("GET", "motion/options", c -> Json.obj(
                "voices", List.of(choice("warm", "گرم", "صدای گرم و آرام", true), choice("bright", "پرانرژی", "صدای شاد و تند", false)),
                "speakers", List.of(choice("maryam", "مریم - گوینده‌ی خبر", "رسمی و روشن", false), choice("ali", "علی - راوی", "آرام و صمیمی", false)),
                "subtitles", List.of(choice("simple", "ساده", "", false), choice("bold", "درشتِ زرد", "", false)),
                "music", List.of(choice("happy", "شاد", "", false), choice("calm", "آرام", "", false))));
        r.on("POST", "motion", c -> {
            User u = c.me();
            long price = VIDEO_TOMAN_PER_SECOND * (long) Math.max(1, c.num("seconds", 10));
            s.charge(u, price, "موشن");
            Job j = s.newJob(u, "motion", c.str("prompt", c.str("brand")), null, new LinkedHashMap<>(c.body));
            return Json.obj("data", motionJson(s, j));
        });
        // A motion order's state (CachedLookupTask's fetchEntry).
        r.on("GET", "motion/*", c -> Json.obj("data", motionJson(s, s.job(c.me(), c.id(1)))));
        r.on("POST", "motion/*/retouch", c -> {
            User u = c.me();
            Job old = s.job(u, c.id(1));
            Map<String, Object> f = new LinkedHashMap<>(old.fields);
            f.putAll(c.body);
            f.put("retouch_of", old.id);
            Job j = s.newJob(u, "motion", old.prompt, null, f);
            return Json.obj("data", motionJson(s, j));
        });
        // What a made motion video's retouch can change: its frames, colours, photo slot, text, music and trim
        // points (every 3 s of its length), the price (half the video's), and its last retouch.
        r.on("GET", "motion/*/retouch", c -> {
            User u = c.me();
            Job j = s.job(u, c.id(1));
            if (!s.state(j).equals("ready")) throw new Fail(409, "not_ready", "ویدیو هنوز ساخته نشده است");
            long seconds = Math.max(3, Long.parseLong(String.valueOf(j.fields.getOrDefault("seconds", "15"))));
            List<Object> points = new ArrayList<>();
            for (long t = 0; t < seconds; t += 3) points.add(t);
            points.add(seconds);
            Job last = null;
            for (Job k : s.jobsOf(u, "motion")) if (last == null && String.valueOf(j.id).equals(String.valueOf(k.fields.get("retouch_of")))) last = k;
            Object music = j.fields.get("music");
            return Json.obj("data", Json.obj("frames", List.of("reel", "square", "feed", "wide"),
                    "colors", List.of(Json.obj("key", "bg", "hex", MOTION_COLORS[0]), Json.obj("key", "ink", "hex", MOTION_COLORS[1]),
                            Json.obj("key", "accent", "hex", MOTION_COLORS[2])),
                    "photos", List.of(Json.obj("id", "photo1", "image", "media/" + j.id + ".png")),
                    "texts", List.of(Json.obj("text", j.prompt)),
                    "music", music == null || "none".equals(music) ? null : music, "durations", points,
                    "price", toman(VIDEO_TOMAN_PER_SECOND * seconds / 2),
                    "retouch", last == null ? null : Json.obj("id", String.valueOf(last.id), "status", word(s.state(last), "pending", "success"),
                            "video_url", null)));
        });
    }

    // ---------------------------------------------------------------- music, voice, voiceover

    private static void audio(Router r, Store s) {
        r.on("GET", "music/modes", c -> {
            String kind = c.q("kind", null);
            List<Object> modes = new ArrayList<>();
            if (kind == null || kind.equals("music")) {
                modes.add(Json.obj("value", "song", "label", "آهنگ", "description", "آهنگ با خواننده", "fields", List.of(promptField(), lengthField())));
                modes.add(Json.obj("value", "instrumental", "label", "بی‌کلام", "description", "فقط ساز", "fields", List.of(promptField(), lengthField())));
                modes.add(Json.obj("value", "lyrics", "label", "شعر", "description", "فقط متنِ ترانه", "fields", List.of(promptField())));
            }
            if (kind == null || kind.equals("sfx")) {
                modes.add(Json.obj("value", "sfx", "label", "افکتِ صوتی", "description", "تا ۳۰ ثانیه", "fields", List.of(promptField(),
                        Json.obj("type", "number", "name", "seconds", "label", "مدت (ثانیه)", "default", "5", "min", 1, "max", 30))));
            }
            return Json.obj("modes", modes);
        });
        r.on("GET", "music/cost", c -> {
            long cost = musicPrice(c.q("mode", ""), c.q("length", null));
            return Json.obj("cost", cost, "cost_label", toman(cost));
        });
        r.on("POST", "music", c -> {
            User u = c.me();
            String mode = c.need("mode");
            long cost = musicPrice(mode, c.str("length", null));
            if (mode.equals("sfx") && c.num("seconds", 5) > 30) throw new Fail(422, "too_long", "افکتِ صوتی تا ۳۰ ثانیه ساخته می‌شود.");
            s.charge(u, cost, "ساختِ موسیقی");
            Job j = s.newJob(u, mode.equals("sfx") ? "sfx" : "music", c.str("prompt", c.str("description")), mode, new LinkedHashMap<>(c.body));
            return Json.obj("message", mode.equals("sfx") ? "افکت در صف است" : "آهنگ در صف است", "id", j.id);
        });
        r.on("GET", "music", c -> {
            String kind = c.q("kind", null);
            List<Object> out = new ArrayList<>();
            for (Job j : kind == null ? s.jobsOf(c.me(), "music", "sfx") : s.jobsOf(c.me(), kind.equals("sfx") ? "sfx" : "music")) {
                String st = s.state(j);
                boolean lyric = "lyrics".equals(j.model);
                boolean ready = st.equals("ready");
                out.add(Json.obj("id", j.id, "title", j.title(), "type", lyric ? "lyric" : "audio", "pending", st.equals("running"),
                        "failed", st.equals("failed"), "audio_url", ready && !lyric ? j.media() : null,
                        "image_url", ready ? "media/" + j.id + ".png" : null, "lyric", (lyric || "song".equals(j.model)) && ready ? lyrics(j.prompt) : null,
                        "tags", j.model, "duration", lyric ? null : "0:0" + seconds(j), "created", j.created, "error", j.error, "refunded", false));
            }
            return Json.obj("items", out);
        });
        r.on("GET", "voice-clone", c -> {
            User u = c.me();
            List<Object> voices = new ArrayList<>();
            for (Job v : s.jobsOf(u, "voice")) voices.add(voiceJson(v));
            List<Object> recent = new ArrayList<>();
            for (Job sp : s.jobsOf(u, "speech")) recent.add(speechJson(s, sp));
            return Json.obj("clone_price", 20000, "price_per_1000", 1000, "toman_per_char", 1,
                    "sample_seconds", Json.obj("min", 10, "max", 300), "consent_seconds", Json.obj("min", 2, "max", 30),
                    "consent_sentence", "من اجازه می‌دهم از صدایم نمونه ساخته شود.", "max_chars", 3000, "max_voices", 5,
                    "expire_days", 7, "default_name", "صدای من", "voices", voices, "recent", recent,
                    "style", Json.obj("speed", Json.obj("min", 0.5, "max", 2.0, "default", 1.0),
                            "emotions", List.of(Json.obj("id", "neutral", "label", "عادی")),
                            "languages", List.of(Json.obj("id", "fa", "label", "فارسی"))),
                    "writer", Json.obj("lengths", List.of(Json.obj("id", "short", "label", "کوتاه")), "tones", List.of(Json.obj("id", "friendly", "label", "دوستانه"))),
                    "podcast", Json.obj("presets", List.of(Json.obj("id", "sara", "label", "سارا"), Json.obj("id", "ali", "label", "علی")), "max_speakers", 4),
                    "music_levels", List.of(Json.obj("id", "low", "label", "آرام")), "story_price_minute", 5000, "extras", true);
        });
        r.on("POST", "voice-clone/voices", c -> {
            User u = c.me();
            Call.Part sample = c.file("sample");
            if (sample == null) throw new Fail(422, "validation", "نمونهٔ صدا نرسید");
            if (!c.bool("agree")) throw new Fail(422, "consent", "رضایت لازم است");
            if (s.jobsOf(u, "voice").size() >= 5) throw new Fail(422, "too_many", "بیشتر از ۵ صدا نمی‌شود");
            s.charge(u, 20000, "ساختِ صدای شبیه");
            Job v = s.newJob(u, "voice", "", null, null);
            v.name = c.str("name", "صدای من");
            v.source = sample.bytes();
            v.seen = true;
            v.done = true;
            return Json.obj("voice", voiceJson(v));
        });
        r.on("DELETE", "voice-clone/voices/*", c -> {
            Job v = s.job(c.me(), c.id(2));
            v.deleted = true;
            return Json.obj("ok", true);
        });
        r.on("POST", "voice-clone/speak", c -> {
            User u = c.me();
            Job v = s.job(u, (long) c.num("voice_id", 0));
            String text = c.need("text");
            s.charge(u, text.length(), "خواندنِ متن");
            Job sp = s.newJob(u, "speech", spoken(text, c.body.get("words")), null, Json.obj("voice_name", v.title(), "product", "reading", "kind", "audio"));
            sp.name = c.str("title", null);
            return Json.obj("speech", speechJson(s, sp));
        });
        r.on("GET", "voice-clone/speech/*", c -> Json.obj("speech", speechJson(s, s.job(c.me(), c.id(2)))));
        r.on("POST", "voice-clone/write", c -> {
            String topic = c.need("topic");
            return Json.obj("text", "سلام! امروز می‌خواهم دربارهٔ «" + topic + "» بگویم. " + topic
                    + " موضوعی است که هر روز با آن سروکار داریم؛ بیایید با هم نگاهی تازه به آن بیندازیم.");
        });
        r.on("POST", "voice-clone/podcast", c -> {
            User u = c.me();
            String script = c.need("script");
            s.charge(u, script.length(), "پادکست");
            Job sp = s.newJob(u, "speech", script, null, Json.obj("voice_name", String.join("، ", keys(c.body.get("speakers"))), "product", "podcast", "kind", "audio"));
            sp.name = c.str("title", null);
            return Json.obj("speech", speechJson(s, sp));
        });
        r.on("GET", "voice-clone/music", c -> Json.obj("music", List.of(
                Json.obj("id", 1, "title", "آرام", "url", "media/music-calm.wav"), Json.obj("id", 2, "title", "شاد", "url", "media/music-happy.wav"))));
        r.on("POST", "voice-clone/speech/*/music", c -> {
            User u = c.me();
            Job base = s.job(u, c.id(2));
            Job sp = s.newJob(u, "speech", base.prompt, null, Json.obj("voice_name", base.fields.get("voice_name"), "product", "music", "kind", "audio",
                    "music_id", c.body.get("music_id"), "level", c.str("level")));
            return Json.obj("speech", speechJson(s, sp));
        });
        r.on("POST", "voice-clone/speech/*/story", c -> {
            User u = c.me();
            Job base = s.job(u, c.id(2));
            s.charge(u, 5000, "ویدیوی داستان");
            Job sp = s.newJob(u, "speech", base.prompt, null, Json.obj("voice_name", base.fields.get("voice_name"), "product", "story", "kind", "video"));
            if (c.file("image") != null) sp.source = c.file("image").bytes();
            return Json.obj("speech", speechJson(s, sp));
        });
        r.on("GET", "voiceover/options", c -> Json.obj(
                "models", List.of(Json.obj("value", "basic", "label", "گویندهٔ پایه", "description", "", "engine", "basic",
                        "speed", true, "instructions", false, "expressiveness", false, "max_chars", 5000)),
                "voices", Json.obj("basic", List.of(Json.obj("value", "sara", "label", "سارا", "about", "صدای زن", "models", List.of("basic"), "sample", "media/voice-sara.wav"),
                        Json.obj("value", "ali", "label", "علی", "about", "صدای مرد", "models", List.of("basic"), "sample", "media/voice-ali.wav"))),
                "languages", Json.obj("basic", List.of(Json.obj("value", "fa-IR", "label", "فارسی"), Json.obj("value", "en-US", "label", "انگلیسی"))),
                "default_language", "fa-IR", "speeds", List.of(Json.obj("value", "1", "label", "عادی"), Json.obj("value", "1.25", "label", "تند"))));
        r.on("GET", "voiceover/cost", c -> {
            long cost = 2L * Math.max(1, Integer.parseInt(c.q("chars", "1")));
            return Json.obj("cost", cost, "cost_label", toman(cost));
        });
        r.on("POST", "voiceover", c -> {
            User u = c.me();
            String text = c.need("text");
            s.charge(u, 2L * text.length(), "صداگذاری");
            Job j = s.newJob(u, "voiceover", text, c.need("model"), Json.obj("voice_name", c.need("voice"), "language", c.str("language")));
            j.name = c.str("title", null);
            return Json.obj("item", voiceoverJson(s, j));
        });
        r.on("GET", "voiceover", c -> {
            List<Object> out = new ArrayList<>();
            for (Job j : s.jobsOf(c.me(), "voiceover")) out.add(voiceoverJson(s, j));
            return Json.obj("items", out);
        });
    }

    // ---------------------------------------------------------------- subtitles

    private static void subtitles(Router r, Store s) {
        r.on("GET", "subtitles", c -> {
            List<Object> items = new ArrayList<>();
            for (Job j : s.jobsOf(c.me(), "subtitle")) {
                items.add(Json.obj("id", j.id, "title", j.title(), "status", word(s.state(j), "processing", "ready"),
                        "target_language", j.fields.get("target_language"), "sentences", j.lines.size(), "created_at", j.created));
            }
            return Json.obj("languages", List.of(Json.obj("code", "fa", "name", "فارسی"), Json.obj("code", "en", "name", "انگلیسی")),
                    "per_minute", 3000, "chunk_kb", 1024, "max_mb", 300, "items", items,
                    "presets", List.of(Json.obj("key", "classic", "name", "کلاسیک", "group_name", "ساده", "tag_sample", null)));
        });
        r.on("POST", "subtitles/chunk", c -> chunk(s, c));
        r.on("POST", "subtitles/complete", c -> {
            User u = c.me();
            Store.Upload up = assemble(s, c, "subtitle");
            Job j = s.newJob(u, "subtitle", "", null, Json.obj("target_language", c.str("target_language", "fa"),
                    "source_language", c.str("spoken_language", "").isBlank() ? "fa" : c.str("spoken_language")));
            j.name = c.str("filename", up.name());
            j.source = up.bytes();
            // No speech recognition here: a plain transcript over an estimated length (16 kB a second),
            // one sentence per five seconds, its words' times spread evenly over the sentence.
            int secs = Math.max(5, Math.min(300, up.bytes().length / 16000));
            for (int t = 0; t < secs; t += 5) line(s, j, t, Math.min(secs, t + 5), "جملهٔ " + (t / 5 + 1) + " از " + j.name, "");
            for (Map<String, Object> l : j.lines) l.put("words", wordTimes((String) l.get("source"), (Double) l.get("start_s"), (Double) l.get("end_s")));
            return detail(s, j);
        });
        r.on("POST", "subtitles/file", c -> {
            User u = c.me();
            Call.Part f = c.file("file");
            if (f == null) throw new Fail(422, "validation", "فایلی نرسید");
            Job j = s.newJob(u, "subtitle", "", null, Json.obj("target_language", c.str("target_language", "fa"), "source_language", null));
            j.name = f.fileName();
            parseCues(s, j, new String(f.bytes(), StandardCharsets.UTF_8));
            if (j.lines.isEmpty()) throw new Fail(422, "validation", "هیچ زیرنویسی در فایل پیدا نشد");
            return detail(s, j);
        });
        r.on("GET", "subtitles/styles", c -> Json.obj("default", "classic",
                "groups", List.of(Json.obj("key", "simple", "name", "ساده")),
                "templates", List.of(Json.obj("key", "classic", "name", "کلاسیک", "group", "simple", "group_name", "ساده",
                                "style", Json.obj("template", "classic", "font", "vazirmatn", "color", "#ffffff")),
                        Json.obj("key", "bold", "name", "درشتِ زرد", "group", "simple", "group_name", "ساده",
                                "style", Json.obj("template", "bold", "font", "lalezar", "color", "#ffeb3b", "size", 1.2))),
                "fonts", List.of(Json.obj("key", "vazirmatn", "name", "وزیرمتن", "family", "Vazirmatn", "group", "main", "url", "media/font-vazirmatn.ttf", "metrics", "", "black", false),
                        Json.obj("key", "lalezar", "name", "لاله‌زار", "family", "Lalezar", "group", "main", "url", "media/font-lalezar.ttf", "metrics", "", "black", false)),
                "font_groups", List.of(Json.obj("key", "main", "name", "اصلی")),
                "modes", List.of(Json.obj("key", "line", "name", "خطی", "word", false), Json.obj("key", "word", "name", "کلمه‌به‌کلمه", "word", true)),
                "palette", List.of("#ffffff", "#ffeb3b", "#000000"),
                "ranges", Json.obj("size", Json.obj("min", 12, "max", 72, "step", 1, "default", 32)),
                "export", Json.obj("qualities", List.of(720, 1080), "fps", List.of(30), "aspects", List.of("original", "9:16")),
                "saved", c.me().styles, "tag_samples", List.of()));
        r.on("POST", "subtitles/styles", c -> {
            User u = c.me();
            u.styles.add(Json.obj("id", s.nextId(), "name", c.need("name"), "style", c.body.get("style")));
            return Json.obj("saved", u.styles);
        });
        r.on("DELETE", "subtitles/styles/*", c -> {
            User u = c.me();
            u.styles.remove(AccountRoutes.indexOfId(u.styles, c.id(2)));
            return Json.obj("saved", u.styles);
        });
        r.on("GET", "subtitles/*", c -> detail(s, sub(s, c)));
        r.on("GET", "subtitles/*/estimate", c -> {
            Job j = sub(s, c);
            return Json.obj("sentence_count", j.lines.size(), "estimated_credit", j.lines.size() * 0.2);
        });
        r.on("POST", "subtitles/*/translate", c -> {
            // No translator here: each line's translation is its source marked with the target language.
            Job j = sub(s, c);
            String lang = String.valueOf(j.fields.get("target_language"));
            for (Map<String, Object> l : j.lines) l.put("translation", "[" + lang + "] " + l.get("source"));
            j.fields.put("active_language", lang);
            Map<String, Object> out = detail(s, j);
            out.put("job", Json.obj("id", j.id, "status", "done", "error_message", null));
            return out;
        });
        r.on("POST", "subtitles/*/retry", c -> {
            Job j = sub(s, c);
            j.error = null;
            return detail(s, j);
        });
        r.on("PATCH", "subtitles/*/sentences/*", c -> {
            line(sub(s, c), c.id(3)).put("translation", c.need("text"));
            return Json.obj("ok", true);
        });
        r.on("PATCH", "subtitles/*/sentences/*/words", c -> {
            line(sub(s, c), c.id(3)).put("word_times", Json.obj("text", c.str("text"), "words", c.body.get("words")));
            return Json.obj("ok", true);
        });
        r.on("GET", "subtitles/*/levels", c -> {
            // Loudness bars from the uploaded bytes: the mean distance from 128 per 1/20 s of a 16 kB/s guess.
            Job j = sub(s, c);
            List<Object> v = new ArrayList<>();
            byte[] b = j.source == null ? new byte[0] : j.source;
            for (int at = 0; at < b.length; at += 800) {
                long sum = 0;
                int end = Math.min(b.length, at + 800);
                for (int k = at; k < end; k++) sum += Math.abs((b[k] & 0xff) - 128);
                v.add(sum * 100 / (128L * (end - at)));
            }
            return Json.obj("levels", Json.obj("rate", 20, "v", v));
        });
        r.on("POST", "subtitles/*/burn", c -> {
            User u = c.me();
            Job j = sub(s, c);
            Job burn = s.newJob(u, "burn", j.title(), null, new LinkedHashMap<>(c.body));
            j.fields.put("burn", burn.id);
            return Json.obj("burn", burnJson(s, burn));
        });
        r.on("GET", "subtitles/*/burn", c -> {
            Job j = sub(s, c);
            Object id = j.fields.get("burn");
            return Json.obj("burn", id == null ? null : burnJson(s, s.jobs.get((Long) id)));
        });
        r.on("GET", "subtitles/*/export/*", c -> {
            Job j = sub(s, c);
            String fmt = c.seg(3).toLowerCase(Locale.ROOT);
            if (!fmt.equals("srt") && !fmt.equals("vtt") && !fmt.equals("txt")) throw new Fail(404, "not_found", "این قالب نیست");
            StringBuilder b = new StringBuilder(fmt.equals("vtt") ? "WEBVTT\n\n" : "");
            int n = 1;
            for (Map<String, Object> l : j.lines) {
                String text = String.valueOf(l.get("translation")).isBlank() ? (String) l.get("source") : (String) l.get("translation");
                // txt is the translation's text alone, a line a sentence.
                if (fmt.equals("txt")) { b.append(text).append('\n'); continue; }
                String sep = fmt.equals("vtt") ? "." : ",";
                b.append(n++).append('\n').append(stamp((Double) l.get("start_s"), sep)).append(" --> ")
                        .append(stamp((Double) l.get("end_s"), sep)).append('\n').append(text).append("\n\n");
            }
            return new Raw(200, "text/plain; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
        });
        r.on("GET", "subtitles/*/denoise/estimate", c -> {
            Job j = sub(s, c);
            int minutes = Math.max(1, j.lines.size() * 5 / 60);
            return Json.obj("available", j.source != null, "error", j.source == null ? "این پروژه صدا ندارد" : null,
                    "minutes", minutes, "estimated_credit", minutes * 0.5);
        });
        r.on("POST", "subtitles/*/denoise", c -> {
            User u = c.me();
            Job j = sub(s, c);
            if (j.source == null) throw new Fail(422, "no_audio", "این پروژه صدا ندارد");
            // The cleaned file is a copy of the upload, under the upload's own kind of name.
            Job d = s.newJob(u, "denoise", j.title(), null, null);
            d.source = j.source;
            d.name = j.name;
            j.fields.put("denoise", d.id);
            return Json.obj("denoise", denoiseJson(s, d));
        });
        r.on("GET", "subtitles/*/denoise", c -> {
            Object id = sub(s, c).fields.get("denoise");
            return Json.obj("denoise", id == null ? null : denoiseJson(s, s.jobs.get((Long) id)));
        });
        r.on("GET", "subtitles/*/post", c -> {
            Job j = sub(s, c);
            return Json.obj("estimated_credit", 0.5, "platforms", List.of(Json.obj("key", "instagram", "name", "اینستاگرام"), Json.obj("key", "telegram", "name", "تلگرام")),
                    "post", j.fields.get("post"));
        });
        r.on("POST", "subtitles/*/post", c -> {
            // The caption is the project's own lines; hashtags are its longest words.
            Job j = sub(s, c);
            StringBuilder text = new StringBuilder();
            List<String> words = new ArrayList<>();
            for (Map<String, Object> l : j.lines) {
                String t = String.valueOf(l.get("translation")).isBlank() ? (String) l.get("source") : (String) l.get("translation");
                if (text.length() < 400) text.append(t).append(' ');
                for (String w : t.split("\\s+")) if (w.length() > 3 && !words.contains(w)) words.add(w);
            }
            words.sort((a, b) -> b.length() - a.length());
            List<String> tags = new ArrayList<>();
            for (String w : words.subList(0, Math.min(5, words.size()))) tags.add("#" + w.replaceAll("[^\\p{L}\\p{N}_]", ""));
            Map<String, Object> post = Json.obj("platform", c.str("platform", "instagram"), "title", j.title(), "caption", text.toString().trim(), "hashtags", tags);
            j.fields.put("post", post);
            return Json.obj("post", post);
        });
    }

    // ---------------------------------------------------------------- library, jobs, media

    private static void library(Router r, Store s) {
        r.on("GET", "library", c -> {
            User u = c.me();
            String type = c.q("type", null);
            String q = c.q("q", "").toLowerCase(Locale.ROOT);
            boolean fav = c.query.containsKey("favorites");
            int page = Math.max(1, Integer.parseInt(c.q("page", "1")));
            List<Job> all = new ArrayList<>();
            Map<String, Object> counts = new LinkedHashMap<>();
            for (Job j : s.jobsOf(u)) {
                if (!inLibrary(j)) continue;
                // Counted by media type, as the gallery's type filter asks, and all together.
                counts.merge(j.visual(), 1, (a, b) -> (Integer) a + (Integer) b);
                counts.merge("all", 1, (a, b) -> (Integer) a + (Integer) b);
                if (type != null && !type.equals(j.kind) && !type.equals(j.visual())) continue;
                if (fav && !j.favorite) continue;
                if (!q.isEmpty() && !(j.prompt + " " + j.title()).toLowerCase(Locale.ROOT).contains(q)) continue;
                all.add(j);
            }
            int per = 24;
            List<Object> items = new ArrayList<>();
            for (Job j : all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))) {
                String st = s.state(j);
                boolean ready = st.equals("ready");
                items.add(Json.obj("key", j.kind + ":" + j.id, "source", j.kind, "id", j.id, "kind", j.kind, "title", j.title(),
                        "excerpt", j.prompt, "tool", j.kind, "media", ready ? j.media() : null, "visual", j.visual(),
                        "thumb", ready ? "media/" + j.id + ".png" : null, "favorite", j.favorite, "created", j.created));
            }
            return Json.obj("items", items, "page", page, "last_page", Math.max(1, (all.size() + per - 1) / per), "counts", counts);
        });
        r.on("POST", "library/favorite", c -> {
            Job j = s.job(c.me(), (long) c.num("id", 0));
            j.favorite = !j.favorite;
            return Json.obj("favorite", j.favorite);
        });
        r.on("DELETE", "library/*/*", c -> {
            Job j = s.job(c.me(), c.id(2));
            if (!j.kind.equals(c.seg(1))) throw new Fail(404, "not_found", "پیدا نشد");
            j.deleted = true;
            return Json.obj("ok", true);
        });
        r.on("GET", "library/*/*/info", c -> {
            Job j = s.job(c.me(), c.id(2));
            // The details are the creation's settings; its time and engine have rows of their own.
            List<Object> details = new ArrayList<>();
            Map<String, Object> values = new LinkedHashMap<>();
            Map<String, String> labels = Map.of("ratio", "ابعاد", "style", "سبک", "resolution", "وضوح", "quality", "کیفیت");
            for (String k : List.of("ratio", "style", "resolution", "quality")) if (j.fields.get(k) != null) {
                values.put(k, String.valueOf(j.fields.get(k)));
                details.add(Json.obj("value", String.valueOf(j.fields.get(k)), "label", labels.get(k)));
            }
            return Json.obj("prompt", j.prompt, "model", j.model, "details", details,
                    "remake", Json.obj("kind", j.kind, "prompt", j.prompt, "model", j.model, "values", values));
        });
        r.on("GET", "jobs", c -> {
            // For the ready watcher: per kind, the user's unfinished creations and those finished
            // in the last half hour, with ids of the form kind:id.
            User u = c.me();
            Map<String, Object> jobs = new LinkedHashMap<>();
            long since = System.currentTimeMillis() - 30 * 60_000L;
            for (String kind : c.q("kinds", "").split(",")) {
                if (kind.isBlank()) continue;
                List<Object> list = new ArrayList<>();
                for (Job j : s.jobsOf(u, watchKinds(kind))) {
                    String st = s.watched(j);
                    if (!st.equals("running") && j.finished != null && java.time.Instant.parse(j.finished).toEpochMilli() < since) continue;
                    list.add(Json.obj("id", kind + ":" + j.id, "title", j.title(), "state", st));
                }
                jobs.put(kind, list);
            }
            return Json.obj("jobs", jobs);
        });
    }

    /** The media host: placeholder results, uploads, presets; anything else answers 404. */
    static Raw media(Store s, String name) {
        if (name.equals("app-1.1.apk")) return new Raw(200, "application/vnd.android.package-archive", AccountRoutes.APK);
        if (name.startsWith("u/")) {
            Store.Upload up = s.uploads.get(name.substring(2));
            if (up == null) throw new Fail(404, "not_found", "پیدا نشد");
            return new Raw(200, sniff(up.bytes()), up.bytes());
        }
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot + 1);
        Job j = base.matches("\\d+") ? s.jobs.get(Long.parseLong(base)) : null;
        if (base.matches("\\d+") && (j == null || j.deleted)) throw new Fail(404, "not_found", "پیدا نشد");
        if (j != null && j.source != null && ("text".equals(j.kind) || "character".equals(j.kind) || "denoise".equals(j.kind))) return new Raw(200, sniff(j.source), j.source);
        String text = j == null ? base : j.prompt + " " + j.title();
        if (ext.equals("wav")) return new Raw(200, "audio/wav", Media.wav(text, j == null ? 2 : seconds(j)));
        if (ext.equals("png")) {
            int[] size = Media.size(j == null ? "1:1" : String.valueOf(j.fields.getOrDefault("ratio", "1:1")), 256);
            return new Raw(200, "image/png", Media.png(Media.colorOf(text), size[0], size[1]));
        }
        throw new Fail(404, "not_found", "پیدا نشد");
    }

    // ---------------------------------------------------------------- helpers

    private static String sniff(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    private static boolean inLibrary(Job j) {
        return !List.of("voice", "burn", "denoise", "character").contains(j.kind);
    }

    private static String[] watchKinds(String kind) {
        switch (kind) {
            case "image": return new String[] {"image", "edit"};
            case "trend": return new String[] {"trend", "genjutsu"};
            case "music": return new String[] {"music", "sfx"};
            case "video": return new String[] {"video", "motion"};
            default: return new String[] {kind};
        }
    }

    private static String word(String state, String running, String ready) {
        return state.equals("running") ? running : state.equals("ready") ? ready : "failed";
    }

    private static String label(String state) {
        return state.equals("running") ? "در حالِ ساخت" : state.equals("ready") ? "آماده" : "ناموفق";
    }

    private static Map<String, Object> choice(String id, String name, String note, boolean recommended) {
        return Json.obj("id", id, "name", name, "note", note, "recommended", recommended);
    }

    static String toman(long t) {
        return String.format(Locale.forLanguageTag("fa-IR"), "%,d تومان", t);
    }

    private static long imagePrice(String model) {
        for (String[] m : IMAGE_MODELS) if (m[0].equals(model)) return Long.parseLong(m[2]);
        return Long.parseLong(IMAGE_MODELS[0][2]);
    }

    @SuppressWarnings("unchecked")
    private static long videoPrice(Call c) {
        Object inputs = c.body.get("inputs");
        Object d = inputs instanceof Map ? ((Map<String, Object>) inputs).get("duration") : c.body.get("duration");
        long secs = 5;
        Long scenes = ScenesRoutes.seconds(c);
        if (scenes != null) return Math.max(1, Math.min(30, scenes)) * VIDEO_TOMAN_PER_SECOND;
        try {
            if (d != null) secs = Math.max(1, Math.min(30, (long) Double.parseDouble(d.toString())));
        } catch (NumberFormatException ignored) {
            // an unreadable duration is priced as the default five seconds
        }
        return secs * VIDEO_TOMAN_PER_SECOND;
    }

    private static long trendPrice(String aspect) {
        return "16:9".equals(aspect) ? 30000 : 25000;
    }

    private static long genjutsuPrice(Call c) {
        Object slots = c.body.get("slots");
        int n = slots instanceof List ? ((List<?>) slots).size() : (int) c.num("images", 1);
        return 30000 + 5000L * Math.max(0, n - 1);
    }

    private static long musicPrice(String mode, String length) {
        if ("sfx".equals(mode)) return 2000;
        if ("lyrics".equals(mode)) return 1000;
        return "long".equals(length) ? 10000 : 6000;
    }

    private static Map<String, Object> options(long total) {
        return options(total, "");
    }

    /** The one quality, 720p, at the price; [seconds] the result's length where the request gives it. */
    private static Map<String, Object> options(long total, String seconds) {
        return Json.obj("default", "standard", "options", List.of(Json.obj("key", "standard", "label", "معمولی", "tech", "720p", "eta", "چند دقیقه",
                "total", total, "total_text", toman(total), "seconds_label", seconds, "short", false, "takes_note", false)));
    }

    /** A genjutsu's length: its own clip's (a 16 kB/s guess, within the 4 to 30 s it takes), else the template's 8 s. */
    private static String genjutsuSeconds(Store s, Call c) {
        Store.Upload up = c.body.get("video_token") == null ? null : s.uploads.get(c.str("video_token"));
        return String.valueOf(up == null ? 8 : Math.max(4, Math.min(30, up.bytes().length / 16000)));
    }

    /** Trend and genjutsu generation: a changed price answers the new options, else the video is queued. */
    private static Map<String, Object> generate(Store s, Call c, String kind, String title, long price) {
        User u = c.me();
        if (!c.bool("consent")) throw new Fail(422, "consent", "رضایت لازم است");
        // Every photo or slot that names an upload must be one of this user's uploads, and there must be one.
        Object list = c.body.getOrDefault("photos", c.body.get("slots"));
        int uploads = 0;
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                Object token = o instanceof Map ? ((Map<?, ?>) o).get("token") : null;
                if (token == null) continue;
                Store.Upload up = s.uploads.get(token.toString());
                if (up == null || up.userId() != u.id) throw new Fail(422, "validation", "عکس پیدا نشد؛ دوباره بفرست");
                uploads++;
            }
        }
        if (uploads == 0 && !c.body.containsKey("video_token")) throw new Fail(422, "validation", "دست‌کم یک عکس لازم است");
        if ((long) c.num("expected_total", -1) != price) {
            Map<String, Object> o = options(price);
            o.put("price_changed", true);
            return o;
        }
        s.charge(u, price, title);
        Job j = s.newJob(u, kind, title, c.str("option"), new LinkedHashMap<>(c.body));
        return Json.obj("price_changed", false, "video_id", j.id);
    }

    private static String[] trend(String slug) {
        for (String[] t : TRENDS) if (t[0].equals(slug)) return t;
        throw new Fail(404, "not_found", "این ترند نیست");
    }

    /**
     * The video models: the plain video (from text or a photo) and the model tools, each a family
     * with a "tool" (its steps) whose one feature takes a clip, a photo or both.
     */
    private static final List<Object> VIDEO_FAMILIES = List.of(
            Json.obj("value", "basic", "label", "ویدیوی پایه", "description", "ویدیو از متن یا عکس",
                    "sub_models", List.of(Json.obj("value", "basic-1", "label", "نسخهٔ ۱", "note", "",
                            "features", List.of(
                                    Json.obj("value", "text", "label", "از متن", "image", false, "inputs", List.of(promptField(), durationField())),
                                    Json.obj("value", "image", "label", "از عکس", "image", true,
                                            "inputs", List.of(promptField(), durationField(), imageField("عکس"))))))),
            videoTool("relight", "نورپردازی", "نورِ ویدیو را عوض می‌کند.", clipField(), promptField()),
            videoTool("auto-sound", "صدای خودکار", "برای ویدیوی بی‌صدا صدا می‌سازد.", clipField()),
            videoTool("lipsync", "هم‌زمانیِ لب", "لب‌ها را با صدای تازه هم‌زمان می‌کند.", clipField(),
                    Json.obj("type", "audio", "name", "audio", "label", "صدا", "required", true, "max_mb", 20)),
            videoTool("avatar", "آواتارِ سخنگو", "از یک عکس، ویدیویی که حرف می‌زند.", imageField("عکسِ چهره"), promptField()),
            videoTool("reframe", "تغییرِ قاب", "ویدیو را به قابِ تازه می‌برد.", clipField(),
                    Json.obj("type", "select", "name", "aspect", "label", "قاب", "required", true, "default", "9:16",
                            "options", List.of(Json.obj("value", "9:16", "label", "عمودی"), Json.obj("value", "16:9", "label", "افقی")))),
            videoTool("upscale", "بزرگ‌نمایی", "کیفیتِ ویدیو را بالا می‌برد.", clipField()),
            ScenesRoutes.family());

    private static Map<String, Object> videoTool(String key, String label, String description, Object... inputs) {
        return Json.obj("value", key, "label", label, "description", description,
                "tool", Json.obj("before", null, "after", null, "steps", List.of("فایلت را انتخاب کن", "هزینه را ببین و بساز")),
                "sub_models", List.of(Json.obj("value", key + "-1", "label", "نسخهٔ ۱", "note", "",
                        "features", List.of(Json.obj("value", key, "label", label, "image", false, "inputs", List.of(inputs))))));
    }

    private static Map<String, Object> imageField(String label) {
        return Json.obj("type", "image", "name", "image", "label", label, "required", true, "max_mb", 10);
    }

    private static Map<String, Object> clipField() {
        return Json.obj("type", "video", "name", "video", "label", "ویدیو", "required", true, "max_mb", 300, "max_seconds", 30);
    }

    /** A request without a required input of its feature is refused, naming the input, as a server checks its form. */
    @SuppressWarnings("unchecked")
    private static void checkVideoInputs(Call c) {
        String feature = c.str("feature");
        for (Object f : VIDEO_FAMILIES) {
            for (Object m : (List<Object>) ((Map<String, Object>) f).get("sub_models")) {
                for (Object x : (List<Object>) ((Map<String, Object>) m).get("features")) {
                    if (!feature.equals(((Map<String, Object>) x).get("value"))) continue;
                    for (Object in : (List<Object>) ((Map<String, Object>) x).get("inputs")) {
                        Map<String, Object> field = (Map<String, Object>) in;
                        if (!Boolean.TRUE.equals(field.get("required"))) continue;
                        String name = (String) field.get("name");
                        String type = (String) field.get("type");
                        boolean given = type.equals("image") ? c.file(name) != null
                                : type.equals("video") || type.equals("audio") ? !c.str("media[" + name + "]").isBlank()
                                : type.equals("elements") ? ScenesRoutes.hasElement(c)
                                : !c.str(name).isBlank();
                        if (!given) throw new Fail(422, "validation", "«" + field.get("label") + "» لازم است");
                    }
                }
            }
        }
    }

    private static Map<String, Object> promptField() {
        return Json.obj("type", "textarea", "name", "prompt", "label", "توضیح", "required", true, "max_chars", 1000);
    }

    private static Map<String, Object> durationField() {
        return Json.obj("type", "select", "name", "duration", "label", "مدت", "required", true, "default", "5",
                "options", List.of(Json.obj("value", "5", "label", "۵ ثانیه"), Json.obj("value", "10", "label", "۱۰ ثانیه")));
    }

    private static Map<String, Object> lengthField() {
        return Json.obj("type", "select", "name", "length", "label", "طول", "required", false, "default", "short",
                "options", List.of(Json.obj("value", "short", "label", "کوتاه"), Json.obj("value", "long", "label", "بلند")));
    }

    private static int seconds(Job j) {
        return Math.max(1, Math.min(8, j.prompt.length() / 20 + 1));
    }

    private static String lyrics(String prompt) {
        return "[بند ۱]\n" + prompt + "\nدوباره می‌خوانم: " + prompt + "\n[برگردان]\n" + prompt;
    }

    @SuppressWarnings("unchecked")
    private static List<String> keys(Object o) {
        return o instanceof Map ? new ArrayList<>(((Map<String, Object>) o).keySet()) : List.of();
    }

    private static Map<String, Object> characters(Store s, User u) {
        List<Object> out = new ArrayList<>();
        for (Job j : s.jobsOf(u, "character")) {
            out.add(Json.obj("key", "c" + j.id, "id", j.id, "name", j.title(), "kind_label", "object".equals(j.fields.get("kind")) ? "شیء" : "آدم",
                    "images", List.of("media/" + j.id + ".png"), "own", true));
        }
        return Json.obj("characters", out);
    }

    private static Map<String, Object> voiceJson(Job v) {
        return Json.obj("id", v.id, "name", v.title(), "status", "ready", "sample", "media/" + v.id + ".wav", "created", v.created);
    }

    /** The text as the voice reads it: each word of the pronunciation list said as its entry writes it. */
    private static String spoken(String text, Object words) {
        if (words instanceof List) {
            for (Object w : (List<?>) words) {
                Map<?, ?> entry = (Map<?, ?>) w;
                text = text.replace(String.valueOf(entry.get("word")), String.valueOf(entry.get("say")));
            }
        }
        return text;
    }

    private static Map<String, Object> speechJson(Store s, Job j) {
        String st = s.state(j);
        boolean ready = st.equals("ready");
        boolean video = "video".equals(j.fields.get("kind"));
        return Json.obj("id", j.id, "state", word(st, "pending", "ready"), "text", j.prompt, "voice_name", j.fields.get("voice_name"),
                "url", ready ? (video ? "media/" + j.id + ".png" : j.media()) : null, "error", j.error, "title", j.name,
                "product", j.fields.get("product"), "kind", j.fields.get("kind"), "parts", 1, "parts_done", ready ? 1 : 0);
    }

    private static Map<String, Object> voiceoverJson(Store s, Job j) {
        String st = s.state(j);
        return Json.obj("id", j.id, "state", word(st, "pending", "ready"), "title", j.title(), "text", j.prompt, "model", j.model,
                "voice_name", j.fields.get("voice_name"), "url", st.equals("ready") ? j.media() : null, "error", j.error, "created_at", j.created);
    }

    private static Map<String, Object> motionJson(Store s, Job j) {
        String st = s.state(j);
        return Json.obj("id", String.valueOf(j.id), "status", word(st, "pending", "ready"), "prompt", j.prompt,
                "aspect", j.fields.get("aspect"), "seconds", j.fields.get("seconds"), "video_url", null,
                "poster", st.equals("ready") ? "media/" + j.id + ".png" : null,
                "settings", Json.obj("frame", frameOf(String.valueOf(j.fields.get("aspect"))), "colors", motionColors(j), "photos", List.of("photo1")));
    }

    /** The motion template's colours (background, text, accent) as the stand-in makes its videos. */
    private static final String[] MOTION_COLORS = {"#101820", "#FFFFFF", "#F2AA4C"};

    /** The colours an order was made in: the template's, each one a retouch asked to change (colors[k][from/to]) as changed. */
    private static List<Object> motionColors(Job j) {
        List<Object> out = new ArrayList<>();
        for (String color : MOTION_COLORS) {
            Object now = color;
            for (int k = 0; j.fields.containsKey("colors[" + k + "][from]"); k++) {
                if (color.equalsIgnoreCase(String.valueOf(j.fields.get("colors[" + k + "][from]")))) now = j.fields.get("colors[" + k + "][to]");
            }
            out.add(now);
        }
        return out;
    }

    /** The motion editor's frame of an order's ratio: square for 1:1, wide for 16:9, else the vertical reel. */
    private static String frameOf(String aspect) {
        return "1:1".equals(aspect) ? "square" : "16:9".equals(aspect) ? "wide" : "reel";
    }

    private static Map<String, Object> upload(Store s, Call c, String kind) {
        User u = c.me();
        if (c.files.isEmpty()) throw new Fail(422, "validation", "فایلی نرسید");
        Call.Part p = c.files.get(0);
        Store.Upload up = new Store.Upload(s.token(), u.id, kind, p.fileName(), p.bytes());
        s.uploads.put(up.token(), up);
        return Json.obj("token", up.token(), "seconds", null);
    }

    /** Keeps one chunk of a chunked upload under upload_id and index. */
    private static Map<String, Object> chunk(Store s, Call c) {
        User u = c.me();
        Call.Part p = c.file("chunk");
        if (p == null) throw new Fail(422, "validation", "تکه‌ای نرسید");
        String key = "chunk:" + c.need("upload_id") + ":" + Integer.parseInt(c.need("chunk_index"));
        s.uploads.put(key, new Store.Upload(key, u.id, "chunk", p.fileName(), p.bytes()));
        return Json.obj("ok", true);
    }

    /** Joins the chunks of upload_id in order into one upload; a missing chunk answers 422. */
    private static Store.Upload assemble(Store s, Call c, String kind) {
        User u = c.me();
        String id = c.need("upload_id");
        int total = (int) c.num("total_chunks", 0);
        java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
        for (int k = 0; k < total; k++) {
            Store.Upload part = s.uploads.remove("chunk:" + id + ":" + k);
            if (part == null || part.userId() != u.id) throw new Fail(422, "missing_chunk", "تکهٔ " + (k + 1) + " نرسیده؛ دوباره بفرست");
            all.writeBytes(part.bytes());
        }
        Store.Upload up = new Store.Upload(s.token(), u.id, kind, c.str("filename", "file"), all.toByteArray());
        s.uploads.put(up.token(), up);
        return up;
    }

    private static Job sub(Store s, Call c) {
        Job j = s.job(c.me(), c.id(1));
        if (!"subtitle".equals(j.kind)) throw new Fail(404, "not_found", "پیدا نشد");
        return j;
    }

    private static Map<String, Object> line(Job j, long id) {
        for (Map<String, Object> l : j.lines) if (((Long) l.get("id")) == id) return l;
        throw new Fail(404, "not_found", "این جمله نیست");
    }

    private static void line(Store s, Job j, double start, double end, String source, String translation) {
        // The shown times are whole seconds (hh:mm:ss); start_s and end_s keep the exact ones.
        j.lines.add(Json.obj("id", s.nextId(), "start", stamp(start, ",").substring(0, 8), "end", stamp(end, ",").substring(0, 8), "source", source,
                "translation", translation, "speaker_label", null, "start_s", start, "end_s", end, "words", null, "word_times", null));
    }

    /** The words of a sentence with times spread evenly from start to end. */
    private static List<Object> wordTimes(String text, double start, double end) {
        String[] words = text.trim().split("\\s+");
        List<Object> out = new ArrayList<>();
        double step = (end - start) / words.length;
        for (int k = 0; k < words.length; k++) {
            out.add(Json.obj("word", words[k], "start", start + k * step, "end", start + (k + 1) * step));
        }
        return out;
    }

    /** Reads SRT or VTT cues ("00:00:01,000 --> 00:00:02,500" then text lines) into the project's lines. */
    private static void parseCues(Store s, Job j, String text) {
        String[] blocks = text.replace("\r", "").split("\n\\s*\n");
        for (String block : blocks) {
            String[] lines = block.trim().split("\n");
            for (int k = 0; k < lines.length; k++) {
                if (!lines[k].contains("-->")) continue;
                String[] t = lines[k].split("-->");
                StringBuilder body = new StringBuilder();
                for (int m = k + 1; m < lines.length; m++) body.append(m > k + 1 ? "\n" : "").append(lines[m].replaceAll("<[^>]+>", ""));
                line(s, j, secondsOf(t[0]), secondsOf(t[1].trim().split("\\s")[0]), body.toString(), "");
                break;
            }
        }
    }

    private static double secondsOf(String stamp) {
        String[] p = stamp.trim().replace(',', '.').split(":");
        double v = 0;
        for (String x : p) v = v * 60 + Double.parseDouble(x);
        return v;
    }

    private static String stamp(double secs, String sep) {
        long ms = Math.round(secs * 1000);
        return String.format(Locale.ROOT, "%02d:%02d:%02d%s%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, sep, ms % 1000);
    }

    private static Map<String, Object> detail(Store s, Job j) {
        String st = s.state(j);
        Object lang = j.fields.getOrDefault("active_language", j.fields.get("source_language"));
        Object burnId = j.fields.get("burn");
        Object denoiseId = j.fields.get("denoise");
        Map<String, Object> denoise = denoiseId == null ? null : denoiseJson(s, s.jobs.get((Long) denoiseId));
        return Json.obj("project", Json.obj("id", j.id, "title", j.title(), "status", word(st, "transcribing", "ready"),
                        "active_language", lang, "target_language", j.fields.get("target_language"),
                        "source_language", j.fields.get("source_language"), "media_url", j.source == null ? null : "media/" + j.id + ".wav",
                        "media_clean_url", denoise != null && Boolean.TRUE.equals(denoise.get("ready")) ? cleanPath(s.jobs.get((Long) denoiseId)) : null),
                "job", Json.obj("status", word(st, "processing", "done"), "error_message", j.error),
                "sentences", st.equals("ready") ? j.lines : List.of(), "notice", null, "can_burn", st.equals("ready"),
                "burn", burnId == null ? null : burnJson(s, s.jobs.get((Long) burnId)), "has_video", hasVideo(j), "video", null,
                "denoise", denoise);
    }

    /** Where the cleaned copy of a project's upload is served: the denoise job's id with the upload's extension. */
    private static String cleanPath(Job d) {
        String name = d.name == null ? "" : d.name;
        int dot = name.lastIndexOf('.');
        return "media/" + d.id + (dot < 0 ? ".wav" : name.substring(dot).toLowerCase(Locale.ROOT));
    }

    /** A project made from an uploaded video (by its file name's kind) can have its subtitles burnt in. */
    private static boolean hasVideo(Job j) {
        String name = j.name == null ? "" : j.name.toLowerCase(Locale.ROOT);
        return j.source != null && (name.endsWith(".mp4") || name.endsWith(".webm"));
    }

    private static Map<String, Object> burnJson(Store s, Job b) {
        String st = s.state(b);
        return Json.obj("id", b.id, "status", word(st, "processing", "done"), "progress", st.equals("ready") ? 100 : 50,
                "preset", b.fields.get("preset"), "preset_name", b.fields.get("preset"), "error", b.error,
                "download_url", st.equals("ready") ? "media/" + b.id + ".png" : null, "style", b.fields.get("style"),
                "aspect", b.fields.getOrDefault("aspect", "original"), "fit", b.fields.getOrDefault("fit", "fill"),
                "quality", b.fields.get("quality"), "fps", b.fields.get("fps"), "audio", b.fields.getOrDefault("audio", "original"));
    }

    private static Map<String, Object> denoiseJson(Store s, Job d) {
        String st = s.state(d);
        return Json.obj("id", d.id, "status", word(st, "running", "done"), "minutes", 1, "ready", st.equals("ready"), "error", d.error);
    }
}
