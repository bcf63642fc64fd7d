/*
 * Part of the stand-in backend in stubs/backend: a replacement of the app's server for the tests
 * and the README's start command, not the real service. This file: chats (kept messages and a
 * streamed reply; no language model runs here, so the reply is a plain acknowledgement made from
 * the prompt) and the help assistant (keyword rules over the app's own sections, for guests too).
 * The desktop tasks and the live voice call are DesktopRoutes and VoiceRoutes.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer.Router;
import backend.BackendServer.Sse;
import backend.Call.Fail;
import backend.Store.Chat;
import backend.Store.User;

/** Chat and assistant endpoints. */
final class ChatRoutes {
    private ChatRoutes() {
    }

    /** Questions a guest may ask the assistant per server run. */
    static final int GUEST_QUESTIONS = 10;

    /**
     * The chat's models, in two families; the second offers the answer modes that a model may
     * offer (its tags: thinking effort, fast mode, deep search).
     */
    static final List<Map<String, Object>> MODELS = List.of(
            Json.obj("value", "basic", "label", "پاسخ‌گوی آزمایشی", "available", true, "free", true,
                    "family", "آزمایشی", "tags", List.of(), "per_message", 0, "badges", List.of()),
            Json.obj("value", "thinker", "label", "پاسخ‌گوی متفکر", "available", true, "free", false,
                    "family", "متفکر", "tags", List.of("reasoning", "fast", "deep_search"), "per_message", 0, "badges", List.of()));

    static void register(Router r, Store s) {
        chats(r, s);
        assistant(r, s);
    }

    private static void chats(Router r, Store s) {
        r.on("GET", "chats/models", c -> Json.obj("default", "basic", "free", Json.obj("enabled", false), "models", MODELS));
        r.on("GET", "chats", c -> {
            User u = c.me();
            String q = c.q("q", "").toLowerCase(Locale.ROOT);
            int page = Math.max(1, Integer.parseInt(c.q("page", "1")));
            List<Chat> mine = new ArrayList<>();
            for (Chat ch : s.chats.values()) {
                if (ch.userId != u.id || ch.temporary) continue;
                if (!q.isEmpty() && !(ch.title + " " + ch.messages).toLowerCase(Locale.ROOT).contains(q)) continue;
                mine.add(ch);
            }
            mine.sort((a, b) -> Long.compare(b.id, a.id));
            List<Object> out = new ArrayList<>();
            for (Chat ch : mine.subList(Math.min(mine.size(), (page - 1) * 20), Math.min(mine.size(), page * 20))) {
                out.add(Json.obj("id", ch.id, "title", ch.title));
            }
            return Json.obj("chats", out, "has_more", page * 20 < mine.size());
        });
        r.on("POST", "chats", c -> {
            Chat ch = new Chat(s.nextId(), c.me().id, "گفت‌وگوی تازه", c.bool("temporary"));
            s.chats.put(ch.id, ch);
            return Json.obj("chat", Json.obj("id", ch.id, "title", ch.title));
        });
        r.on("PATCH", "chats/*", c -> {
            Chat ch = chat(s, c);
            ch.title = AccountRoutes.limit(c.need("title"), 100);
            return Json.obj("chat", Json.obj("id", ch.id, "title", ch.title));
        });
        r.on("DELETE", "chats/*", c -> {
            s.chats.remove(chat(s, c).id);
            return Json.obj("ok", true);
        });
        // A chat's share link: the site's page of the chat, under a token of its own.
        r.on("POST", "chats/*/share", c -> Json.obj("url", "https://app.example/share/" + chat(s, c).id + "-" + s.token()));
        r.on("POST", "chats/*/title", c -> {
            // The title is the start of the first question.
            Chat ch = chat(s, c);
            if (!ch.messages.isEmpty()) ch.title = AccountRoutes.limit(String.valueOf(ch.messages.get(0).get("input")), 40);
            return Json.obj("chat", Json.obj("id", ch.id, "title", ch.title));
        });
        r.on("GET", "chats/*/messages", c -> {
            Chat ch = chat(s, c);
            return Json.obj("chat", Json.obj("temporary", ch.temporary, "memory_disabled", ch.memoryDisabled), "messages", ch.messages);
        });
        r.on("POST", "chats/*/reply", c -> {
            Chat ch = chat(s, c);
            String prompt = c.need("prompt");
            Map<String, Object> m;
            Object replace = c.body.get("replace_message_id");
            if (replace != null) {
                m = message(ch, ((Number) replace).longValue());
                m.put("input", prompt);
            } else {
                m = Json.obj("id", s.nextId(), "input", prompt, "output", null, "status", "done", "images", List.of(), "file", null);
                ch.messages.add(m);
            }
            String answer = answer(s, c.me(), prompt, c.body.get("brand_id"), choices(c));
            suggestFact(s, c.me(), ch, prompt);
            if (replace != null) {
                // Another answer in place of the old one says which answer to the question it is.
                int n = ((Number) m.getOrDefault("answers", 1)).intValue() + 1;
                m.put("answers", n);
                answer = "جوابِ " + n + ": " + answer;
            }
            long id = ((Number) m.get("id")).longValue();
            int national = Integer.getInteger("backend.national", 0);
            if (national > 0 && replace == null) {
                // National-internet mode: the message waits in the queue, its answer comes by GET national/messages/{id}.
                m.put("status", "queued");
                m.put("ahead", national);
                m.put("queued_output", answer);
                return new Sse(List.of(new String[] {"message", String.valueOf(id)},
                        new String[] {"national_queue", Json.write(Json.obj("state", "queued", "ahead", national, "poll_after", 3))},
                        new String[] {null, "[DONE]"}));
            }
            m.put("output", answer);
            return stream(id, answer);
        });
        r.on("POST", "chats/*/messages", c -> {
            Chat ch = chat(s, c);
            String prompt = c.need("prompt");
            suggestFact(s, c.me(), ch, prompt);
            long id = s.nextId();
            ch.messages.add(Json.obj("id", id, "input", prompt, "output", answer(s, c.me(), prompt, null, ""), "status", "done",
                    "images", List.of(), "file", null));
            return Json.obj("message_id", id);
        });
        r.on("GET", "chats/*/messages/*/stream", c -> {
            Map<String, Object> m = message(chat(s, c), c.id(3));
            return stream(((Number) m.get("id")).longValue(), String.valueOf(m.get("output")));
        });
        r.on("POST", "chats/*/messages/*/stop", c -> {
            Map<String, Object> m = message(chat(s, c), c.id(3));
            m.put("output", c.str("text"));
            m.put("status", "stopped");
            return Json.obj("ok", true);
        });
        r.on("POST", "chats/*/memory", c -> {
            Chat ch = chat(s, c);
            ch.memoryDisabled = c.bool("disabled");
            return Json.obj("memory_disabled", ch.memoryDisabled);
        });
        // A picked image or document for the next message: kept with the uploads, answered by its id and name.
        r.on("POST", "chats/*/attachments", c -> {
            Chat ch = chat(s, c);
            Call.Part p = c.file("file");
            if (p == null) throw new Fail(422, "validation", "فایلی نرسید");
            String kind = p.type() != null && p.type().startsWith("image/") ? "image" : "doc";
            Store.Upload up = new Store.Upload("a" + s.nextId(), ch.userId, kind, p.fileName(), p.bytes());
            s.uploads.put(up.token(), up);
            return Json.obj("attachment", Json.obj("id", up.token(), "kind", kind, "name", p.fileName()));
        });
        r.on("POST", "chats/*/attachments/sheet", c -> {
            chat(s, c);
            String url = c.need("url");
            if (!url.startsWith("https://docs.google.com/spreadsheets/")) throw new Fail(422, "validation", "این پیوندِ گوگل‌شیت نیست");
            return Json.obj("attachment", Json.obj("id", "a" + s.nextId(), "kind", "sheet", "name", url.replaceAll(".*/d/([^/]+).*", "$1")));
        });
        r.on("POST", "chats/transcribe", c -> {
            c.me();
            Call.Part audio = c.file("file");
            if (audio == null || audio.bytes().length == 0) throw new Fail(422, "validation", "صدایی نرسید");
            // No speech-to-text here: the words are a placeholder that names the recording it got.
            return Json.obj("text", "پیامِ گفتاری (" + ((audio.bytes().length + 1023) / 1024) + " کیلوبایت صدا)");
        });
        r.on("GET", "national/messages/*", c -> {
            long id = c.id(2);
            for (Chat ch : s.chats.values()) {
                if (ch.userId != c.me().id) continue;
                for (Map<String, Object> m : ch.messages) {
                    if (((Number) m.get("id")).longValue() == id) {
                        // A queued message moves up one place a poll; at the front its answer is in.
                        if ("queued".equals(m.get("status"))) {
                            int ahead = ((Number) m.get("ahead")).intValue() - 1;
                            m.put("ahead", ahead);
                            if (ahead > 0) return Json.obj("state", "queued", "ahead", ahead, "text", "", "poll_after", 3, "reachable", true, "output", "");
                            m.put("output", m.remove("queued_output"));
                            m.put("status", "done");
                        }
                        return Json.obj("state", "done", "ahead", 0, "text", "", "poll_after", 5, "reachable", true, "output", m.get("output"));
                    }
                }
            }
            throw new Fail(404, "not_found", "پیام پیدا نشد");
        });
    }

    private static void assistant(Router r, Store s) {
        r.on("GET", "assistant/config", c -> {
            Map<String, Object> out = Json.obj("open", true, "signed_in", c.user != null, "voice", true, "ticket", c.user != null,
                    "max_chars", 1500, "voice_secs", 30, "suggestions", List.of("چطور عکس بسازم؟", "زیرنویس چطور کار می‌کند؟", "اعتبارم چقدر است؟"),
                    "remaining", remaining(s, c), "memory", c.user != null);
            guestKey(s, c, out);
            return out;
        });
        r.on("POST", "assistant/ask", c -> {
            String question = AccountRoutes.limit(c.need("question"), 1500);
            String owner = owner(s, c);
            if (c.user == null && remaining(s, c) <= 0) throw new Fail(429, "daily_limit", "سقفِ پرسشِ امروز پر شد؛ وارد حساب شو");
            String conv = c.str("conversation", "");
            List<Map<String, Object>> msgs = s.conversations.get(conv);
            if (msgs == null || !owner.equals(s.conversationOwners.get(conv))) {
                conv = "c" + s.nextId();
                msgs = java.util.Collections.synchronizedList(new ArrayList<>());
                s.conversations.put(conv, msgs);
                s.conversationOwners.put(conv, owner);
            }
            msgs.add(Json.obj("role", "user", "text", question));
            Map<String, Object> reply = help(s, c.user, question);
            reply.put("message_id", s.nextId());
            reply.put("role", "assistant");
            reply.put("text", reply.get("answer"));
            msgs.add(reply);
            Map<String, Object> out = new java.util.LinkedHashMap<>(reply);
            out.put("conversation", conv);
            out.put("remaining", remaining(s, c));
            guestKey(s, c, out);
            return out;
        });
        r.on("GET", "assistant/conversations/*", c -> {
            if (!owner(s, c).equals(s.conversationOwners.get(c.seg(2)))) throw new Fail(404, "not_found", "گفت‌وگو پیدا نشد");
            return Json.obj("messages", s.conversations.get(c.seg(2)));
        });
        r.on("POST", "assistant/feedback", c -> {
            Map<String, Object> m = assistantMessage(s, c, (long) c.num("message_id", 0));
            m.put("rating", (int) c.num("rating", 0));
            return Json.obj("ok", true);
        });
        r.on("POST", "assistant/ticket-draft", c -> {
            c.me();
            Map<String, Object> m = assistantMessage(s, c, (long) c.num("message_id", 0));
            String q = String.valueOf(m.get("question"));
            return Json.obj("draft", Json.obj("subject", AccountRoutes.limit(q, 60), "category", "general",
                    "message", q + "\n\nپاسخِ دستیار: " + m.get("answer")));
        });
        r.on("POST", "assistant/transcribe", c -> {
            Call.Part audio = c.file("file");
            if (audio == null || audio.bytes().length == 0) throw new Fail(422, "validation", "صدایی نرسید");
            // No speech-to-text here: the words are a placeholder that names the recording it got.
            return Json.obj("text", "پرسشِ صوتی (" + ((audio.bytes().length + 1023) / 1024) + " کیلوبایت صدا)");
        });
        r.on("GET", "assistant/memory", c -> {
            List<Object> notes = new ArrayList<>();
            if (c.user != null) for (Map<String, Object> f : c.user.facts) if (!Boolean.TRUE.equals(f.get("suggested"))) notes.add(f.get("content"));
            return Json.obj("notes", notes);
        });
        r.on("DELETE", "assistant/memory", c -> {
            c.me().facts.clear();
            return Json.obj("ok", true);
        });
    }

    private static Chat chat(Store s, Call c) {
        Chat ch = s.chats.get(c.id(1));
        if (ch == null || ch.userId != c.me().id) throw new Fail(404, "not_found", "گفت‌وگو پیدا نشد");
        return ch;
    }

    private static Map<String, Object> message(Chat ch, long id) {
        synchronized (ch.messages) {
            for (Map<String, Object> m : ch.messages) if (((Number) m.get("id")).longValue() == id) return m;
        }
        throw new Fail(404, "not_found", "پیام پیدا نشد");
    }

    /** The reply text: an acknowledgement of the prompt, in the chosen brand's name when one is given, then the choices it was asked with, and a table of its words when it asks for one. */
    private static String answer(Store s, User u, String prompt, Object brandId, String choices) {
        String brand = null;
        if (brandId instanceof Number) {
            for (Map<String, Object> b : u.brands) if (((Number) b.get("id")).longValue() == ((Number) brandId).longValue()) brand = (String) b.get("name");
        }
        String[] words = prompt.trim().split("\\s+");
        String text = (brand != null ? "از طرفِ " + brand + ": " : "") + "پیامت رسید: «" + prompt.trim() + "» (" + words.length
                + " کلمه). این پاسخ از سرورِ آزمایشیِ محلی است و مدلِ زبانی پشتش نیست." + choices;
        if (!prompt.contains("جدول")) return text;
        // Asked for a table, the answer adds the prompt's words as a markdown table.
        StringBuilder table = new StringBuilder(text).append("\n\n| شماره | کلمه |\n|---|---|");
        for (int i = 0; i < words.length; i++) table.append("\n| ").append(i + 1).append(" | ").append(words[i]).append(" |");
        return table.toString();
    }

    /** The model, answer modes and attachments that a reply was asked with, named after the answer. */
    private static String choices(Call c) {
        String model = c.str("model", "basic");
        for (Map<String, Object> m : MODELS) if (m.get("value").equals(model)) model = (String) m.get("label");
        StringBuilder out = new StringBuilder(" (مدل: " + model);
        if (c.bool("web_search")) out.append("، جستجوی وب");
        if (c.bool("deep_search")) out.append("، جستجوی عمیق");
        if (c.bool("fast_mode")) out.append("، حالت سریع");
        String effort = c.str("reasoning_effort", "");
        if (!effort.isEmpty()) out.append("، قدرت فکر: ").append(effort);
        if (c.body.get("attachments") instanceof List<?> files) {
            for (Object f : files) if (f instanceof Map<?, ?> file) out.append("، پیوست: ").append(file.get("name"));
        }
        return out.append(")").toString();
    }

    /** The reply as the client's StreamEventParser reads it: the message id, text pieces, then [DONE]. */
    private static Sse stream(long messageId, String text) {
        List<String[]> events = new ArrayList<>();
        events.add(new String[] {"message", String.valueOf(messageId)});
        for (String piece : text.split("(?<= )")) events.add(new String[] {null, piece.replace("\n", "<br/>")});
        events.add(new String[] {null, "[DONE]"});
        return new Sse(events);
    }

    /** Keyword rules that point the question at the app's own screens (a step's key is one the app maps: tool:…, page:…; an image step's draft carries a sample prompt). */
    private static Map<String, Object> help(Store s, User u, String question) {
        String q = question.toLowerCase(Locale.ROOT);
        String[][] rules = {
            {"عکس|تصویر|image", "برای ساختِ عکس به استودیو برو، ابزارِ «تصویر» را بزن و توضیحش را بنویس.", "image", "ساختِ عکس", "tool:ai-image-generator", "یک فنجان قهوه روی میزِ چوبی در نورِ صبح"},
            {"ویدیو|فیلم|video", "در استودیو ابزارِ «ویدیو» را بزن؛ از متن یا از یک عکس ویدیو می‌سازد.", "video", "ساختِ ویدیو", "tool:ai-video-generator"},
            {"زیرنویس|subtitle", "ابزارِ «زیرنویس» فایلِ صوتی یا ویدیو را می‌گیرد و زیرنویس و ترجمه می‌سازد.", "subtitle", "زیرنویس", "tool:ai-subtitle"},
            {"آهنگ|موسیقی|music", "ابزارِ «موسیقی» از توضیحِ تو آهنگ یا بی‌کلام می‌سازد.", "music", "ساختِ آهنگ", "tool:ai-music-generator"},
            {"اعتبار|پول|کیف|wallet|credit", null, null, null},
        };
        if (java.util.regex.Pattern.compile("تیکت|پشتیبانی").matcher(q).find()) {
            String text = "تیکت‌هایت در «حساب › پشتیبانی» است؛ تیکتِ تازه را هم همان‌جا می‌سازی.";
            return Json.obj("answer", text, "steps", List.of(Json.obj("text", text, "go", Json.obj("key", "page:tickets", "label", "پشتیبانی", "url", "https://app.example/tickets"))),
                    "needs_ticket", false, "can_ticket", u != null, "rating", null, "question", question);
        }
        for (String[] rule : rules) {
            if (!java.util.regex.Pattern.compile(rule[0]).matcher(q).find()) continue;
            if (rule[1] == null) {
                String text = u == null ? "برای دیدنِ اعتبار اول وارد حساب شو." : "اعتبارت " + CreationRoutes.toman(u.balance) + " است؛ ریزش در «کیف پول» است.";
                return Json.obj("answer", text, "steps", List.of(Json.obj("text", text, "go", Json.obj("key", "page:wallet", "label", "کیف پول", "url", "https://app.example/wallet"))),
                        "needs_ticket", false, "can_ticket", u != null, "rating", null, "question", question);
            }
            Map<String, Object> go = Json.obj("key", rule[4], "label", rule[3], "url", "https://app.example/" + rule[2],
                    "draft", Json.obj("kind", rule[2], "model", null, "prompt", rule.length > 5 ? rule[5] : null));
            return Json.obj("answer", rule[1], "steps", List.of(Json.obj("text", rule[1], "go", go)), "needs_ticket", false,
                    "can_ticket", u != null, "rating", null, "question", question);
        }
        String text = "پاسخِ این را نمی‌دانم؛ اگر بخواهی از آن تیکتِ پشتیبانی می‌سازم.";
        return Json.obj("answer", text, "steps", List.of(Json.obj("text", text)), "needs_ticket", true, "can_ticket", u != null,
                "rating", null, "question", question);
    }

    /** Who owns assistant conversations: the user, or the guest key sent in X-Assistant-Guest. */
    private static String owner(Store s, Call c) {
        if (c.user != null) return "u:" + c.user.id;
        String g = c.headers.get("x-assistant-guest");
        if (g == null) {
            g = "g" + s.token().substring(0, 16);
            c.headers.put("x-assistant-guest", g);
            c.headers.put("new-guest", g);
        }
        return "g:" + g;
    }

    /** Hands a new guest its key (the client stores it), and tells a signed-in client to forget one. */
    private static void guestKey(Store s, Call c, Map<String, Object> out) {
        owner(s, c);
        if (c.headers.containsKey("new-guest")) out.put("guest_key", c.headers.get("new-guest"));
        if (c.user != null && c.headers.containsKey("x-assistant-guest")) out.put("forget_guest", true);
    }

    private static int remaining(Store s, Call c) {
        if (c.user != null) return 100;
        String owner = owner(s, c);
        int asked = 0;
        for (Map.Entry<String, String> e : s.conversationOwners.entrySet()) {
            if (!owner.equals(e.getValue())) continue;
            for (Map<String, Object> m : s.conversations.get(e.getKey())) {
                if ("user".equals(m.get("role"))) asked++;
            }
        }
        return Math.max(0, GUEST_QUESTIONS - asked);
    }

    private static Map<String, Object> assistantMessage(Store s, Call c, long id) {
        String owner = owner(s, c);
        for (Map.Entry<String, String> e : s.conversationOwners.entrySet()) {
            if (!owner.equals(e.getValue())) continue;
            for (Map<String, Object> m : s.conversations.get(e.getKey())) {
                if (m.get("message_id") instanceof Number && ((Number) m.get("message_id")).longValue() == id) return m;
            }
        }
        throw new Fail(404, "not_found", "پیام پیدا نشد");
    }

    /**
     * The memory's suggestions: a message that tells about the user («من …»), in a chat that the
     * memory may read, becomes a suggested fact, which the memory section keeps or turns down.
     */
    private static void suggestFact(Store s, User u, Chat ch, String prompt) {
        if (!u.memoryOn || ch.temporary || ch.memoryDisabled || !prompt.trim().startsWith("من ")) return;
        u.facts.add(Json.obj("id", s.nextId(), "content", AccountRoutes.limit(prompt.trim(), 200), "suggested", true));
    }
}
