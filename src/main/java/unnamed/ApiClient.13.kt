package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONObject

class ApiClient(context: Context) {

    val storage = AppStorage(context)

    // شنونده‌ای که پس از ساختِ شناسهٔ تازه خبر می‌شود
    var callback: SessionListener? = null

    companion object {
        // شنونده‌ای که هنگامِ خروج خبر می‌شود
        @Volatile
        @JvmField
        var logoutListener: LogoutListener? = null
    }

    suspend fun getBrands(): List<Series> =
        parseBrands(requestJson("GET", "brands"))

    // شکستِ درخواست، خروج را متوقف نمی‌کند
    suspend fun logout() {
        // Read the token before it is removed below, so it can still be kept for later revocation
        // if the request fails.
        val token = storage.getString("token")
        // نگهدارِ آنچه انجام شد: شکستِ شبکه نباید پاکِ‌سازیِ محلی را ساکت رد کند
        val ok = runCatching { requestJson("POST", "auth/logout", JSONObject()) }.isSuccess
        (storage.prefs as SharedPreferences).edit().remove("token").commit()
        // مستقل از خروجِ توکنِ سرور: پاکِ‌سازیِ محلی باید حتی اگر شبکه قطع است انجام شود
        runCatching { logoutListener?.onLogout() }
        // توکنِ ابطال‌نشده را نگه می‌داریم
        if (!ok && token != null) {
            // Saved only when the server call failed and a token existed; a successful logout or
            // an already empty session leaves nothing behind.
            runCatching {
                (storage.prefs as SharedPreferences).edit()
                    .putString("revoke", Base64.encodeToString(AppStorage.encode(token), Base64.NO_WRAP))
                    .commit()
            }
        }
    }

    // خروجِ بقیهٔ دستگاه‌ها؛ بقیهٔ نشست‌های همین حساب را امضا از کار می‌اندازد
    suspend fun logoutOtherSessions(): Int {
        val obj = requestJson("POST", "auth/logout-others", JSONObject())
        // optInt yields 0 when the server omits the count.
        return obj.optInt("signed_out")
    }

    // برچسبِ سبک فقط وقتی خالی نیست فرستاده می‌شود
    suspend fun burnSubtitles(
        id: Long, preset: String, text: String, language: String, tag: String?
    ): BurnResult {
        val payload = JSONObject().put("preset", preset).put("text", text).put("language", language)
        // A null, empty or whitespace-only tag sends no style object at all, rather than one with
        // an empty tag.
        if (!tag.isNullOrBlank()) {
            // The tag is nested as style.blocks.tag in the payload.
            payload.put("style", JSONObject().put("blocks", JSONObject().put("tag", tag)))
        }

        val obj = requestJson("POST", "subtitles/$id/burn", payload)
        // Unlike getSubtitleBurn, starting a burn treats a missing burn object as an error rather
        // than returning null.
        return parseVideoJob(obj.optJSONObject("burn"))
            ?: throw ApiException(0, 0, "empty", "ساختِ ویدیو شروع نشد")
    }

    // تنظیماتِ شبیه‌سازیِ صدا؛ هر مقدارِ نیامده پیش‌فرضِ خودش را می‌گیرد
    suspend fun getVoiceCloneInfo(): VoiceCloneInfo {
        val o = requestJson("GET", "voice-clone")
        val sample = o.optJSONObject("sample_seconds")
        val consent = o.optJSONObject("consent_seconds")
        val ts = o.optJSONObject("style")
        val speed = ts?.optJSONObject("speed")
        val pauses = ts?.optJSONArray("pauses")
        val writer = o.optJSONObject("writer")
        val podcast = o.optJSONObject("podcast")
        return VoiceCloneInfo(
            clonePrice = o.optLong("clone_price"),
            pricePer1000 = o.optLong("price_per_1000"),
            tomanPerChar = o.optDouble("toman_per_char", 0.0),
            sampleMin = sample?.optInt("min", 10) ?: 10,
            sampleMax = sample?.optInt("max", 300) ?: 300,
            consentMin = consent?.optInt("min", 2) ?: 2,
            consentMax = consent?.optInt("max", 30) ?: 30,
            consentSentence = o.optString("consent_sentence"),
            maxChars = o.optInt("max_chars", 3000),
            maxVoices = o.optInt("max_voices", 5),
            expireDays = o.optInt("expire_days", 7),
            defaultName = o.optString("default_name"),
            voices = objects(o.optJSONArray("voices")).map { parseDownload(it) },
            recent = objects(o.optJSONArray("recent")).map { parseSpeechJob(it) },
            ts = VcTsSettings(
                speedMin = speed?.optDouble("min", 0.5)?.toFloat() ?: 0.5f,
                speedMax = speed?.optDouble("max", 2.0)?.toFloat() ?: 2f,
                speedDef = speed?.optDouble("default", 1.0)?.toFloat() ?: 1f,
                emotions = parseLabelList(ts, "emotions"),
                languages = parseLabelList(ts, "languages"),
                pauses = pauses?.let { a -> (0 until a.length()).map { a.optDouble(it) } }.orEmpty(),
                sounds = parseLabelList(ts, "sounds"),
                maxWords = ts?.optInt("max_words", 20) ?: 20,
                wordLength = ts?.optInt("word_length", 40) ?: 40,
            ),
            // سقفِ قطعه: اگر سرور نفرستاد، همان سقفِ کل
            partChars = o.optInt("part_chars", o.optInt("max_chars", 3000)),
            extras = o.optBoolean("extras", false),
            writerLengths = parseLabelOptions(writer, "lengths"),
            writerTones = parseLabelOptions(writer, "tones"),
            podcastPresets = parseLabelOptions(podcast, "presets"),
            podcastMaxSpeakers = podcast?.optInt("max_speakers", 4) ?: 4,
            storyMusicLevels = objects(o.optJSONArray("music_levels")).map { s ->
                val id = s.optString("id")
                // A music level without a label shows its id instead.
                LabeledOption(id, s.optString("label", id))
            },
            storyPriceMinute = o.optLong("story_price_minute"),
        )
    }

    // برای این نوع، شناسهٔ تازه می‌سازد و شنونده را خبر می‌کند
    fun renewSessionId(kind: String) {
        // Each kind keeps its own id; calling again for the same kind replaces the previous one.
        cache.put(kind, UUID.randomUUID().toString())
        // The listener is told only after the new id is stored, so it sees the renewed value.
        callback?.onSessionRenewed()
    }

    // وضعیتِ ساختِ ویدیوی یک زیرنویس
    suspend fun getSubtitleBurn(id: Long): BurnResult? {
        val obj = requestJson("GET", "subtitles/$id/burn")
        // Null here means the response carried no burn object.
        return parseVideoJob(obj.optJSONObject("burn"))
    }

    suspend fun cancelTask(id: String): Item {
        // Encoding keeps characters such as slashes inside a single path segment; URLEncoder uses
        // form encoding, so a space becomes a plus sign.
        val escapedId = URLEncoder.encode(id, "UTF-8")
        val o = requestJson(
            "POST",
            "desktop/tasks/$escapedId/cancel",
            JSONObject(),
        )
        return parseDeviceRequest(o.getObjectOrThrow("task"))
    }

    // ساختِ ویدیو با سبکِ کاملِ ویرایشگر و تنظیماتِ خروجی
    suspend fun burnSubtitlesWithStyle(
        id: Long,
        style: SubtitleStyle,
        text: String,
        language: String,
        quality: Int,
        fps: Int,
        aspect: String,
        fit: String,
        audio: String,
    ): BurnResult {
        // The full style object replaces the tag-only style used by burnSubtitles, and the output
        // settings go in the same request.
        val obj = requestJson(
            "POST", "subtitles/$id/burn",
            JSONObject()
                .put("preset", style.presetId)
                .put("style", style.toJson())
                .put("text", text)
                .put("language", language).put("quality", quality)
                .put("fps", fps).put("aspect", aspect)
                .put("fit", fit).put("audio", audio),
        )
        return parseVideoJob(obj.optJSONObject("burn"))
            ?: throw ApiException(0, 0, "empty", "ساختِ ویدیو شروع نشد")
    }

    suspend fun getChandhooshStatus(): ChandhooshStatus {
        val o = requestJson("GET", "chandhoosh")
        return ChandhooshStatus(
            available = o.optBoolean("available"),
            // علّتِ خالی را نادیده می‌گیریم
            unavailableReason = o.optNonBlankString("unavailable")?.takeIf { it.isNotBlank() },
            origin = o.optNonBlankString("origin"),
        )
    }

    suspend fun getCurrentUser(): User =
        parseUserProfile(requestJson("GET", "me").getObjectOrThrow("user"))

    // حذفِ یک سبکِ ذخیره‌شده؛ سرور فهرستِ سبک‌های ذخیره‌شده را برمی‌گرداند
    suspend fun deleteSubtitleStyle(id: Long): List<SubtitleStyle> {
        val obj = requestJson(
            "DELETE",
            "subtitles/styles/$id",
        )
        // The response lists the styles still saved after the deletion.
        return parseStyleList(obj.optJSONArray("saved"))
    }

    suspend fun deleteVoiceClone(id: Long) {
        requestJson(
            "DELETE",
            "voice-clone/voices/$id",
        )
        return
    }

    suspend fun getChandhooshToken(): ChandhooshToken {
        val o = requestJson("POST", "chandhoosh/token", JSONObject())
        return ChandhooshToken(
            token = o.getStringOrThrow("token"),
            loginUrl = o.getStringOrThrow("login_url"),
        )
    }

    suspend fun getMemory(): MemorySettings {
        return parseMemorySettings(requestJson("GET", "memory"))
    }

}
