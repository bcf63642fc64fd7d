package unnamed

import java.net.URLEncoder
import java.util.TreeMap

import org.json.JSONArray
import org.json.JSONObject

class ApiClient {
    lateinit var baseUrl: String
    lateinit var authClient: CallFactory
    lateinit var mediaType: MediaTypes
    var callback: SessionListener? = null
    lateinit var storage: AppStorage

    companion object {
        @Volatile var instance: AuthListener? = null

        val cache = ConcurrencyLimiter(4)
    }

    suspend fun sendSupportMessage(ticketId: String, message: String): TicketDetail {  // ارسال پیام
        // The ticket id is URL-encoded so a slash or other reserved character cannot alter the
        // path.
        val path = "support/${URLEncoder.encode(ticketId, "UTF-8")}/messages"
        val resp = postRequest("POST", path, JSONObject().put("message", message)) as JSONObject
        return parseTicketDetail(resp)
    }

    // --- آهنگ / موسیقی ---

    suspend fun getMusicTracks(kind: String?): List<PageItem> {
        // With no kind the query string is left off entirely and all tracks are requested.
        val q = if (kind != null) "?kind=${URLEncoder.encode(kind, "UTF-8")}" else ""
        val j = postRequest("GET", "music$q") as JSONObject
        return ApiResponseParser.parseObjectList(j.optJSONArray("items")).map { o ->
            PageItem(
                id      = o.optLong("id"),
                title   = o.optString("title"),
                isLyric = (o.optString("type") == "lyric"),
                pending = o.optBoolean("pending"),
                failed  = o.optBoolean("failed"),
                audioUrl = ApiResponseParser.optNonBlankString(o, "audio_url")?.toAbsoluteUrl(),
                imageUrl = ApiResponseParser.optNonBlankString(o, "image_url")?.toAbsoluteUrl(),
                lyric   = ApiResponseParser.optNonBlankString(o, "lyric"),
                tags    = ApiResponseParser.optNonBlankString(o, "tags"),
                duration = ApiResponseParser.optNonBlankString(o, "duration"),
                created = o.optString("created"),
                error   = ApiResponseParser.optNonBlankString(o, "error"),
                refunded = o.optBoolean("refunded")
            )
        }
    }

    // --- تصویر ---

    suspend fun generateImage(
        prompt: String, model: String, ratio: String?, style: String?,
        count: Int, brandId: Long?, aiOptions: fc2
    ): String? {
        val body = JSONObject().put("prompt", prompt).put("model", model).put("count", count)
        // Options are put before ratio, style and brand_id, so those fields overwrite any option
        // of the same key.
        for ((k, v) in aiOptions) body.put(k, v)
        if (!ratio.isNullOrBlank()) body.put("ratio", ratio)
        if (!style.isNullOrBlank()) body.put("style", style)
        if (brandId != null) body.put("brand_id", brandId)
        // aiOptions is copied into a TreeMap so its keys are in sorted order and the same options
        // give the same tag string whatever their insertion order.
        val sessionTag = buildSessionTag(
            "images", prompt, model, count, ratio, style, brandId,
            TreeMap(aiOptions).toString()
        )
        val j = postRequest("POST", "images", body, sessionTag = sessionTag) as JSONObject
        // Any status other than "success", including a missing one, is raised as a 422 with the
        // server message or a fallback text.
        if (j.optString("status") != "success")
            throw ApiException(422, 0, "not_made", ApiResponseParser.optNonBlankString(j, "message") ?: "ساخت تصویر انجام نشد")
        // Renewal happens only after a success status; a failed attempt throws first and keeps the
        // current session id for a retry.
        renewSessionId("images")
        return ApiResponseParser.optNonBlankString(j, "message")
    }

    suspend fun updateEmail(email: String): UserProfile {  // تغییر یا اتصال ایمیل
        // Surrounding whitespace is trimmed before sending; the rest of the address is passed as
        // given.
        val j = postRequest("POST", "me/email", JSONObject().put("email", email.trim())) as JSONObject
        return parseUserProfile(ApiResponseParser.getJsonObjectOrThrow(j, "user"))
    }

    // --- ترند ---

    suspend fun getTrend(slug: String): TrendDetail {
        val j = postRequest("GET", "trends/${URLEncoder.encode(slug, "UTF-8")}") as JSONObject
        val elements = ApiResponseParser.parseObjectList(j.optJSONArray("elements")).map { e ->
            TrendElement(
                key      = e.optString("key"),
                number   = e.optInt("number"),
                name     = e.optString("name"),
                kind     = e.optString("kind", e.optString("name")),
                type     = e.optString("type"),
                required = e.optBoolean("required"),
                hint     = ApiResponseParser.optNonBlankString(e, "hint"),
                current  = ApiResponseParser.optNonBlankString(e, "current"),
                guide    = ApiResponseParser.optNonBlankString(e, "guide")
            )
        }
        return TrendDetail(
            slug          = j.optString("slug"),
            title         = j.optString("title", j.optString("slug")),
            subtitle      = j.optString("subtitle"),
            poster        = ApiResponseParser.optNonBlankString(j, "poster"),
            video         = ApiResponseParser.optNonBlankString(j, "video"),
            aspect        = j.optString("aspect", "auto"),
            elements      = elements,
            phoneVerified = j.optBoolean("phone_verified", true)
        )
    }

    // --- جن‌جوتسو ---

    suspend fun getGenjutsuTemplates(): HomeConfig {
        val j = postRequest("GET", "trends/genjutsu") as JSONObject
        val own = j.optJSONObject("own_video")
        val templates = ApiResponseParser.parseObjectList(j.optJSONArray("templates")).map { t ->
            GenjutsuTemplate(
                id         = t.optLong("id"),
                title      = t.optString("title"),
                operation  = t.optString("operation", t.optString("title")),
                seconds    = t.optInt("seconds"),
                thumb      = ApiResponseParser.optNonBlankString(t, "thumb"),
                card       = ApiResponseParser.optNonBlankString(t, "card"),
                preview    = ApiResponseParser.optNonBlankString(t, "preview"),
                video      = ApiResponseParser.optNonBlankString(t, "video"),
                categories = ApiResponseParser.parseStringList(t.optJSONArray("categories"))
            )
        }
        val categories = ApiResponseParser.parseObjectList(j.optJSONArray("categories")).map { c ->
            ChoiceItem(
                key   = c.optString("key"),
                label = c.optString("label", c.optString("key"))
            )
        }
        return HomeConfig(
            templates,
            categories,
            minSeconds   = own?.optInt("min_seconds", 4) ?: 4,
            maxSeconds   = own?.optInt("max_seconds", 30) ?: 30,
            maxMb        = own?.optInt("max_mb", 300) ?: 300,
            maxPhotos    = j.optInt("max_photos", 5).coerceAtLeast(1),
            phoneVerified = j.optBoolean("phone_verified", true)
        )
    }

    // --- پروفایل برند ---

    suspend fun saveBrand(brand: BrandInfo): ArrayList<BrandInfo> {
        // A brand without an id is created with POST; one with an id is updated in place with PUT.
        return if (brand.id == null) {
            val j = postRequest("POST", "brands", brandToJson(brand)) as JSONObject
            parseBrands(j)
        } else {
            val j = postRequest("PUT", "brands/${brand.id}", brandToJson(brand)) as JSONObject
            parseBrands(j)
        }
    }

    // --- هشدار محتوای حساس ---

    suspend fun checkTrendWarnings(slug: String, key: String, token: String): TrendWarnings {
        val path = "trends/${URLEncoder.encode(slug, "UTF-8")}/check"
        val body = JSONObject().put("key", key).put("token", token)
        val j = postRequest("POST", path, body) as JSONObject
        val labels = ApiResponseParser.parseObjectList(j.optJSONArray("warnings")).map { it.optString("label") }
        // Blank labels are dropped, so an entry without a label never shows as an empty warning.
        return TrendWarnings(warnings = labels.filter { it.isNotBlank() }, minor = j.optBoolean("minor"))
    }

    suspend fun checkGenjutsuSlots(slots: ArrayList<PhotoSlot>): Boolean {
        val body = JSONObject().put("slots", buildSourceTokens(slots))
        // headers = null is passed explicitly here and in generateGenjutsu, unlike the other
        // requests.
        val j = postRequest("POST", "trends/genjutsu/check", body, headers = null) as JSONObject
        return j.optBoolean("minor")
    }

    // --- تولید نهایی ---

    suspend fun generateTrend(
        slug: String, photos: ArrayList<PhotoSlot>, aspect: String,
        option: PriceOption, guardian: Boolean
    ): GenerationResult {
        val photosJson = JSONArray().apply {
            for (p in photos) put(JSONObject().put("key", p.key)
                .apply { p.token?.let { put("token", it) }; p.value?.let { put("value", it) } })
        }
        val body = JSONObject()
            .put("photos", photosJson).put("aspect", aspect)
            .put("option", option.option).put("expected_total", option.expectedTotal)
            .put("consent", 1).put("guardian", if (guardian) 1 else 0)
        // The tag covers the whole body, so any change in photos, aspect, option or guardian flag
        // yields a different tag; an identical resubmission yields the same one.
        val sessionTag = buildSessionTag("trend", slug, body.toString())
        val j = postRequest(
            "POST", "trends/${URLEncoder.encode(slug, "UTF-8")}/generate", body, sessionTag = sessionTag
        ) as JSONObject
        // A price change returns new options instead of a video, so the session id is kept and the
        // retry with the new option reuses the same session tag; it is renewed only once a video
        // is accepted.
        if (!j.optBoolean("price_changed")) renewSessionId("trend")
        return if (j.optBoolean("price_changed")) GenerationResult(null, parseOptions(j))
            else GenerationResult(j.optLong("video_id"), null)
    }

    suspend fun generateGenjutsu(
        templateId: Long?, videoToken: String?, slots: ArrayList<PhotoSlot>, note: String?,
        option: PriceOption, guardian: Boolean
    ): GenerationResult {
        // A null note is passed to put, which in org.json removes the key, so the body then has no
        // "note" field.
        val body = JSONObject()
            .put("slots", buildSourceTokens(slots)).put("note", note)
            .put("option", option.option).put("expected_total", option.expectedTotal)
            .put("consent", 1).put("guardian", if (guardian) 1 else 0)
        if (templateId != null) body.put("template", templateId)
        if (videoToken != null) body.put("video_token", videoToken)
        // With neither a template nor a video token the subject is an empty string and the tag
        // rests on the body alone.
        val sessionSubject = templateId?.toString() ?: videoToken.orEmpty()
        val sessionTag = buildSessionTag("genjutsu", sessionSubject, body.toString())
        val j = postRequest(
            "POST", "trends/genjutsu/generate", body, sessionTag = sessionTag, headers = null
        ) as JSONObject
        // Same rule as for trends: the session id is renewed only when no price change came back.
        if (!j.optBoolean("price_changed")) renewSessionId("genjutsu")
        return if (j.optBoolean("price_changed")) GenerationResult(null, parseOptions(j))
            else GenerationResult(j.optLong("video_id"), null)
    }

}
