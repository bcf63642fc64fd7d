package unnamed

import java.net.URLEncoder
import org.json.JSONObject

// Holds the calls that fetch and post notifications, subtitles, voiceovers, pages, config
// and login data, and turns their JSON replies into typed results.
class ApiClient(val baseUrl: String, val authClient: HttpTransport) {

    lateinit var state: ClientState

    /** اعلان‌های کاربر؛ since اختیاری است و در کوئری فرستاده می‌شود. */
    suspend fun getNotifications(since: String?): NotificationsResponse {
        // The since value is URL-encoded, and the whole query is left out when since is null.
        val q = if (since != null) "?since=${java.net.URLEncoder.encode(since, "UTF-8")}" else ""
        val j = postRequest("GET", "notifications$q")
        val items = j.optJSONArray("notifications").toList {
            NotificationItem(
                id = it.optString("id"),
                kind = it.optString("kind"),
                title = it.optString("title"),
                message = it.optString("message"),
                ticket = it.optNonBlankString("ticket"),
            )
        }
        return NotificationsResponse(now = j.optString("now"), items = items)
    }

    /** تنظیمات اعلان‌ها از سرور. */
    suspend fun getNotificationPrefs(): Map<String, Boolean> =
        parsePreferences(postRequest("GET", "notifications/prefs"))

    suspend fun submitSubtitle(subtitleId: Long, platform: String, withVoice: Boolean): SubtitlePost {
        val body = JSONObject().put("platform", platform).put("again", withVoice)
        val j = postRequest("POST", "subtitles/$subtitleId/post", body)
        // A missing post object becomes an ApiException, so callers never receive a null post
        // here.
        return parseSocialPost(j.optJSONObject("post"))
            ?: throw ApiException(0, 0, "empty", "پست ساخته نشد؛ دوباره امتحان کن")
    }

    suspend fun retrySubtitle(subtitleId: Long): HealthReport? = parseProjectDetail(
        postRequest("POST", "subtitles/$subtitleId/retry", JSONObject())
    )

    suspend fun confirmPhone(code: String): SignInResult? {
        val j = postRequest("POST", "me/phone/confirm", JSONObject().put("code", code))
        return parseUserProfile(j.childObject("user"))
    }

    /**
     * گزینه‌های صفحهٔ «صداگذاری» از سرور: مدل‌ها (speed/instructions/expressiveness + سقف کاراکتر)،
     * صداها و زبان‌ها به تفکیک کلید، زبان پیش‌فرض و سرعت‌ها.
     * `models` هر صدا فهرست مدل‌هایی است که سرور برای آن صدا فرستاده.
     */
    suspend fun getVoiceoverOptions(): VoiceoverOptions {
        val j = postRequest("GET", "voiceover/options")
        val models = j.optJSONArray("models").toList {
            VoiceoverModel(
                value = it.optString("value"),
                label = it.optString("label"),
                description = it.optString("description"),
                engine = it.optString("engine"),
                supportsSpeed = it.optBoolean("speed"),
                supportsInstructions = it.optBoolean("instructions"),
                supportsExpressiveness = it.optBoolean("expressiveness"),
                maxChars = it.optInt("max_chars", 5000),
            )
        }
        val voicesJ = j.optJSONObject("voices") ?: JSONObject()
        // Voice lists are keyed by whatever keys the server sends; a missing voices object gives
        // an empty map.
        val voiceMap = voicesJ.keys().asSequence().associateWith { key ->
            voicesJ.optJSONArray(key).toList {
                VoiceOption(
                    id = it.optString("value"),
                    label = it.optString("label"),
                    description = it.optString("about"),
                    models = it.optJSONArray("models")?.let { ms -> (0 until ms.length()).map(ms::optString) },
                    previewAudioUrl = it.optNonBlankString("sample")?.let(String::toAbsoluteUrl),
                )
            }
        }
        val langsJ = j.optJSONObject("languages") ?: JSONObject()
        val langMap = langsJ.keys().asSequence().associateWith { key ->
            langsJ.optJSONArray(key).toList {
                ChoiceItem(key = it.optString("value"), label = it.optString("label"))
            }
        }
        val speeds = j.optJSONArray("speeds").toList {
            ChoiceItem(key = it.optString("value"), label = it.optString("label"))
        }
        return VoiceoverOptions(
            models = models,
            voicesByModel = voiceMap,
            languagesByModel = langMap,
            defaultLanguage = j.optString("default_language", "fa-IR"),
            speeds = speeds,
        )
    }

    /** هزینهٔ صداگذاری برای مدل و تعداد کاراکتر (حداقل ۱)؛ اگر cost خالی باشد null. */
    suspend fun getVoiceoverCost(chars: Int, model: String): String? {
        // Chars is clamped to at least 1, so a count of 0 or a negative count is priced as 1
        // character.
        val q = "model=${java.net.URLEncoder.encode(model, "UTF-8")}&chars=${chars.coerceAtLeast(1)}"
        val j = postRequest("GET", "voiceover/cost?$q")
        // A JSON null cost yields null even when cost_label is present; a blank or absent label
        // also yields null.
        return if (j.isNull("cost")) null else j.optNonBlankString("cost_label")
    }

    /** لیست وویس‌های کاربر. */
    suspend fun getVoiceovers(): List<VoiceItem> = postRequest("GET", "voiceover")
        .optJSONArray("items").toList { parseVoiceover(it) }

    /** تنظیمات اپ از سرور؛ متن خام پاسخ، اگر listener باشد، به آن هم داده می‌شود. */
    suspend fun getConfig(listener: ConfigListener?): AppConfig {
        val j = postRequest("GET", "config")
        // The listener receives the re-serialised JSON before it is mapped, so it sees every
        // field, including ones AppConfig ignores.
        listener?.onConfigJson(j.toString())
        return j.toAppConfig()
    }

    /** صفحهٔ متنی؛ اگر بخشی نیامده باشد، text یک بخش بی‌عنوان می‌شود. */
    suspend fun getPage(slug: String): Page {
        val j = postRequest("GET", "pages/${URLEncoder.encode(slug, "UTF-8")}", null, null)
        val sections = j.optJSONArray("sections").toList {
            PageSection(it.optString("heading"), it.optString("body"))
        }
        // When no sections arrive, the top-level text becomes one section with an empty heading,
        // so the page always has at least one section.
        return Page(j.optString("title"), sections.ifEmpty { listOf(PageSection("", j.optString("text"))) })
    }

    /** ویندوزهای وصل؛ null یعنی سرور available را false فرستاده. */
    suspend fun getDesktopDevices(): List<DesktopDevice>? {
        val j = postRequest("GET", "desktop/devices")
        // A missing "available" flag reads as false, which returns null rather than an empty list.
        if (!j.optBoolean("available")) return null
        return j.optJSONArray("devices").toList {
            DesktopDevice(
                id = it.optLong("id"),
                name = it.optString("name").ifBlank { "Windows" },
                online = it.optBoolean("online"),
            )
        }
    }

    /** هزینهٔ تخمینی، پلتفرم‌ها و پست فعلی یک زیرنویس. */
    suspend fun getSubtitleCost(subtitleId: Long): SubtitleCostEstimate {
        val j = postRequest("GET", "subtitles/$subtitleId/post")
        return SubtitleCostEstimate(
            estimatedCredit = j.optDouble("estimated_credit", 0.0),
            platforms = j.optJSONArray("platforms").toList {
                ChoiceItem(
                    key = it.optString("key"),
                    label = it.optString("name"),
                )
            },
            post = parseSocialPost(j.optJSONObject("post")),
        )
    }

    /** لینک ورود وب؛ فقط لینکی که با نشانی سایت شروع شود پذیرفته می‌شود، هر خطا ⇒ null. */
    suspend fun getWebLoginUrl(): String? = runCatching {
        postRequest("POST", "web-login", JSONObject())
            .optNonBlankString("url")
    }.getOrNull()?.takeIf {
        // The URL is accepted only if it begins with the site prefix followed by a slash, so a
        // host like "app.example.evil" fails the check; any thrown error is already turned into
        // null by runCatching above.
        it.startsWith("https://app.example".trimEnd('/') + "/")
    }

    /** هزینهٔ تولید تصویر از سرور؛ اگر cost خالی باشد null. */
    suspend fun getImageCost(
        model: String,
        count: Int,
        aspect: Map<String, String>,
        inputCount: Int,
    ): String? {
        val q = buildString {
            append("model=").append(java.net.URLEncoder.encode(model, "UTF-8"))
            append("&count=").append(count)
            // Each aspect entry becomes its own query pair; only values are encoded, so keys must
            // already be URL-safe.
            aspect.entries.joinTo(this, separator = "") { (k, v) -> "&$k=${URLEncoder.encode(v, "UTF-8")}" }
            // The inputs parameter is sent only for two or more inputs; zero or one leaves it out.
            if (inputCount > 1) append("&inputs=").append(inputCount)
        }
        val j = postRequest("GET", "images/cost?$q")
        // Same rule as voiceover cost: a null cost hides total_label, and a blank label gives
        // null.
        return if (j.isNull("cost")) null else j.optNonBlankString("total_label")
    }

    companion object {
        val cache = ConcurrencyLimiter(4)
    }
}
