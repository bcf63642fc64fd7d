package unnamed

import android.content.SharedPreferences
import java.net.URLEncoder
import kotlin.math.ceil
import org.json.JSONObject

/**
 * API client: one public surface for the app's HTTP calls. Responses are read as org.json
 * structures and mapped to the app's models here.
 */
class ApiClient(
    val storage: AppStorage,
    val default: String,
    val primaryState: SharedState,
    val secondaryState: SharedState,
    val monitor: RequestMonitor,
) {
    /** Session state; reset when the server rejects the token. */
    var session: ApiTransport? = null

    /** Turn a non-2xx into an [ApiException], reading the server's `type`/message. */
    fun parseError(res: HttpResponse): ApiException {
        val code = res.code
        // A body that fails to read or parse must not crash the error path; it is treated as absent.
        val body = try { JSONObject(if (res.body == null) "" else res.body.string() as String) } catch (e: Throwable) { null }
        var type: String? = if (body == null) null else body.optNonBlankString("type")
        // With no usable type in the body, the status code supplies one, so type is never null
        // after this line.
        if (type == null) type = HashUtils.withPrefix("http_", code)
        var message: String? = null
        if (code == 429) {
            // Rate-limited: prefer the server's detail, else build a wait hint from Retry-After.
            message = if (body == null) null else body.optNonBlankString("detail")
            if (message == null) {
                val retryAfter = res.header("Retry-After")
                val secs = if (retryAfter == null) null else StringUtils.parseLongOrNull(retryAfter, 10)
                // A zero, negative or non-numeric Retry-After gives no countdown, so the generic
                // "try again later" text is used instead.
                val safe = if (secs != null && secs > 0) secs else null
                message = "درخواست\u200cها زیاد شد. " + (if (safe != null) {
                    val formatter = NumberFormatter(22)
                    val unit = if (safe < 60) StringBuilder().append(formatter.format(safe)).append(" ثانیه")
                    else StringBuilder().append(formatter.format((safe + 59) / 60)).append(" دقیقه")
                    unit.toString() + " دیگر دوباره امتحان کنید"
                } else "کمی بعد دوباره امتحان کنید")
            }
        }
        // Message lookup order: detail, then the first array entry under the first key of errors,
        // then message, then a status-based fallback.
        if (message == null) { message = if (body == null) null else body.optNonBlankString("detail"); if (message == null) {
                val errs = if (body == null) null else body.optJSONObject("errors")
                val keysIt = if (errs != null) SequenceUtils.asSequence(errs.keys()).iterator() else null
                val firstKey = if (keysIt == null || !keysIt.hasNext()) null else keysIt.next()
                // Only the first field's first error is shown; the order follows whatever the
                // errors object's keys() iterator yields.
                val arr = if (firstKey != null) errs!!.optJSONArray(firstKey) else null
                message = if (arr != null) arr.optString(0) else null
                if (message == null) { message = if (body == null) null else body.optNonBlankString("message"); if (message == null) {
                        // This 429 text only appears when a detail was present yet blank, since
                        // the 429 branch above otherwise already set a message.
                        message = if (code == 429) "درخواست\u200cها زیاد شد. کمی بعد دوباره امتحان کنید"
                                  else if (code >= 500 && code < 600) "سرور نمونه پاسخ نداد. کمی بعد دوباره امتحان کنید"
                                  else HashUtils.wrap(code, "خطایی پیش آمد (", ")") }
                } }
        }
        // On 401 the stored token is removed synchronously with commit() before listeners run, so
        // a listener that signs in again does not see the rejected token.
        if (code == 401) { (storage.prefs as SharedPreferences).edit().remove("token").commit()
            // The error path must still return an exception, so a throwing listener cannot stop
            // the session reset below.
            try { instance?.onSessionExpired() } catch (e: Throwable) {}   // listener failures are ignored
            session?.reset() }
        // Credit handling also runs for non-402 responses whose type is insufficient_credit.
        if (code == 402 || type == "insufficient_credit") { // out of credit
            // round the shortfall from the body up to a whole amount
            val sDouble = if (body != null && body.has("shortfall") && !body.isNull("shortfall")) body.optDouble("shortfall", Double.NaN) else null
            // The shortfall is rounded up so a fractional amount like 12.3 becomes 13; NaN,
            // missing, null, zero or negative values leave it null rather than recording a bogus
            // amount.
            val shortfall = if (sDouble == null || sDouble.isNaN() || sDouble <= 0) null else ceil(sDouble).toLong()
            TimestampStore.lastTimestamp = shortfall
            TimestampStore.timestampValue = System.currentTimeMillis() }
        // The body's positive retry_after wins over the Retry-After header; a header that does not
        // parse as an integer is ignored, and with neither source the exception carries 0.
        val retryAfter: Int? = (if (body == null) null else body.optInt("retry_after", 0).takeIf { it > 0 })
            ?: res.header("Retry-After").takeIf { it != null && StringUtils.parseIntOrNull(it) != null }?.let(StringUtils::parseIntOrNull)
        return ApiException(code, retryAfter ?: 0, type, message)
    }

    suspend fun getLibraryInfo(attachment: Attachment): ResultDetails {
        val o = postRequest("GET", "library/" + URLEncoder.encode(attachment.kind, "UTF-8") + "/" + attachment.id + "/info") as JSONObject
        var remake: PromptDetails? = null
        val rm = o.optJSONObject("remake")
        if (rm != null) {
                // Explicit ratio, style, resolution and quality fields are put after the values
                // object, so they overwrite any same-named entries from it.
                val values = buildMap<String, String>(8) {
                    rm.optJSONObject("values")?.let { r -> r.keys().forEach { k -> put(k, r.optString(k)) } }
                    for (k in listOf("ratio", "style", "resolution", "quality")) {
                        val sval = rm.optNonBlankString(k); if (sval != null) put(k, sval)
                    }
                }
                remake = PromptDetails(rm.optString("kind"), rm.optString("kind").labelOf("prompt", rm), rm.optNonBlankString("model"), rm.optNonBlankString("mode"), values) }
        return ResultDetails(o.optString("prompt"), o.optNonBlankString("model"),
            o.optJSONArray("details").toObjectList().map { d -> ChoiceItem(d.optString("value"), d.optString("value").labelOf("label", d)) }, remake)
    }

    suspend fun translateSubtitles(id: Long): SubtitleJob {
        // The translate call must succeed before the cache is invalidated; a failure throws and
        // leaves cached state untouched.
        val job = parseSubtitleJob(postRequest("POST", "subtitles/$id/translate", JSONObject()) as JSONObject)
        invalidate("subtitle-translate")
        return job
    }

    suspend fun deleteBrand(id: Long) = parseBrands(postRequest("DELETE", "brands/$id") as JSONObject)

    suspend fun setAvatar(id: Int): SignInResult =
        parseUserProfile((postRequest("POST", "me/avatar/pick", JSONObject().put("id", id)) as JSONObject).getJsonObjectOrThrow("user"))

    suspend fun getSubtitleLanguages(): JobState {
        val d = postRequest("GET", "subtitles") as JSONObject
        return JobState(
            d.optJSONArray("languages").toObjectList().map { x -> ChoiceItem(x.optString("code"), x.optString("code").labelOf("name", x)) },
            if (d.has("per_minute") && !d.isNull("per_minute")) d.optDouble("per_minute") else null, d.optInt("chunk_kb", 4096).clamp(256, 4096),
            d.optInt("max_mb", 300),
            d.optJSONArray("items").toObjectList().map { x -> SubtitleItem(x.optLong("id"), x.optString("title"), x.optString("title").labelOf("status", x), x.optString("target_language"), x.optInt("sentences"), x.optNonBlankString("created_at")) },
            d.optJSONArray("presets").toObjectList().map { x -> LanguageItem(x.optString("key"), x.optString("key").labelOf("name", x), x.optString("group_name"), x.optNonBlankString("video")?.toAbsoluteUrl(), x.optNonBlankString("poster")?.toAbsoluteUrl(), if (x.isNull("tag_sample")) null else x.optString("tag_sample"), x.optNonBlankString("anim")?.toAbsoluteUrl()) })
    }

    suspend fun deleteCharacter(id: Long) = parseCharacters(postRequest("DELETE", "characters/$id") as JSONObject)

    suspend fun getImages(): MutableList<ItemWithFlag> = (postRequest("GET", "images") as JSONObject).optJSONArray("items").toObjectList()
        .map { x ->
            ItemWithFlag(x.optString("id"), x.optNonBlankString("url")?.toAbsoluteUrl(), x.optString("prompt"), x.optString("prompt").labelOf("model", x), x.optString("status_label"), x.optBoolean("pending"), StringUtils.equalsIgnoreCaseNullSafe(x.optString("status"), "FAILED") || StringUtils.equalsIgnoreCaseNullSafe(x.optString("status"), "ERROR"), x.optJSONObject("queue")?.let { q -> QueueInfo(q.optInt("ahead"), q.optInt("poll_after", 5).clamp(3, 60), q.optString("state", q.optString("status", "queued")), q.optString("text"), q.optString("output"), q.optBoolean("reachable", true)) }, x.optNonBlankString("thumb")?.toAbsoluteUrl()) }.toMutableList()

    // the team answer IS the seats shape.
    suspend fun getTeam() = parseTeamSeats(postRequest("GET", "team") as JSONObject)

    suspend fun deleteChat(id: Long) { postRequest("DELETE", "chats/$id") }

    /** Deletes a library item by its kind and id. */
    suspend fun deleteLibraryItem(attachment: Attachment) { postRequest("DELETE", "library/" + URLEncoder.encode(attachment.kind, "UTF-8") + "/" + attachment.id, JSONObject()) }

    companion object {
        /** Notified when the server rejects the session token. */
        @JvmField
        @Volatile
        var instance: AuthListener? = null

        @JvmField
        val cache = ConcurrencyLimiter(4)
    }
}
