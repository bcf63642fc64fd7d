/*
 * Sends the app's HTTP API calls and turns their JSON replies into the app's model objects. The
 * init block builds a plain OkHttp client and, when a cache directory is given, a second one with
 * a process-wide disk cache and a network interceptor; the long-call clients are derived lazily
 * from these two. Almost every endpoint method builds a query path or JSONObject body, sends it
 * through the companion's postRequest extension on the IO dispatcher, and maps the reply with a
 * companion parser. parseError turns a failed reply into an ApiException and clears the stored
 * token on 401. Creating calls derive an idempotency tag with buildSessionTag before posting and
 * call renewSessionId only after success, so a retried failure reuses its tag.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Cache
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// HTTP client for the app API, plus the parsers that turn its JSON objects into the app's item types.
// Client for the app's HTTP API: chunked media upload, the request helper and the
// parsers that turn JSON responses into domain objects.
/**
 * API client: one public surface for the app's HTTP calls. Responses are read as org.json
 * structures and mapped to the app's models here.
 */
class ApiClient(
    @JvmField val storage: AppStorage,
    cacheDir: File?,
) {
    /** Session state; reset when the server rejects the token. */
    var session: SessionState? = null

    @JvmField var authListener: AuthListener? = null
    /**
     * Told by renewSessionId each time an idempotency salt is replaced; sendChatReply replaces its
     * "reply" salt directly and does not notify it.
     */
    @JvmField var sessionListener: SessionListener? = null

    var onSessionInvalid: (() -> Unit)? = null

    @JvmField
    val baseUrl: String = "https://api-host.example".trimEnd('/') + "/api/app/v1/"

    /**
     * Content type of the JSON body that sendChatReply posts directly on its own request builder.
     */
    @JvmField
    val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * The base client: HeaderInterceptor with mode 0 as an application interceptor, 20 s to
     * connect and 120 s to read or write, and no disk cache.
     */
    @JvmField
    val client: OkHttpClient

    // The base client, extended with the shared disk cache and the base-URL network interceptor
    // when a cache directory is given.
    @JvmField
    val authClient: OkHttpClient

    /**
     * The order matters: client is assigned before the cached builder starts from
     * client.newBuilder(), so authClient inherits its interceptor and timeouts and shares its
     * connection pool and dispatcher.
     */
    init {
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(HeaderInterceptor(this, 0))
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(20L, unit)
        builder.readTimeout(120L, unit)
        builder.writeTimeout(120L, unit)
        // built ends as authClient's value; it stays the same object as client unless a cache
        // directory is given.
        var built = builder.build()
        client = built
        // With no cache directory, `authClient` and `client` are the same object.
        if (cacheDir != null) {
            // One disk cache is shared by every client instance.
            val httpCache =
                instance ?: synchronized(cache) {
                    // Double-checked creation under the companion's lock: the second null test
                    // stops two racing instances from each opening a Cache. The first caller's
                    // cacheDir decides the location; later instances reuse that Cache whatever
                    // directory they pass, capped at HTTP_CACHE_BYTES (20 MiB).
                    instance ?: Cache(File(cacheDir, "http"), HTTP_CACHE_BYTES).also { instance = it }
                }
            // newBuilder copies the base client's settings, so the cached client still runs the
            // mode 0 application interceptor and the 20/120 second timeouts.
            val cachedBuilder = client.newBuilder()
            cachedBuilder.cache(httpCache)
            // Network interceptors run only for requests that actually reach the network, so the
            // mode 1 interceptor is skipped for replies served from the disk cache.
            cachedBuilder.networkInterceptors().add(HeaderInterceptor(this, 1))
            built = cachedBuilder.build()
        }
        // Assigned after the branch so the val is set exactly once on both paths.
        authClient = built
    }

    /**
     * The same setup as authClient (cache and both interceptors) with 10-minute read and write
     * timeouts, created on first access. Chunk uploads, postBytes, postMultipart, streamSse and
     * sendChatReply all send through it.
     */
    val httpClient: OkHttpClient by lazy { longCallClient(authClient) }

    /**
     * The 10-minute variant built from client, so it has the application interceptor but neither
     * the disk cache nor the network interceptor.
     */
    val dispatcher: OkHttpClient by lazy { longCallClient(client) }

    /** The roundtable's client, made on first use; it logs in through this client's Chandhoosh link. */
    @JvmField
    val debateClient: Lazy<DebateClient> = lazy { DebateClient(this) }

    /** The client for uploads and other long calls: [httpClient], made on first use. */
    fun getLazyStore(): OkHttpClient = httpClient

    /** A client sharing [base]'s pool and interceptors, with room for large bodies and slow replies. */
    private fun longCallClient(base: OkHttpClient): OkHttpClient =
        base.newBuilder()
            .readTimeout(LONG_CALL_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(LONG_CALL_MINUTES, TimeUnit.MINUTES)
            .build()

    /**
     * Shared by every ApiClient instance: the disk cache and its lock, the logout listener, the
     * parsers, and the uploadFile, uploadChunk and postRequest extensions that take an ApiClient
     * receiver.
     */
    companion object {
        /** Size limit of the shared disk cache under the cache directory. */
        const val HTTP_CACHE_BYTES = 20L * 1024 * 1024

        /** How long the login code check may take before it fails as a network error. */
        const val AUTH_TIMEOUT_MS = 20_000L

        /** Read and write timeout of the long-call clients. */
        const val LONG_CALL_MINUTES = 10L

        // A lock object only: it guards the creation of instance and is never handed to OkHttp as
        // a cache.
        @JvmField
        val cache = Any()

        // The single disk cache, written once under the lock and read without it; @Volatile makes
        // the unlocked first check see a value another thread finished publishing.
        @Volatile
        @JvmField
        var instance: Cache? = null

        // شنونده‌ای که هنگامِ خروج خبر می‌شود
        /** Notified when the server rejects the session token, and on logout. */
        @Volatile
        @JvmField
        var logoutListener: AuthListener? = null

        // id is required (getLongOrThrow); a missing state reads as "pending". isNull is true both
        // for a missing key and for JSON null, so daysLeft is null in either case and only a
        // present number gives a value. The preview path is made absolute only when
        // optNonBlankString returns one.
        @JvmStatic
        fun parseStatusItem(o: JSONObject) =
            StatusItem(
                id = o.getLongOrThrow("id"),
                name = o.optString("name"),
                state = o.optString("state", "pending"),
                daysLeft = if (o.isNull("days_left")) null else o.optInt("days_left"),
                previewUrl = o.optNonBlankString("preview_url")?.toAbsoluteUrl(),
                error = o.optNonBlankString("error"),
                refunded = o.optBoolean("refunded"),
            )

        // Maps positionally onto VoiceSpeechItem. Missing progress fields read as one part with
        // none done, so a reply without them shows 0 of 1; product and kind default to "reading"
        // and "audio", state to "pending".
        @JvmStatic
        fun parseSpeechJob(o: JSONObject) =
            VoiceSpeechItem(
                o.getLongOrThrow("id"),
                o.optString("state", "pending"),
                o.optString("text"),
                o.optString("voice_name"),
                o.optNonBlankString("url")?.toAbsoluteUrl(),
                o.optNonBlankString("error"),
                o.optNonBlankString("title"),
                o.optString("product", "reading"),
                o.optString("kind", "audio"),
                o.optInt("parts", 1),
                o.optInt("parts_done", 0),
            )

        // Maps a desktop task: the server's "prompt" fills task and "status" fills timeText.
        // permission is built only when a "permission" object is present, otherwise it is null;
        // result and error go through optNonBlankString.
        @JvmStatic
        fun parseDeviceRequest(obj: JSONObject) =
            Item(
                id = obj.optString("id"),
                deviceId = obj.optLong("device_id"),
                task = obj.optString("prompt"),
                timeText = obj.optString("status"),
                cancelling = obj.optBoolean("cancelling"),
                permission = obj.optJSONObject("permission")?.let { permission ->
                    AskPayload(
                        permission.optString("id"),
                        permission.optString("title"),
                        permission.optString("detail"),
                    )
                },
                result = obj.optNonBlankString("result"),
                error = obj.optNonBlankString("error"),
            )

        @JvmStatic
        fun parseSocialPost(o: JSONObject?): SubtitlePost? {
            // A null object gives null, which submitSubtitle then raises as an "empty" error;
            // getSubtitleCost keeps the null.
            if (o == null) return null
            // A missing hashtags array gives an empty list rather than null.
            val tags =
                o.optJSONArray("hashtags")?.let { a ->
                    (0 until a.length()).map { a.optString(it) }
                }.orEmpty()
            return SubtitlePost(
                platform = o.optString("platform"),
                title = o.optString("title"),
                caption = o.optString("caption"),
                hashtags = tags,
            )
        }

        @JvmStatic
        fun parseProjectDetail(o: JSONObject): HealthReport {
            // "project" must be present or the call throws; "job" is optional and only feeds the
            // two job fields.
            val p = o.getJsonObjectOrThrow("project")
            val job = o.optJSONObject("job")
            // Each sentence carries two word lists: "words" on the sentence itself and a
            // "word_times" object with its own text and words. parseWordTimings returns null for a
            // missing or empty array, so either list may be null.
            val sentences =
                o.optJSONArray("sentences").parseObjectList()
                    .map { s ->
                        val wt = s.optJSONObject("word_times")
                        SubtitleLine(
                            s.optLong("id"),
                            s.optString("start"),
                            s.optString("end"),
                            s.optString("source"),
                            s.optString("translation"),
                            s.optNonBlankString("speaker_label"),
                            s.optDouble("start_s", 0.0),
                            s.optDouble("end_s", 0.0),
                            parseWordTimings(s.optJSONArray("words")),
                            wt?.optNonBlankString("text"),
                            parseWordTimings(wt?.optJSONArray("words")),
                        )
                    }
            // Field order follows HealthReport's constructor. The language is active_language, or
            // target_language when that is blank. Width and height are null unless the "video"
            // object holds a positive value, so 0 and a missing object both read as unknown. burn
            // and denoise are parsed only when their objects exist.
            return HealthReport(
                p.optLong("id"),
                p.optString("title"),
                p.optString("status"),
                p.optString("active_language").ifBlank { p.optString("target_language") },
                p.optNonBlankString("source_language"),
                job?.optNonBlankString("status"),
                job?.optNonBlankString("error_message"),
                sentences,
                o.optNonBlankString("notice"),
                o.optBoolean("can_burn"),
                parseVideoJob(o.optJSONObject("burn")),
                // Media paths from the server are relative; they are made absolute here.
                p.optNonBlankString("media_url")?.toAbsoluteUrl(),
                o.optBoolean("has_video"),
                o.optJSONObject("video")?.optInt("width")?.takeIf { it > 0 },
                o.optJSONObject("video")?.optInt("height")?.takeIf { it > 0 },
                p.optNonBlankString("media_clean_url")?.toAbsoluteUrl(),
                parseJobStatus(o.optJSONObject("denoise")),
            )
        }

        @JvmStatic
        fun parseTicketDetail(o: JSONObject): Pair<ColumnHelper, List<TicketMessage>> {
            // "ticket" is required; a missing messages array gives no messages. A message counts
            // as the user's own only when "from" is exactly "me".
            val ticket = parseTicket(o.getJsonObjectOrThrow("ticket"))
            val messages =
                o.optJSONArray("messages").parseObjectList()
                    .map { m ->
                        TicketMessage(
                            id = m.optLong("id"),
                            fromMe = m.optString("from") == "me",
                            text = m.optString("text"),
                            attachment = m.optBoolean("attachment"),
                            created = m.optString("created"),
                        )
                    }
            return ticket to messages
        }

        // sent_to is null when blank or missing; step is "" when missing.
        @JvmStatic
        fun parseStep(s: JSONObject) =
            Step(
                step = s.optString("step"),
                sentTo = s.optNonBlankString("sent_to"),
            )

        @JvmStatic
        fun parsePreferences(o: JSONObject): LinkedHashMap<String, Boolean> {
            // "prefs" is required. Every key is kept in the order keys() yields them; a value
            // optBoolean cannot read as a boolean gives true through its default, so such a
            // setting counts as on.
            val prefs = o.getJsonObjectOrThrow("prefs")
            val out = LinkedHashMap<String, Boolean>()
            prefs.keys().forEachRemaining { key -> out[key] = prefs.optBoolean(key, true) }
            return out
        }

        @JvmStatic
        fun parseTeamSeats(o: JSONObject): AuthUser {
            // When the team feature is off, the reply's other fields are ignored and a zero-seat
            // result with no members is returned.
            if (!o.optBoolean("available")) {
                return AuthUser(available = false, canInvite = false, seats = 0, used = 0, members = emptyList())
            }
            // daily_limit is null for a missing key and for JSON null; any number, 0 included, is
            // kept.
            val members =
                o.optJSONArray("members").parseObjectList()
                    .map { m ->
                        TeamMember(
                            id = m.optLong("id"),
                            email = m.optString("email"),
                            name = m.optNonBlankString("name"),
                            status = m.optString("status"),
                            dailyLimit = if (m.isNull("daily_limit")) null else m.optDouble("daily_limit"),
                        )
                    }
            return AuthUser(
                available = true,
                canInvite = o.optBoolean("can_invite"),
                seats = o.optInt("seats"),
                used = o.optInt("used"),
                members = members,
            )
        }

        @JvmStatic
        fun parseOptions(o: JSONObject): FetchResult {
            // Each option's totalText prefers the server's "total_text"; only when that is blank
            // is the numeric total formatted locally with amount().
            val options =
                o.optJSONArray("options").parseObjectList()
                    .map { opt ->
                        val tech = opt.optString("tech")
                        OptionItem(
                            key = opt.optString("key"),
                            label = opt.optString("label"),
                            tech = tech,
                            eta = opt.optString("eta"),
                            total = opt.optDouble("total"),
                            // The server's ready-made label; otherwise the total is formatted locally.
                            totalText = opt.optNonBlankString("total_text")
                                ?: opt.optDouble("total").amount(),
                            secondsLabel = opt.optString("seconds_label"),
                            short = opt.optBoolean("short"),
                            takesNote = opt.optBoolean("takes_note"),
                        )
                    }
            // default is null when blank or missing.
            val default = o.optNonBlankString("default")
            return FetchResult(default, options)
        }

        // Percent fields default to 0.0. earned_toman is read as a double and truncated by toLong,
        // so 1234.9 becomes 1234.
        @JvmStatic
        fun parseReferral(o: JSONObject) =
            ReferralInfo(
                code = o.optString("code"),
                link = o.optString("link"),
                rewardPercent = o.optDouble("percent", 0.0),
                friendBonusPercent = o.optDouble("friend_percent", 0.0),
                firstPurchaseOnly = o.optBoolean("first_only"),
                rewardDays = o.optInt("window_days"),
                invitedCount = o.optInt("invited"),
                purchasedCount = o.optInt("paying_friends"),
                earnedCredit = o.optDouble("earned_toman", 0.0).toLong(),
                canRedeemCode = o.optBoolean("can_enter_code"),
                hasInviter = o.optBoolean("has_inviter"),
            )

        // Every field is read with optString, so a missing one becomes "" instead of failing the
        // parse.
        @JvmStatic
        fun parseTicket(s: JSONObject) =
            ColumnHelper(
                id = s.optString("id"),
                subject = s.optString("subject"),
                category = s.optString("category"),
                state = s.optString("state"),
                stateLabel = s.optString("state_label"),
                preview = s.optString("preview"),
                updated = s.optString("updated"),
            )

        /**
         * Parses a form field object. The default value can be a number, string or boolean.
         * The `has`/`isNull` checks keep absent values null instead of the opt* defaults.
         */
        @JvmStatic
        fun parseFormField(o: JSONObject): FormField {
            // Arguments are positional in FormField's order. The numeric limits test only has, so
            // they are null when the key is absent, while a key present with JSON null still goes
            // through optInt or optDouble. options is always a list, built from the "options"
            // objects.
            return FormField(
                o.optString("type"),
                o.optString("name"),
                o.optString("label"),
                o.optNonBlankString("placeholder"),
                o.optBoolean("required"),
                if (o.has("default") && !o.isNull("default")) o.get("default") else null,
                
                    o.optJSONArray("options").parseObjectList()
                        .mapTo(ArrayList()) { opt ->
                            LabeledOption(value = opt.optString("value"), label = opt.optString("label"))
                        },
                if (o.has("min")) o.optDouble("min") else null,
                if (o.has("max")) o.optDouble("max") else null,
                o.optBoolean("advanced"),
                // Server help text if present, otherwise the local fallback by field name.
                
                    o.optNonBlankString("help")
                        ?.trim()
                        ?.takeIf { it.isNotBlank() }
                        ?: fieldHelpFallback[o.optString("name")],
                if (o.has("max_mb")) o.optInt("max_mb") else null,
                o.optNonBlankString("auto"),
                if (o.has("max_items")) o.optInt("max_items") else null,
                if (o.has("max_chars")) o.optInt("max_chars") else null,
                if (o.has("min_seconds")) o.optInt("min_seconds") else null,
                if (o.has("max_seconds")) o.optInt("max_seconds") else null,
                if (o.has("total_min")) o.optInt("total_min") else null,
                if (o.has("total_max")) o.optInt("total_max") else null,
                if (o.has("max_images")) o.optInt("max_images") else null,
                o.optBoolean("video"),
                o.optBoolean("voice"),
            )
        }

        // An entry without a "style" object is parsed from an empty JSONObject, so every saved
        // entry still gets a style.
        @JvmStatic
        fun parseStyleList(arr: JSONArray): ArrayList<Style> = arr.parseObjectList().map { s ->
            Style(
                id = s.optLong("id"),
                name = s.optString("name"),
                style = styleFromJson(s.optJSONObject("style") ?: JSONObject()),
            )
        } as ArrayList<Style>

        // Uploads the stream in 4 MiB chunks, then asks the server to assemble them.
        suspend fun ApiClient.uploadFile(kind: String, filename: String, totalBytes: Long, openStream: ActionCallback3, onProgress: Callback3): UploadResult {
            // The fallback file name for the completion request when the caller's is blank:
            // "sound.m4a" for kind "audio", "video.mp4" for any other kind.
            val suffix = if (kind == "audio") "sound.m4a" else "video.mp4"
            // Ceiling division by the 4194304-byte chunk size: 10 MiB (10485760 bytes) gives
            // (10485760 + 4194303) / 4194304 = 3 chunks; exactly 8 MiB gives 2; 0 bytes gives 0,
            // so no chunk is sent and the server is asked to assemble none.
            val totalChunks = ((totalBytes + 4194303L) / 4194304L).toInt()
            // A random 32-character id ties every chunk and the completion call to one upload; it
            // is new per call, so a restarted upload begins again at chunk 0 under a fresh id.
            val uploadId = UUID.randomUUID().toString().replace("-", "")
            // One buffer is reused for every chunk; copyOf below takes a snapshot so a chunk's
            // request body never sees the next chunk's bytes.
            val buf = ByteArray(4194304)
            (openStream.invoke() as java.io.InputStream).use { input -> var index = 0
                // The inner loop keeps reading until the buffer is full because InputStream.read
                // may return fewer bytes than asked; only a full buffer or the end of the stream
                // closes a chunk.
                while (index < totalChunks) { var read = 0
                    while (read < buf.size) { val n = input.read(buf, read, buf.size - read)
                        // read returns -1 at the end of the stream; the last chunk is then shorter
                        // than the buffer.
                        if (n <= 0) break
                        read += n }
                    // The stream ran dry before totalChunks were sent, e.g. when totalBytes
                    // overstated the file; the loop stops and the completion call still reports
                    // the predicted totalChunks.
                    if (read == 0) break
                    // Exactly the bytes read, so a short last chunk carries no stale tail from the
                    // chunk before it.
                    val bytes = buf.copyOf(read)
                    // Up to three attempts; a non-null status means the chunk should be retried.
                    var attempt = 1
                    // uploadChunk throws instead of returning a status on its third attempt, so
                    // this loop ends by break or by exception and never runs out through attempt
                    // reaching 4. Waits grow with the attempt: 1500 ms after the first failure,
                    // 3000 ms after the second.
                    while (attempt < 4) { val status = uploadChunk(uploadId, index, totalChunks, bytes, attempt)
                        if (status == null) break
                        delay(attempt * 1500L)
                        attempt += 1 }
                    index += 1
                    // Progress after each chunk as a fraction: chunk 2 of 3 reports 2/3 ≈ 0.667,
                    // the last one 1.0; coerceAtMost keeps it from going past 1.
                    onProgress.invoke((index.toFloat() / totalChunks).coerceAtMost(1f)) } }
            // Sent only after every chunk succeeded; it names the upload id and the chunk count
            // the chunks were sent under.
            val completeBody = JSONObject().put("upload_id", uploadId).put("total_chunks", totalChunks)
                .put("filename", if (filename.isBlank()) suffix else filename).put("kind", kind)
            // multipart = true is passed through to ApiRequestCall for this completion call; the
            // reply is read as a JSON object holding the token.
            val response = postRequest("POST", "videos/media/complete", completeBody, multipart = true) as JSONObject
            // seconds is null when the key is missing or JSON null. The result carries the
            // caller's filename as given, even when it was blank and the fallback name was sent
            // instead.
            return UploadResult(response.optString("token"), filename, if (response.has("seconds") && !response.isNull("seconds")) response.optDouble("seconds") else null) }

        // Returns null when the chunk was accepted, or a status when it should be sent again
        // (gateway busy or connection dropped).
        private suspend fun ApiClient.uploadChunk(uploadId: String, index: Int, total: Int, bytes: ByteArray, attempt: Int): String? {
            // Each chunk goes as a form with the upload id, its zero-based index and the total
            // count, then the bytes as the file part "chunk" named "blob".
            val multipart = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("upload_id", uploadId)
                addFormDataPart("chunk_index", index.toString())
                addFormDataPart("total_chunks", total.toString())
                val octetStream = "application/octet-stream".toMediaType()
                val length = bytes.size
                addFormDataPart("chunk", "blob", bytes.toRequestBody(octetStream, 0, length))
            }.build()
            val request = Request.Builder().apply {
                url(baseUrl + "videos/media/chunk")
                header("Accept", "application/json")
                // This request is built here rather than through postRequest, so the bearer token
                // is added explicitly; none is added when no token is stored.
                addAuthHeader(this)
                method("POST", multipart)
            }.build()
            return try {
                // use closes the response on every path; a 2xx returns null straight out of the
                // use block.
                getLazyStore().newCall(request).execute().use { response -> if (response.isSuccessful) return@use null
                    // Only 502, 503 and 504 on attempts 1 and 2 are retried; any other failure,
                    // and any failure on attempt 3, is turned into an ApiException by parseError
                    // and thrown, which ends the whole upload.
                    if (attempt >= 3 || response.code !in 502..504) throw parseError(response)
                    "busy" }
            } catch (e: IOException) {
                // A dropped connection is retried on attempts 1 and 2; on the third it becomes an
                // ApiException with code 0 and type "network" carrying a fixed message for the
                // user.
                if (attempt == 3) throw ApiException(0, 0, "network",
                    "\u0641\u0631\u0633\u062a\u0627\u062f\u0646\u0650 \u0641\u0627\u06cc\u0644 \u0642\u0637\u0639 \u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646")
                "dropped"
            } }

        // Builds ExploreData from two arrays: "trends" become TrendItems with their tags and photo
        // count, and "categories" become key-label options; poster and preview go through
        // optNonBlankString.
        fun parseExplore(json: JSONObject) = ExploreData(ApiResponseParser.parseObjectList(json.optJSONArray("trends")).map { item ->
            val slug = item.optString("slug"); val subtitle = item.optString("subtitle")
            TrendItem(slug, item.optString("title"), subtitle, item.optString("badge"), ApiResponseParser.optNonBlankString(item, "poster"), ApiResponseParser.optNonBlankString(item, "preview"), ApiResponseParser.parseStringList(item.optJSONArray("tags")), item.optInt("photos")) }, ApiResponseParser.parseObjectList(json.optJSONArray("categories")).map { item -> val key = item.optString("key"); LabeledOption(key, item.optString("label")) })

        // Only slots holding an uploaded token are sent, each as {source: "upload", token}; slots
        // without one are skipped, so the array can be shorter than the slot list.
        fun buildSourceTokens(slots: List<PhotoSlot>): JSONArray = JSONArray().apply { for (slot in slots) { slot.token?.let { put(JSONObject().put("source", "upload").put("token", it)) } } }

        // Besides parsing, this writes the global CreditSettings: toman_per_credit only when
        // positive, show_toman only when the key exists, so every call that parses a user also
        // updates them. Blank or missing email, address, postal, city and state become ""; phone
        // and avatar stay nullable.
        @JvmStatic
        fun parseUserProfile(json: JSONObject): SignInResult { val credits = json.optJSONObject("credits")
            credits?.optLong("toman_per_credit", 0L)?.takeIf { it > 0 }?.let { CreditSettings.tomanPerCredit = it }
            if (credits != null && credits.has("show_toman")) CreditSettings.showToman = credits.optBoolean("show_toman", true)
            return SignInResult(json.optLong("id"), json.optString("name"), ApiResponseParser.optNonBlankString(json, "email") ?: "", json.optBoolean("is_admin"), json.optDouble("balance_toman", 0.0).toLong(), json.optString("first_name"), json.optString("surname"), ApiResponseParser.optNonBlankString(json, "phone"), ApiResponseParser.optNonBlankString(json, "avatar"), ApiResponseParser.optNonBlankString(json, "phone_change_after"), ApiResponseParser.optNonBlankString(json, "pending_email"), ApiResponseParser.optNonBlankString(json, "address") ?: "", ApiResponseParser.optNonBlankString(json, "postal") ?: "", ApiResponseParser.optNonBlankString(json, "city") ?: "", ApiResponseParser.optNonBlankString(json, "state") ?: "") }

        // Each step pairs its text with an optional "go" action; the action's "draft" object, when
        // present, supplies kind, model and prompt, each null when the draft or the value is
        // missing.
        fun parseChatReply(json: JSONObject): AssistantAnswer { val steps = ApiResponseParser.parseObjectList(json.optJSONArray("steps")).map { stepObject ->
            val text = stepObject.optString("text")
            val goObject = stepObject.optJSONObject("go")
            val go = goObject?.let { goItem ->
                val draft = goItem.optJSONObject("draft")
                AssistantGo(goItem.optString("key"), goItem.optString("label"),
                    goItem.optString("url"),
                    draft?.let { ApiResponseParser.optNonBlankString(it, "kind") },
                    draft?.let { ApiResponseParser.optNonBlankString(it, "model") },
                    draft?.let { ApiResponseParser.optNonBlankString(it, "prompt") })
            }
            ChatStep(text, go)
        }
        // remaining is kept only when the key exists, so a missing count is null rather than 0;
        // rating is null for a missing key or JSON null.
        return AssistantAnswer(json.optLong("message_id"), json.optString("answer"), steps, json.optBoolean("needs_ticket"),
            json.optBoolean("can_ticket"),
            json.optInt("remaining").takeIf { json.has("remaining") },
            json.optInt("rating").takeIf { json.has("rating") && !json.isNull("rating") })
        }

        // A null array gives null, and so does an array with no entries, so callers never receive
        // an empty list. A blank "word" falls back to "text"; missing times read as NaN from
        // optDouble.
        fun parseWordTimings(array: JSONArray?): ArrayList<WordTiming>? = array?.let { arr ->
            (ApiResponseParser.parseObjectList(arr).map { item ->
                val word = item.optString("word")
                WordTiming(word.ifBlank { item.optString("text") }, item.optDouble("start"), item.optDouble("end"))
            } as ArrayList<WordTiming>).takeIf { it.isNotEmpty() }
        }

        // Optional brand fields are written as JSON null rather than left out, so the server
        // receives every key and a cleared field arrives as null.
        fun brandToJson(brand: BrandInfo): JSONObject {
            val o = JSONObject()
            o.put("name", brand.name)
            o.put("description", brand.description)
            o.put("industry", brand.industry ?: JSONObject.NULL)
            o.put("website", brand.website ?: JSONObject.NULL)
            o.put("tagline", brand.tagline ?: JSONObject.NULL)
            o.put("brand_color", brand.brandColor ?: JSONObject.NULL)
            o.put("tone_of_voice", brand.toneOfVoice ?: JSONObject.NULL)
            o.put("target_audience", brand.targetAudience ?: JSONObject.NULL)
            o.put("specific_instructions", brand.specificInstructions ?: JSONObject.NULL)
            o.put(
                "products",
                JSONArray(
                    brand.products.map { product ->
                        JSONObject().also { jo ->
                            product.productId?.let { jo.put("id", it) }
                            // A product's id is added only when it has one, so a product not yet
                            // saved goes without an id.
                            jo.put("name", product.productName)
                            jo.put("type", product.productType)
                            jo.put("key_features", product.keyFeatures ?: JSONObject.NULL)
                        }
                    },
                ),
            )
            return o
        }
        // A null object gives null. Blank aspect, fit and audio fall back to "original", "fill"
        // and "original"; the optString default alone covers only a missing key, not an empty
        // value. quality and fps are null when missing or JSON null.
        fun parseVideoJob(v: JSONObject?): BurnResult? = v?.let { v ->
            val preset = v.optString("preset")
            BurnResult(
                v.optLong("id"),
                v.optString("status"),
                v.optInt("progress"),
                preset,
                v.optString("preset_name"),
                ApiResponseParser.optNonBlankString(v, "error"),
                ApiResponseParser.optNonBlankString(v, "download_url")?.let { ApiResponseParser.toAbsoluteUrl(it) },
                v.optJSONObject("style")?.let(::styleFromJson),
                v.optString("aspect", "original").takeIf { it.isNotBlank() } ?: "original",
                v.optString("fit", "fill").takeIf { it.isNotBlank() } ?: "fill",
                if (v.isNull("quality")) null else v.optInt("quality"),
                if (v.isNull("fps")) null else v.optInt("fps"),
                v.optString("audio", "original").takeIf { it.isNotBlank() } ?: "original",
            )
        }

        // Missing state, title, text, voice name and creation time become ""; the audio url is
        // made absolute only when present.
        fun parseVoiceover(json: JSONObject) = NamedItem(json.optLong("id"), json.optString("state"),
            json.optString("title"), json.optString("text"),
            ApiResponseParser.optNonBlankString(json, "model"), json.optString("voice_name"),
            ApiResponseParser.optNonBlankString(json, "url")?.let { ApiResponseParser.toAbsoluteUrl(it) },
            ApiResponseParser.optNonBlankString(json, "error"), json.optString("created_at"))

        // Reads the "brands" array, each product with an int type and a nullable key_features.
        // saveBrand, deleteBrand and getBrands all return their reply through this parser.
        fun parseBrands(json: JSONObject): ArrayList<BrandInfo> = ApiResponseParser.parseObjectList(json.optJSONArray("brands")).map { item ->
            BrandInfo(item.optLong("id"), item.optString("name"),
                item.optString("description"),
                ApiResponseParser.optNonBlankString(item, "industry"), ApiResponseParser.optNonBlankString(item, "website"),
                ApiResponseParser.optNonBlankString(item, "tagline"), ApiResponseParser.optNonBlankString(item, "brand_color"),
                ApiResponseParser.optNonBlankString(item, "tone_of_voice"), ApiResponseParser.optNonBlankString(item, "target_audience"),
                ApiResponseParser.optNonBlankString(item, "specific_instructions"),
                ApiResponseParser.parseObjectList(item.optJSONArray("products")).map { product ->
                    BrandProduct(product.optLong("id"), product.optString("name"), product.optInt("type"),
                        ApiResponseParser.optNonBlankString(product, "key_features")) },
                item.optString("status")) } as ArrayList<BrandInfo>
        // Sends one API request and returns its JSON object. A null signRequest sends it without the
        // Authorization header (sign-in, crash and public-page calls), and null headers send no extra
        // headers.
        private suspend fun ApiClient.postRequest(
            method: String,
            path: String,
            body: JSONObject? = null,
            signRequest: Boolean? = true,
            sessionTag: String? = null,
            multipart: Boolean = false,
            headers: Map<String, String>? = emptyMap(),
            timeout: Long? = null,
        ): JSONObject = withContext(Dispatchers.IO) {
            // signRequest == true treats both null and false as unsigned, so sign-in, page and
            // crash calls pass null positionally. Null headers become an empty map. The whole call
            // runs under Dispatchers.IO. With timeout = AUTH_TIMEOUT_MS, a reply slower than 20 s
            // makes withTimeoutOrNull return null and the network ApiException below is thrown.
            val call = ApiRequestCall(path, method, this@postRequest, headers.orEmpty(), signRequest == true, sessionTag, body, multipart)
            // A call with a timeout that runs out fails like a lost connection.
            if (timeout == null) call.send()
            else withTimeoutOrNull(timeout) { call.send() }
                ?: throw ApiException(0, 0, "network", "اتصال به سرویس نمونه برقرار نشد. اینترنت را بررسی کنید")
        }

        /** Salted SHA-256 of the joined parts; the salt is a random UUID kept per first part. */
        @JvmStatic
        fun buildSessionTag(vararg parts: Any?): String {
            // Parts are joined with "|" and null parts become "", so ("a", null) and ("a", "")
            // give the same tag.
            val joined = parts.joinToString("|") { it?.toString().orEmpty() }
            // The first part is the scope the salt is stored under, the same key renewSessionId
            // replaces; a null or missing first part uses scope "".
            val scope = parts.firstOrNull()?.toString() ?: ""
            // The salt is created once per scope and reused, so the same parts give the same tag
            // until the scope is renewed: a request retried after a failure sends the same
            // Idempotency-Key, while after renewal an identical body gets a new one.
            val salt = ApiResponseParser.keySalts.getOrPut(scope) { UUID.randomUUID().toString() }
            val digest = MessageDigest.getInstance("SHA-256")
                .digest((salt + "|" + joined).toByteArray(Charsets.UTF_8))
            // The result is the salt's first 8 characters, a dash and 24 hex digits from the first
            // 12 digest bytes; %02x renders every byte, negative ones included, as two lowercase
            // digits.
            return salt.take(8) + "-" + digest.take(12).joinToString("") { "%02x".format(it) }
        }

        // Builds the voice-clone option lists; json may be null, as with a missing "writer" or
        // "podcast" object, and each option's id is handed to labelOf with the key "label".
        fun parseLabelOptions(json: JSONObject?, key: String): ArrayList<LabeledOption> =
            ApiResponseParser.parseObjectList(json?.optJSONArray(key)).mapTo(ArrayList()) { obj ->
                val id = obj.optString("id")
                LabeledOption(id, id.labelOf("label", obj))
            }

        // Null in, null out; callers that need a job, such as denoiseSubtitles, throw on null
        // themselves.
        fun parseJobStatus(json: JSONObject?): JobStatus? {
            if (json != null) {
                return JobStatus(
                    json.optLong("id"),
                    json.optString("status"),
                    json.optInt("minutes"),
                    json.optBoolean("ready"),
                    ApiResponseParser.optStringOrNull(json, "error")
                )
            }
            return null
        }

        // Defaults apply when a limit is missing: 60 facts, 1500 characters for about_me, 200 per
        // fact; a missing about_me becomes "".
        fun parseMemorySettings(json: JSONObject): MemoryInfo = MemoryInfo(
            json.optBoolean("enabled"),
            ApiResponseParser.optStringOrNull(json, "about_me") ?: "",
            parseMemoryFacts(json, "facts"),
            parseMemoryFacts(json, "suggested"),
            json.optInt("max_facts", 60),
            json.optInt("about_max", 1500),
            json.optInt("fact_max", 200)
        )

        /** The characters of a characters answer (the list a character upload answers with). */
        @JvmStatic
        fun parseList(json: JSONObject): ArrayList<CharacterItem> = parseCharacters(json)

        fun parseCharacters(json: JSONObject): ArrayList<CharacterItem> =
            ApiResponseParser.parseObjectList(json.optJSONArray("characters")).mapTo(ArrayList()) { character ->
                val key = character.optString("key")
                val id = character.optLong("id")
                val name = character.optString("name")
                val kindLabel = name.labelOf("kind_label", character)
                // imageCount is 0 when "images" is missing, so the !! below only runs when the
                // array exists; every image path is made absolute.
                val imageCount = character.optJSONArray("images")?.length() ?: 0
                val images = (0 until imageCount).map { index ->
                    ApiResponseParser.toAbsoluteUrl(character.optJSONArray("images")!!.optString(index))
                }
                val own = character.optBoolean("own")
                CharacterItem(key, id, name, kindLabel, images, own)
            }

        // Every fact needs an id (getLongOrThrow), so one fact without it fails the whole parse.
        fun parseMemoryFacts(json: JSONObject, key: String): ArrayList<MemoryItem> =
            ApiResponseParser.parseObjectList(json.optJSONArray(key)).mapTo(ArrayList()) { obj ->
                MemoryItem(ApiResponseParser.getLongOrThrow(obj, "id"), obj.optString("content"))
            }

        /** One cloned voice; its sample path is made absolute. */
        @JvmStatic
        fun parseVoice(o: JSONObject) =
            VoiceItem(
                id = o.getLongOrThrow("id"),
                name = o.optString("name"),
                status = o.optString("status", "ready"),
                sample = o.optNonBlankString("sample")?.toAbsoluteUrl(),
                created = o.optString("created"),
            )

        /** A translate reply: the translation job's status and error, and the updated project. */
        @JvmStatic
        fun parseSubtitleJob(o: JSONObject): SubtitleJob {
            // The same reply also carries the project, so it must hold "project" for
            // parseProjectDetail; job status and error are null when "job" is missing or blank.
            val job = o.optJSONObject("job")
            return SubtitleJob(job?.optNonBlankString("status"), job?.optNonBlankString("error_message"), parseProjectDetail(o))
        }

        /** Opens the app on the gallery of creations, for notifications about finished jobs. */
        @JvmStatic
        fun createGalleryPendingIntent(context: Context): PendingIntent {
            // An explicit view Intent to MainActivity with the extra open=gallery; NEW_TASK lets
            // it start outside an activity, and CLEAR_TOP clears the activities above an existing
            // MainActivity.
            val open = Intent(Intent.ACTION_VIEW)
                .setClassName(context, "ir.evritix.app.MainActivity")
                .putExtra("open", "gallery")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The fixed request code from "gallery".hashCode() makes every call return the same
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras; FLAG_IMMUTABLE stops
            // the receiver from filling in the Intent.
            return PendingIntent.getActivity(
                context, "gallery".hashCode(), open,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }
    }

    /**
     * One API request from outside this class: [sessionTag] is the idempotency tag, null
     * [headers] send no extra headers. Returns the reply's JSON object.
     */
    suspend fun postJson(
        method: String,
        path: String,
        body: JSONObject?,
        sessionTag: String?,
        headers: Map<String, String>?,
    ): JSONObject = postRequest(method, path, body, sessionTag = sessionTag, headers = headers)

    /**
     * The ready watcher's poll: ids of the jobs of [kinds] still running, and those that became
     * ready or failed. Null when the server has no jobs list.
     */
    suspend fun fetchNotices(kinds: Set<String>): JobNotices? {
        // Null when getJobs is null, which happens when the server answers 404 or sends no "jobs"
        // object.
        val jobs = getJobs(kinds) ?: return null
        // Kinds the server returned as null are dropped before flattening.
        val all = jobs.values.filterNotNull().flatten()
        // running holds only ids; ready keeps whole entries and includes failed jobs too.
        return JobNotices(
            running = all.filter { it.state == "running" }.map { it.id },
            ready = all.filter { it.state == "ready" || it.state == "failed" },
        )
    }

    /**
     * Uploads one file as the multipart part "file" to trends/upload and returns the token the
     * server keeps it under. Blocking: callers run it on the IO dispatcher.
     */
    fun postBytes(mimeType: String, fileName: String, bytes: ByteArray): String {
        // A form with the one part "file"; no Authorization header is added here, unlike
        // postMultipart.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, bytes.toRequestBody(mimeType.toMediaType()))
            .build()
        val request = Request.Builder().url(baseUrl + "trends/upload")
            .header("Accept", "application/json")
            .post(body).build()
        // A lost connection becomes a network ApiException with code 0; an HTTP failure goes
        // through parseError; a 2xx must carry a "token" string or parsing throws.
        val response = try {
            getLazyStore().newCall(request).execute()
        } catch (e: IOException) {
            throw ApiException(0, 0, "network", "فرستادنِ فایل قطع شد. اینترنت را بررسی کن و دوباره بزن")
        }
        response.use { r ->
            if (!r.isSuccessful) throw parseError(r)
            return ApiResponseParser.parseJsonOrThrow(r.body?.string().orEmpty()).getStringOrThrow("token")
        }
    }

    /**
     * Reads the server-sent event stream that [req] asks for, handing the text so far to [onText]
     * after every piece; returns the whole text.
     */
    private suspend fun streamSse(req: Request.Builder, onText: (String) -> Unit): String {
        // Streams over httpClient for its 10-minute read timeout; the id and queue callbacks are
        // no-ops here, and the parser's result is the full text.
        req.header("Accept", "text/event-stream")
        return StreamEventParser(httpClient.newCall(req.build()), this, {}, {}, onText)()
    }

    /**
     * The search text is trimmed and URL-encoded, and a blank one adds no q parameter: page 2 with
     * " cats " requests "chats?page=2&q=cats".
     */
    suspend fun listChats(query: String, page: Int, cache: ChatCache?): ChatListPage {
        val path = "chats?page=$page" +
            if (query.isBlank()) "" else "&q=" + URLEncoder.encode(query.trim(), "UTF-8")
        val response = postRequest("GET", path) as JSONObject
        val chatPage = ApiResponseParser.parseChatList(response)
        // Only the unfiltered first page is cached.
        if (page == 1 && query.isBlank() && cache != null) {
            // The raw JSON reply is stored, not the parsed page.
            cache.store(response)
        }
        return chatPage
    }

    suspend fun regenerateChatTitle(chatId: Long) {
        postRequest("POST", "chats/$chatId/title", JSONObject())
    }

    suspend fun getSubtitleEstimate(subtitleId: Long): SubtitleEstimate {
        // Missing fields read as 0 sentences and 0.0 credit.
        val response = postRequest("GET", "subtitles/$subtitleId/estimate") as JSONObject
        val sentenceCount = response.optInt("sentence_count")
        val estimatedCredit = response.optDouble("estimated_credit", 0.0)
        return SubtitleEstimate(estimatedCredit, sentenceCount)
    }

    @Throws(ApiException::class)
    suspend fun writeVoiceCloneScript(topic: String, length: String, tone: String, language: String): String {
        val body = JSONObject().put("topic", topic).put("length", length).put("tone", tone)
            .put("language", language)
        val text = (postRequest("POST", "voice-clone/write", body) as JSONObject).optString("text")
        // A blank "text" in a successful reply is raised as an empty-response error instead of
        // being returned.
        if (text.isBlank()) {
            throw ApiResponseParser.emptyResponseError()
        }
        return text
    }

    suspend fun deleteAvatar(): SignInResult {
        val response = postRequest("DELETE", "me/avatar") as JSONObject
        // "user" is required and parsed like every profile, which also writes CreditSettings.
        return parseUserProfile(ApiResponseParser.getJsonObjectOrThrow(response, "user"))
    }

    suspend fun getNationalMessageStatus(messageId: Long): QueueInfo {
        val response = postRequest("GET", "national/messages/$messageId") as JSONObject?
        val status = response?.let {
            // The state comes from "state", else "status", else "queued".
            val state = it.optString("state", it.optString("status", "queued"))
            val ahead = it.optInt("ahead")
            val text = it.optString("text")
            // poll_after is clamped to 3–60 seconds: 1 becomes 3, 120 becomes 60, a missing value
            // gives 5. reachable defaults to true.
            val pollAfter = it.optInt("poll_after", 5).coerceIn(3, 60)
            val reachable = it.optBoolean("reachable", true)
            val output = it.optString("output")
            QueueInfo(ahead, pollAfter, state, text, output, reachable)
        }
        // No response: report an empty queue entry.
        return status ?: QueueInfo(0, 5, "none", "", "", true)
    }

    suspend fun uploadBytes(bytes: ByteArray, fileName: String, mimeType: String) =
        withContext(Dispatchers.IO) {
            // postBytes blocks on execute, so it is moved onto the IO dispatcher here.
            postBytes(mimeType, fileName, bytes)
        }

    suspend fun getVoiceOptions(): AudioInfo {
        val response = postRequest("GET", "voice/options") as JSONObject
        // When voice is unavailable the rest of the reply is ignored and an empty, unavailable
        // AudioInfo is returned.
        if (!response.optBoolean("available")) {
            return AudioInfo(false, emptyList(), emptyList(), null, null, 0, 0, null, false)
        }
        val models = ApiResponseParser.parseObjectList(response.optJSONArray("models")).map { model ->
            val key = model.optString("key")
            val label = key.labelOf("label", model)
            val description = model.optString("description")
            val tomanPerMinute = model.optLong("toman_per_minute")
            VoiceModel(tomanPerMinute, key, label, description)
        }
        val voices = ApiResponseParser.parseObjectList(response.optJSONArray("voices")).map { voice ->
            val key = voice.optString("key")
            val label = key.labelOf("label", voice)
            LabeledOption(key, label)
        }
        val defaultModel = ApiResponseParser.optStringOrNull(response, "default_model")
        val defaultVoice = ApiResponseParser.optStringOrNull(response, "default_voice")
        val maxCallSeconds = response.optInt("max_call_seconds")
        val secondsLeftToday = response.optInt("seconds_left_today")
        // balance_toman is null when missing or JSON null, unlike the other counts, which default
        // to 0.
        val balanceToman = if (response.isNull("balance_toman")) null else response.optLong("balance_toman")
        val unlimited = response.optBoolean("unlimited")
        return AudioInfo(true, models, voices, defaultModel, defaultVoice, maxCallSeconds, secondsLeftToday, balanceToman, unlimited)
    }

    suspend fun createChat(temporary: Boolean): ChatSummary {
        val body = JSONObject()
        // temporary is sent only when true; otherwise the body is an empty object.
        if (temporary) {
            body.put("temporary", true)
        }
        // The reply must contain "chat" with an "id", or this throws.
        val chat = ApiResponseParser.getJsonObjectOrThrow(postRequest("POST", "chats", body) as JSONObject, "chat")
        return ChatSummary(ApiResponseParser.getLongOrThrow(chat, "id"), chat.optString("title"))
    }

    suspend fun getSubtitleLevels(subtitleId: Long): AudioLevels? {
        // Null when either "levels" or its "v" array is missing; rate defaults to 20 and
        // non-numeric samples read as 0.
        val levels = (postRequest("GET", "subtitles/$subtitleId/levels") as JSONObject).optJSONObject("levels")
        if (levels != null) {
            val values = levels.optJSONArray("v")
            if (values != null) {
                val rate = levels.optInt("rate", 20)
                val samples = IntArray(values.length()) { values.optInt(it) }
                return AudioLevels(rate, samples)
            }
        }
        return null
    }

    suspend fun createSupportTicket(subject: String, message: String, category: String?): String {
        val body = JSONObject().put("subject", subject).put("message", message)
        // category is sent only when given.
        if (category != null) {
            body.put("category", category)
        }
        val response = postRequest("POST", "support", body) as JSONObject
        // Returns the new ticket's id; "ticket" and its "id" must both be present.
        return ApiResponseParser.getStringOrThrow(ApiResponseParser.getJsonObjectOrThrow(response, "ticket"), "id")
    }

    @Throws(JSONException::class)
    suspend fun startVoiceSession(chatId: Long?, model: String?, voice: String?, instagram: String?): VoiceCallTicket {
        // Only non-null options are added, so an empty body starts a session with none of chat,
        // model, voice or instagram set.
        val body = JSONObject()
        if (chatId != null) {
            body.put("chat_id", chatId)
        }
        if (instagram != null) {
            body.put("instagram", instagram)
        }
        if (model != null) {
            body.put("model", model)
        }
        if (voice != null) {
            body.put("voice", voice)
        }
        val response = postRequest("POST", "voice/start", body) as JSONObject
        // session_id, ticket and relay_url are all required.
        return VoiceCallTicket(
            ApiResponseParser.getStringOrThrow(response, "session_id"),
            ApiResponseParser.getStringOrThrow(response, "ticket"),
            ApiResponseParser.getStringOrThrow(response, "relay_url")
        )
    }

    suspend fun listDesktopTasks(): ArrayList<Item> {
        val response = postRequest("GET", "desktop/tasks") as JSONObject
        // Each task is mapped with parseDeviceRequest; getItemStatus searches this list by id.
        return ApiResponseParser.parseObjectList(response.optJSONArray("tasks")).mapTo(ArrayList()) { task ->
            parseDeviceRequest(task)
        }
    }

    // Calls that fetch and post notifications, subtitles, voiceovers, pages, config and login
    // data, and turn their JSON replies into typed results.
    /** اعلان‌های کاربر؛ since اختیاری است و در کوئری فرستاده می‌شود. */
    suspend fun getNotifications(since: String?): NotificationsResponse {
        // since is URL-encoded into the query only when given; the reply's "now" is returned
        // alongside the items.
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
        // "again" carries withVoice. A reply without a "post" object is raised as type "empty"
        // with a fixed message.
        return parseSocialPost(j.optJSONObject("post"))
            ?: throw ApiException(0, 0, "empty", "پست ساخته نشد؛ دوباره امتحان کن")
    }

    /**
     * parseProjectDetail throws when the reply lacks "project"; otherwise a project is always
     * returned.
     */
    suspend fun retrySubtitle(subtitleId: Long): HealthReport? = parseProjectDetail(
        postRequest("POST", "subtitles/$subtitleId/retry", JSONObject())
    )

    suspend fun confirmPhone(code: String): SignInResult? {
        // The code goes in the body; the reply's "user" is required.
        val j = postRequest("POST", "me/phone/confirm", JSONObject().put("code", code))
        return parseUserProfile(j.getJsonObjectOrThrow("user"))
    }

    /**
     * گزینه‌های صفحهٔ «صداگذاری» از سرور: مدل‌ها (speed/instructions/expressiveness + سقف کاراکتر)،
     * صداها و زبان‌ها به تفکیک کلید، زبان پیش‌فرض و سرعت‌ها.
     * `models` هر صدا فهرست مدل‌هایی است که سرور برای آن صدا فرستاده.
     */
    suspend fun getVoiceoverOptions(): VoiceoverOptions {
        val j = postRequest("GET", "voiceover/options")
        // maxChars defaults to 5000 when a model gives none.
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
        // Voices and languages are maps keyed by model key; a voice's models list is null when the
        // server sends none, and its sample path is made absolute.
        val voiceMap = voicesJ.keys().asSequence().associateWith { key ->
            voicesJ.optJSONArray(key).toList {
                VoiceOption(
                    it.optString("value"),
                    it.optString("label"),
                    it.optString("about"),
                    it.optJSONArray("models")?.let { ms -> (0 until ms.length()).mapTo(ArrayList(), ms::optString) },
                    it.optNonBlankString("sample")?.let(String::toAbsoluteUrl),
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
        // defaultLanguage falls back to "fa-IR" when missing.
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
        // chars is raised to at least 1, so an empty text is priced as 1 character; the model is
        // URL-encoded.
        val q = "model=${java.net.URLEncoder.encode(model, "UTF-8")}&chars=${chars.coerceAtLeast(1)}"
        val j = postRequest("GET", "voiceover/cost?$q")
        // A JSON null or missing cost gives null; otherwise the label, itself null when blank.
        return if (j.isNull("cost")) null else j.optNonBlankString("cost_label")
    }

    /** لیست وویس‌های کاربر. */
    suspend fun getVoiceovers(): List<NamedItem> = postRequest("GET", "voiceover")
        .optJSONArray("items").toList { parseVoiceover(it) }

    /** تنظیمات اپ از سرور؛ متن خام پاسخ، اگر listener باشد، به آن هم داده می‌شود. */
    suspend fun getConfig(listener: ConfigListener?): AppConfig {
        val j = postRequest("GET", "config")
        // The raw JSON goes to the listener before parsing, so it is delivered even when
        // parseAppConfig then throws; the parsed config is also stored globally in
        // FeatureLookup.config.
        listener?.onConfigJson(j.toString())
        return ApiResponseParser.parseAppConfig(j).also { FeatureLookup.config = it }
    }

    /** صفحهٔ متنی؛ اگر بخشی نیامده باشد، text یک بخش بی‌عنوان می‌شود. */
    suspend fun getPage(slug: String): Page {
        // The fourth argument null makes this request unsigned; the slug is URL-encoded as one
        // path segment.
        val j = postRequest("GET", "pages/${URLEncoder.encode(slug, "UTF-8")}", null, null)
        val sections = j.optJSONArray("sections").toList {
            PageSection(it.optString("heading"), it.optString("body"))
        }
        // A reply with no sections becomes one section with an empty heading and the page's
        // "text".
        return Page(j.optString("title"), sections.ifEmpty { listOf(PageSection("", j.optString("text"))) })
    }

    /** ویندوزهای وصل؛ null یعنی سرور available را false فرستاده. */
    suspend fun getDesktopDevices(): List<DesktopDevice>? {
        val j = postRequest("GET", "desktop/devices")
        // null, not an empty list, means the feature is off; an empty list means no devices.
        if (!j.optBoolean("available")) return null
        return j.optJSONArray("devices").toList {
            // A blank device name shows as "Windows".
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
        // Platforms use "key" and "name"; post is null when the reply has no "post" object.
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
        // runCatching turns any failure, network or HTTP, into null; a url not starting with the
        // site's own prefix is dropped too.
        postRequest("POST", "web-login", JSONObject())
            .optNonBlankString("url")
    }.getOrNull()?.takeIf {
        it.startsWith("https://app.example".trimEnd('/') + "/")
    }

    /** هزینهٔ تولید تصویر از سرور؛ اگر cost خالی باشد null. */
    suspend fun getImageCost(
        model: String,
        count: Int,
        aspect: Map<String, String>,
        inputCount: Int,
    ): String? {
        // Example: model "m", count 2, aspect {ratio: "16:9"}, inputCount 1 gives
        // "model=m&count=2&ratio=16%3A9"; aspect keys are appended unencoded, and inputs appears
        // only when inputCount is above 1.
        val q = buildString {
            append("model=").append(java.net.URLEncoder.encode(model, "UTF-8"))
            append("&count=").append(count)
            aspect.entries.joinTo(this, separator = "") { (k, v) -> "&$k=${URLEncoder.encode(v, "UTF-8")}" }
            if (inputCount > 1) append("&inputs=").append(inputCount)
        }
        val j = postRequest("GET", "images/cost?$q")
        // A JSON null cost gives null; otherwise the "total_label" string.
        return if (j.isNull("cost")) null else j.optNonBlankString("total_label")
    }

    // Requests for phone verification, subtitle styles, music, voiceovers and sentence words, and
    // the editor state loaded from subtitle styles.
    suspend fun requestPhoneCode(phone: String, smsHash: String?): Step {
        val body = JSONObject().put("phone", phone)
        // sms_hash is sent only when given.
        if (smsHash != null) body.put("sms_hash", smsHash)
        val j = postRequest("POST", "me/phone/new", body) as JSONObject
        return parseStep(j)
    }

    suspend fun saveSubtitleStyle(name: String, style: ListItem): List<Style> {
        // The reply's "saved" array is the whole list of saved styles after this one is added.
        val body = JSONObject().put("name", name).put("style", style.toJson())
        val j = postRequest("POST", "subtitles/styles", body) as JSONObject
        return parseStyleList(j.optJSONArray("saved"))
    }

    suspend fun generateMusic(mode: String, params: Map<String, Any?>): String? {
        val body = JSONObject().put("mode", mode)
        // Null and empty-string params are left out of the body; every other value goes in as
        // given.
        for ((k, v) in params) if (v != null && v != "") body.put(k, v)
        // The tag covers the filtered body, so two requests with the same mode and params share an
        // Idempotency-Key until renewSessionId("music") runs below.
        val tag = buildSessionTag("music", body.toString())
        val j = postRequest("POST", "music", body, sessionTag = tag) as JSONObject
        // The reply's "message" is returned as the result, null when blank.
        val url = ApiResponseParser.optNonBlankString(j, "message")
        // Renewed only after a successful post: a throw above skips this, keeping the salt so a
        // retry sends the same key.
        renewSessionId("music")
        return url
    }

    suspend fun verifyOldPhone(code: String): Step {
        val j = postRequest("POST", "me/phone/old", JSONObject().put("code", code)) as JSONObject
        return parseStep(j)
    }

    suspend fun updateSentenceWords(
        subtitleId: Long, sentenceId: Long, text: String, words: List<WordTiming>
    ) {
        val arr = org.json.JSONArray()
        // Each timing goes as {word, start, end}, with the sentence's text alongside.
        for (w in words) arr.put(JSONObject().put("word", w.text).put("start", w.start).put("end", w.end))
        val body = JSONObject().put("text", text).put("words", arr)
        postRequest("PATCH", "subtitles/$subtitleId/sentences/$sentenceId/words", body)
    }

    suspend fun createVoiceover(
        model: String, voice: String, language: String, text: String,
        speed: String? = null, instructions: String? = null, title: String? = null
    ): NamedItem? {
        val body = JSONObject().put("model", model).put("voice", voice).put("language", language).put("text", text)
        // speed is sent whenever non-null, while instructions and title are sent only when not
        // blank.
        if (speed != null) body.put("speed", speed)
        if (!instructions.isNullOrBlank()) body.put("instructions", instructions)
        if (!title.isNullOrBlank()) body.put("title", title)
        // The tag is taken from the final body; as in generateMusic, the salt is renewed only
        // after the post succeeds.
        val tag = buildSessionTag("voiceover", body.toString())
        val j = postRequest("POST", "voiceover", body, sessionTag = tag) as JSONObject
        // item is null when the reply has no "item" object; the salt is renewed either way once
        // the post succeeded.
        val item = j.optJSONObject("item")?.let { parseVoiceover(it) }
        renewSessionId("voiceover")
        return item
    }

    suspend fun startPhoneVerification(): Step =
        parseStep(postRequest("POST", "me/phone/start", JSONObject()) as JSONObject)

    suspend fun fetchSubtitleStyles(): SubtitleStyleCatalog {
        // One reply feeds the whole editor catalog and also updates two globals,
        // SubtitleUtils.fontAliases and DecoIconRegistry.icons.
        val j = postRequest("GET", "subtitles/styles") as JSONObject
        val export = j.optJSONObject("export") ?: JSONObject()
        val ranges = j.optJSONObject("ranges") ?: JSONObject()
        val default = j.optString("default", "")!!
        // Names fall back to the key: optString("name", k) returns k when "name" is missing.
        val groups = ApiResponseParser.parseObjectList(j.optJSONArray("groups")).map {
            val k = it.optString("key", ""); LabeledOption(k, it.optString("name", k).orEmpty())
        }
        val templates = ApiResponseParser.parseObjectList(j.optJSONArray("templates")).map {
            val k = it.optString("key", "")
            val gk = it.optString("group", ""); SubTemplate(
                k,
                it.optString("name", k).orEmpty(),
                gk,
                it.optString("group_name", gk).orEmpty(),
                ApiResponseParser.optNonBlankString(it, "poster")?.let(ApiResponseParser::toAbsoluteUrl),
                ApiResponseParser.optNonBlankString(it, "video")?.let(ApiResponseParser::toAbsoluteUrl),
                styleFromJson(it.optJSONObject("style") ?: JSONObject())
            )
        }
        // "fonts" is parsed twice: here as plain key-name options, below as FontFace records with
        // absolute font and metrics URLs.
        val fonts = ApiResponseParser.parseObjectList(j.optJSONArray("fonts")).map {
            val k = it.optString("key", ""); LabeledOption(k, it.optString("name", k).orEmpty())
        }
        // toAbsoluteUrl is applied even when url or metrics is "".
        val fontFaces = ApiResponseParser.parseObjectList(j.optJSONArray("fonts")).map {
            FontFace(
                key = it.optString("key", ""),
                name = it.optString("name", it.optString("key", "")).orEmpty(),
                family = it.optString("family", ""),
                group = it.optString("group", "main"),
                url = ApiResponseParser.toAbsoluteUrl(it.optString("url", "")),
                metrics = ApiResponseParser.toAbsoluteUrl(it.optString("metrics", "")),
                black = it.optBoolean("black", false)
            )
        }
        val fontGroups = ApiResponseParser.parseObjectList(j.optJSONArray("font_groups")).map {
            val k = it.optString("key", ""); LabeledOption(k, it.optString("name", k).orEmpty())
        }
        val modes = ApiResponseParser.parseObjectList(j.optJSONArray("modes")).map {
            val k = it.optString("key", ""); ModeOption(k, it.optString("name", k).orEmpty(), it.optBoolean("word", false))
        }
        val palette = j.optJSONArray("palette")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it, "") }
        } ?: emptyList()
        // Each range reads min, max, step and default as doubles; a key whose value is not an
        // object is read from an empty one, so all four are NaN.
        val rangeMap = ranges.keys().asSequence().associateWith { k ->
            val r = ranges.optJSONObject(k) ?: JSONObject()
            NumericRange(
                r.optDouble("min"),
                r.optDouble("max"),
                r.optDouble("step"),
                r.optDouble("default")
            )
        }
        val blockRanges = j.optJSONObject("block_ranges") ?: JSONObject()
        // Block ranges get a "b_" prefix to share one map with the style ranges: block key "pad"
        // becomes "b_pad".
        val blockRangeMap = blockRanges.keys().asSequence().associate { k ->
            val r = blockRanges.optJSONObject(k) ?: JSONObject()
            "b_$k" to NumericRange(
                r.optDouble("min"),
                r.optDouble("max"),
                r.optDouble("step"),
                r.optDouble("default")
            )
        }
        // On a duplicate key the right-hand map wins, so a block range replaces a style range
        // already named with the same "b_" key.
        val mergedRanges = rangeMap + blockRangeMap
        val blocksObj = j.optJSONObject("blocks") ?: JSONObject()
        // Each block key maps to its selectable options, names falling back to keys.
        val blocks = blocksObj.keys().asSequence().associateWith { k ->
            ApiResponseParser.parseObjectList(blocksObj.optJSONArray(k)).map {
                val bk = it.optString("key", "")
                LabeledOption(bk, it.optString("name", bk).orEmpty())
            }
        }
        // Export choices: missing arrays give empty lists; non-numeric quality or fps entries read
        // as 0.
        val qualities = export.optJSONArray("qualities")?.let { arr ->
            (0 until arr.length()).map { arr.optInt(it) }
        } ?: emptyList()
        val fpsList = export.optJSONArray("fps")?.let { arr ->
            (0 until arr.length()).map { arr.optInt(it) }
        } ?: emptyList()
        val aspects = export.optJSONArray("aspects")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it, "") }
        } ?: emptyList()
        // Saved styles use the same parser as saveSubtitleStyle and deleteSubtitleStyle.
        val savedStyles = parseStyleList(j.optJSONArray("saved"))
        val tagSamples = j.optJSONArray("tag_samples")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it, "") }
        } ?: emptyList()
        val state = SubtitleStyleCatalog(
            default, groups, templates, fonts, modes, palette,
            mergedRanges, qualities, fpsList, aspects, savedStyles, blocks, fontFaces, fontGroups, tagSamples
        )
        // Each font key maps to its family and black flag; when two faces share a key, the later
        // one wins.
        val fa = fontFaces.associate { it.key to ValuePair(it.family, it.black) }
        // fontAliases is shared, so it is written under its own lock; putAll adds or replaces keys
        // and never removes old ones.
        synchronized(SubtitleUtils.fontAliases) {
            SubtitleUtils.fontAliases.putAll(fa)
        }
        // The icon map is replaced as a whole, and only when the reply holds "deco_icons";
        // otherwise the earlier icons stay.
        j.optJSONObject("deco_icons")?.let { obj ->
            DecoIconRegistry.icons = obj.keys().asSequence().associateWith { obj.optString(it) }
        }
        return state
    }

    /** Turn a non-2xx into an [ApiException], reading the server's `type`/message. */
    fun parseError(res: Response): ApiException {
        // Builds the exception in stages: the type, then the user message, then side effects for
        // 401 and out-of-credit replies, then the retry delay.
        val code = res.code
        // A body that fails to read or parse must not crash the error path; it is treated as absent.
        val body = try { JSONObject(res.body?.string().orEmpty()) } catch (e: Throwable) { null }
        // A blank or missing "type" falls back to one built by HashUtils.withPrefix from "http_"
        // and the status code.
        var type: String? = if (body == null) null else body.optNonBlankString("type")
        if (type == null) type = HashUtils.withPrefix("http_", code)
        var message: String? = null
        if (code == 429) {
            // Rate-limited: prefer the server's detail, else build a wait hint from Retry-After.
            message = if (body == null) null else body.optNonBlankString("detail")
            if (message == null) {
                val retryAfter = res.header("Retry-After")
                val secs = if (retryAfter == null) null else StringUtils.parseLongOrNull(retryAfter, 10)
                // Zero, negative, and values StringUtils.parseLongOrNull cannot read are treated
                // as absent, giving the generic hint.
                val safe = if (secs != null && secs > 0) secs else null
                message = "درخواست\u200cها زیاد شد. " + (if (safe != null) {
                    val formatter = NumberFormatter
                    // Under 60 seconds the hint is in seconds; otherwise in minutes rounded up: 45
                    // gives 45 seconds, 60 gives 1 minute, 90 gives (90 + 59) / 60 = 2 minutes.
                    val unit = if (safe < 60) StringBuilder().append(formatter.format(safe)).append(" ثانیه")
                    else StringBuilder().append(formatter.format((safe + 59) / 60)).append(" دقیقه")
                    unit.toString() + " دیگر دوباره امتحان کنید"
                } else "کمی بعد دوباره امتحان کنید")
            }
        }
        // The general chain, used whenever no message is set yet: "detail", then the first entry
        // under the first key of "errors", then "message", then a fixed text chosen by code.
        // {"errors":{"email":["taken"]}} gives "taken".
        if (message == null) { message = if (body == null) null else body.optNonBlankString("detail"); if (message == null) {
                val errs = if (body == null) null else body.optJSONObject("errors")
                val keysIt = if (errs != null) errs.keys() else null
                // Only the first key's array is read, in the order keys() returns them; errors
                // under later keys are not shown.
                val firstKey = if (keysIt == null || !keysIt.hasNext()) null else keysIt.next()
                val arr = if (firstKey != null) errs!!.optJSONArray(firstKey) else null
                message = if (arr != null) arr.optString(0) else null
                if (message == null) { message = if (body == null) null else body.optNonBlankString("message"); if (message == null) {
                        // The last fallback: a fixed rate-limit text for 429, a server text for
                        // 500–599, and for other codes a text from HashUtils.wrap around the code.
                        message = if (code == 429) "درخواست\u200cها زیاد شد. کمی بعد دوباره امتحان کنید"
                                  else if (code >= 500 && code < 600) "سرور نمونه پاسخ نداد. کمی بعد دوباره امتحان کنید"
                                  else HashUtils.wrap(code, "خطایی پیش آمد (", ")") }
                } }
        }
        // On 401 the stored token is removed with commit, which writes synchronously, then the
        // logout listener is told and the session reset, all before the exception is returned to
        // the caller.
        if (code == 401) { (storage.prefs as SharedPreferences).edit().remove("token").commit()
            try { logoutListener?.onSessionExpired() } catch (e: Throwable) {}   // listener failures are ignored
            session?.reset() }
        // Out of credit (402, or type insufficient_credit with any code): the shortfall is rounded
        // up, 12.2 becomes 13, and stored with the current time in TimestampStore. A missing, NaN,
        // zero or negative shortfall stores null, still with the time.
        if (code == 402 || type == "insufficient_credit") { // out of credit
            // round the shortfall from the body up to a whole amount
            val sDouble = if (body != null && body.has("shortfall") && !body.isNull("shortfall")) body.optDouble("shortfall", Double.NaN) else null
            val shortfall = if (sDouble == null || sDouble.isNaN() || sDouble <= 0) null else ceil(sDouble).toLong()
            TimestampStore.lastTimestamp = shortfall
            TimestampStore.timestampValue = System.currentTimeMillis() }
        // The retry delay prefers a positive body "retry_after", then a Retry-After header
        // StringUtils.parseIntOrNull can read; with neither it is 0.
        val retryAfter: Int? = (if (body == null) null else body.optInt("retry_after", 0).takeIf { it > 0 })
            ?: res.header("Retry-After").takeIf { it != null && StringUtils.parseIntOrNull(it) != null }?.let(StringUtils::parseIntOrNull)
        return ApiException(code, retryAfter ?: 0, type, message)
    }

    suspend fun getLibraryInfo(attachment: Attachment): ResultDetails {
        // The kind is URL-encoded as a path segment; the id is inserted as is.
        val o = postRequest("GET", "library/" + URLEncoder.encode(attachment.kind, "UTF-8") + "/" + attachment.id + "/info") as JSONObject
        var remake: PromptDetails? = null
        val rm = o.optJSONObject("remake")
        if (rm != null) {
                // Remake values start from the "values" object; ratio, style, resolution and
                // quality from the remake itself then overwrite them when not blank.
                val values = buildMap<String, String>(8) {
                    rm.optJSONObject("values")?.let { r -> r.keys().forEach { k -> put(k, r.optString(k)) } }
                    for (k in listOf("ratio", "style", "resolution", "quality")) {
                        val sval = rm.optNonBlankString(k); if (sval != null) put(k, sval)
                    }
                }
                // remake stays null when the reply has no "remake" object.
                remake = PromptDetails(rm.optString("kind"), rm.optString("kind").labelOf("prompt", rm), rm.optNonBlankString("model"), rm.optNonBlankString("mode"), values) }
        return ResultDetails(o.optString("prompt"), o.optNonBlankString("model"),
            o.optJSONArray("details").parseObjectList().map { d -> ChoiceItem(d.optString("value"), d.optString("value").labelOf("label", d)) }, remake)
    }

    suspend fun translateSubtitles(id: Long): SubtitleJob {
        // Starts a translation and renews the "subtitle-translate" salt once the post succeeds;
        // this request sends no tag itself.
        val job = parseSubtitleJob(postRequest("POST", "subtitles/$id/translate", JSONObject()) as JSONObject)
        renewSessionId("subtitle-translate")
        return job
    }

    /**
     * The reply lists the brands left after the deletion.
     */
    suspend fun deleteBrand(id: Long) = parseBrands(postRequest("DELETE", "brands/$id") as JSONObject)

    /**
     * Picks a preset avatar by id; the reply's "user" is required.
     */
    suspend fun setAvatar(id: Int): SignInResult =
        parseUserProfile((postRequest("POST", "me/avatar/pick", JSONObject().put("id", id)) as JSONObject).getJsonObjectOrThrow("user"))

    /**
     * chunk_kb is clamped to 256–4096: 8192 becomes 4096, 100 becomes 256, a missing value gives
     * 4096. per_minute is null when missing or JSON null; max_mb defaults to 300.
     */
    suspend fun getSubtitleLanguages(): JobState {
        val d = postRequest("GET", "subtitles") as JSONObject
        return JobState(
            d.optJSONArray("languages").parseObjectList().map { x -> ChoiceItem(x.optString("code"), x.optString("code").labelOf("name", x)) },
            if (d.has("per_minute") && !d.isNull("per_minute")) d.optDouble("per_minute") else null, d.optInt("chunk_kb", 4096).coerceIn(256, 4096),
            d.optInt("max_mb", 300),
            d.optJSONArray("items").parseObjectList().map { x -> SubtitleItem(x.optLong("id"), x.optString("title"), x.optString("title").labelOf("status", x), x.optString("target_language"), x.optInt("sentences"), x.optNonBlankString("created_at")) },
            d.optJSONArray("presets").parseObjectList().map { x -> LanguageItem(x.optString("key"), x.optString("key").labelOf("name", x), x.optString("group_name"), x.optNonBlankString("video")?.toAbsoluteUrl(), x.optNonBlankString("poster")?.toAbsoluteUrl(), if (x.isNull("tag_sample")) null else x.optString("tag_sample"), x.optNonBlankString("anim")?.toAbsoluteUrl()) })
    }

    /**
     * Returns the characters left after the deletion.
     */
    suspend fun deleteCharacter(id: Long) = parseCharacters(postRequest("DELETE", "characters/$id") as JSONObject)

    /**
     * An image failed when its status is FAILED or ERROR in any letter case; a "queue" object,
     * when present, is read with the same defaults and 3–60 second clamp as
     * getNationalMessageStatus.
     */
    suspend fun getImages(): MutableList<ItemWithFlag> = (postRequest("GET", "images") as JSONObject).optJSONArray("items").parseObjectList()
        .map { x ->
            ItemWithFlag(x.optString("id"), x.optNonBlankString("url")?.toAbsoluteUrl(), x.optString("prompt"), x.optString("prompt").labelOf("model", x), x.optString("status_label"), x.optBoolean("pending"), StringUtils.equalsIgnoreCaseNullSafe(x.optString("status"), "FAILED") || StringUtils.equalsIgnoreCaseNullSafe(x.optString("status"), "ERROR"), x.optJSONObject("queue")?.let { q -> QueueInfo(q.optInt("ahead"), q.optInt("poll_after", 5).coerceIn(3, 60), q.optString("state", q.optString("status", "queued")), q.optString("text"), q.optString("output"), q.optBoolean("reachable", true)) }, x.optNonBlankString("thumb")?.toAbsoluteUrl(), x.optBoolean("refunded")) }.toMutableList()

    // the team answer IS the seats shape.
    suspend fun getTeam() = parseTeamSeats(postRequest("GET", "team") as JSONObject)

    /**
     * The reply body is not read.
     */
    suspend fun deleteChat(id: Long) { postRequest("DELETE", "chats/$id") }

    /** A share link of the chat [chatId], made with the user's [note] (which may be null); its address. */
    suspend fun sendChatMessage(chatId: Long, note: String?): String =
        postRequest("POST", "chats/$chatId/share", JSONObject().put("note", note ?: "")).getString("url")

    /** Deletes a library item by its kind and id. */
    suspend fun deleteLibraryItem(attachment: Attachment) { postRequest("DELETE", "library/" + URLEncoder.encode(attachment.kind, "UTF-8") + "/" + attachment.id, JSONObject()) }

    suspend fun startTelegramAuth(ref: String? = null): TelegramAuthStart {
        // ref is sent only when not blank; token, app_link and web_link must all be present.
        val body = JSONObject().apply {
            if (!ref.isNullOrBlank()) put("ref", ref)
        }
        val data = postRequest("POST", "auth/telegram/start", body)
        return TelegramAuthStart(
            data.getStringOrThrow("token"),
            data.getStringOrThrow("app_link"),
            data.getStringOrThrow("web_link"),
        )
    }

    suspend fun deleteMemoryFact(factId: Long): MemoryInfo {
        return parseMemorySettings(postRequest("DELETE", "memory/facts/$factId"))
    }

    suspend fun pollTelegramAuth(token: String): TelegramStatus {
        // The token is URL-encoded into the query; a reply without "state" counts as "expired".
        val encoded = URLEncoder.encode(token, "UTF-8")
        val data = postRequest("GET", "auth/telegram/status?token=$encoded")
        return TelegramStatus(data.optString("state", "expired"), data.optStringOrNull("phone"), data.optStringOrNull("error"))
    }

    suspend fun getDevices(): List<DeviceSession> {
        return postRequest("GET", "auth/devices").optJSONArray("devices").parseObjectList().map {
            // A blank device name is replaced by a fixed label.
            DeviceSession(it.optLong("id"), it.optString("device").ifBlank { "دستگاه" }, it.optStringOrNull("last_used_at"), it.optBoolean("current"))
        }
    }

    suspend fun getReferral(): ReferralInfo? {
        return try {
            // A switched-off referral program (type referral_off) yields null; any other
            // ApiException propagates.
            parseReferral(postRequest("GET", "referral"))
        } catch (e: ApiException) {
            if (e.type == "referral_off") null else throw e
        }
    }

    suspend fun getTextImageOptions(): TextImageOptions {
        // Defaults: weight 700, ratio 1.7, price 0, 6 layers and 300 characters; a font's label
        // falls back to its key, and its url is made absolute.
        val data = postRequest("GET", "images/text/options")
        return TextImageOptions(
            fonts = data.optJSONArray("fonts").parseObjectList().map { o ->
                val key = o.optString("key")
                FontOption(
                    key = key,
                    label = o.optString("label", key),
                    url = o.optString("url").toAbsoluteUrl(),
                    weight = o.optInt("weight", 700),
                    ratio = o.optDouble("ratio", 1.7).toFloat(),
                )
            },
            price = data.optDouble("price", 0.0),
            maxLayers = data.optInt("max_layers", 6),
            maxChars = data.optInt("max_chars", 300),
        )
    }

    suspend fun enhancePrompt(prompt: String): String {
        val data = postRequest(
            "POST",
            "images/enhance-prompt",
            JSONObject().put("prompt", prompt),
        )
        val out = data.optString("prompt")
        // A blank prompt in a 2xx reply is raised as a 502 ApiException of type not_made.
        if (out.isBlank()) throw ApiException(HttpURLConnection.HTTP_BAD_GATEWAY, 0, "not_made", "الان نشد پرامپت را بهینه کنم. دوباره امتحان کن.")
        return out
    }

    suspend fun getChatMessages(chatId: Long, onRaw: ChatHistoryCallback? = null): ChatHistory {
        val data = postRequest("GET", "chats/$chatId/messages")
        // onRaw gets the raw reply only after parseChatHistory succeeds; a parse failure throws
        // before it runs.
        return ApiResponseParser.parseChatHistory(data).also { onRaw?.onResult(data) }
    }

    suspend fun applyReferralCode(code: String): ReferralInfo {
        return parseReferral(
            postRequest(
                "POST",
                "referral/code",
                JSONObject().put("code", code.trim()),
            )
        )
    }

    suspend fun removeTeamMember(userId: Long): AuthUser {
        return parseTeamSeats(postRequest("DELETE", "team/members/$userId"))
    }

    suspend fun setLibraryFavorite(att: Attachment): Boolean {
        return postRequest(
            "POST",
            "library/favorite",
            JSONObject().put("source", att.source).put("id", att.id),
        ).optBoolean("favorite")
    }

    suspend fun renameChat(chatId: Long, title: String): ChatSummary {
        val data = postRequest("PATCH", "chats/$chatId", JSONObject().put("title", title))
        return data.getJsonObjectOrThrow("chat").let { ChatSummary(it.getLongOrThrow("id"), it.optString("title")) }
    }

    suspend fun getSupportArticle(slug: String) =
        parseTicketDetail(postRequest("GET", "support/${URLEncoder.encode(slug, "UTF-8")}"))

    suspend fun sendChatReply(
        chatId: Long,
        prompt: String,
        model: String?,
        listener: ((Long) -> Unit)? = null,
        replaceMessageId: Long? = null,
        onQueue: (QueueInfo) -> Unit = {},
        attachments: ArrayList<Any> = arrayListOf(),
        webSearch: Boolean = false,
        reasoningEffort: String? = null,
        fastMode: Boolean = false,
        deepSearch: Boolean = false,
        personaBrand: Pair<*, *>? = null,
        onText: (String) -> Unit = {},
    ): String {
        // Optional fields are added only when set, so a plain reply and one with search, effort or
        // attachments have different bodies and therefore different tags below.
        val body = JSONObject().put("prompt", prompt)
        if (model != null) body.put("model", model)
        if (attachments.isNotEmpty()) body.put("attachments", JSONArray(attachments))
        if (webSearch) body.put("web_search", true)
        if (reasoningEffort != null) body.put("reasoning_effort", reasoningEffort)
        if (fastMode) body.put("fast_mode", true)
        if (deepSearch) body.put("deep_search", true)
        if (personaBrand != null) {
            // personaBrand must hold two Numbers, the brand and product ids; any other type throws
            // ClassCastException before anything is sent.
            body.put("brand_id", (personaBrand.first as Number).toLong())
            body.put("product_id", (personaBrand.second as Number).toLong())
        }
        if (replaceMessageId != null) body.put("replace_message_id", replaceMessageId)
        // The key covers chatId and the full body, so resending the same reply uses the same
        // Idempotency-Key until the "reply" salt is replaced.
        val key = buildSessionTag("reply", chatId, body.toString())
        // Built directly rather than through postRequest, and streamed with httpClient for its
        // long timeout; StreamEventParser reports the message id, queue states and text as they
        // arrive.
        val request = Request.Builder()
        request.url("${baseUrl}chats/$chatId/reply")
        request.header("Idempotency-Key", key)
        request.method("POST", body.toString().toRequestBody(jsonMediaType))
        // If the stream throws, the salt replacement below is skipped and a retry reuses the key;
        // the replacement writes keySalts directly, so sessionListener is not told.
        val reply = coroutineScope {
            StreamEventParser(httpClient.newCall(request.build()), this@ApiClient, { id -> listener?.invoke(id) }, onQueue, onText)()
        }
        // The next reply gets a fresh idempotency key
        ApiResponseParser.keySalts["reply"] = UUID.randomUUID().toString()
        return reply
    }

    /**
     * Returns the tickets and the categories offered for new ones; a category's label falls back
     * to its value.
     */
    suspend fun getSupportTickets() = postRequest("GET", "support").let { data ->
        Pair(
            data.optJSONArray("tickets").parseObjectList().map { parseTicket(it) },
            data.optJSONArray("categories").parseObjectList().map {
                val value = it.optString("value")
                LabeledOption(value, it.optString("label", value))
            },
        )
    }

    suspend fun forgetAllMemory(): MemoryInfo {
        return parseMemorySettings(
            postRequest("POST", "memory/forget-all", JSONObject())
        )
    }

    suspend fun sendSupportMessage(ticketId: String, message: String): Pair<ColumnHelper, List<TicketMessage>> {  // ارسال پیام
        // The ticket id is URL-encoded; the reply is the updated ticket with all its messages.
        val path = "support/${URLEncoder.encode(ticketId, "UTF-8")}/messages"
        val resp = postRequest("POST", path, JSONObject().put("message", message)) as JSONObject
        return parseTicketDetail(resp)
    }

    // --- آهنگ / موسیقی ---

    suspend fun getMusicTracks(kind: String?): List<PageItem> {
        // kind filters the list only when given.
        val q = if (kind != null) "?kind=${URLEncoder.encode(kind, "UTF-8")}" else ""
        val j = postRequest("GET", "music$q") as JSONObject
        // A track is a lyric when "type" is exactly "lyric"; audio and image paths are made
        // absolute when present.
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
        count: Int, brandId: Long?, aiOptions: Map<String, Any?>
    ): String? {
        // aiOptions are copied in first, so the ratio, style and brand_id set below replace any
        // same keys from it.
        val body = JSONObject().put("prompt", prompt).put("model", model).put("count", count)
        for ((k, v) in aiOptions) body.put(k, v)
        if (!ratio.isNullOrBlank()) body.put("ratio", ratio)
        if (!style.isNullOrBlank()) body.put("style", style)
        if (brandId != null) body.put("brand_id", brandId)
        // TreeMap sorts aiOptions by key, so the tag does not depend on the map's iteration order:
        // {b=1, a=2} and {a=2, b=1} give the same tag.
        val sessionTag = buildSessionTag(
            "images", prompt, model, count, ratio, style, brandId,
            TreeMap(aiOptions).toString()
        )
        val j = postRequest("POST", "images", body, sessionTag = sessionTag) as JSONObject
        // A 2xx reply whose status is not "success" is raised as 422 not_made with the server's
        // message or a fixed text; the salt is then kept.
        if (j.optString("status") != "success")
            throw ApiException(422, 0, "not_made", ApiResponseParser.optNonBlankString(j, "message") ?: "ساخت تصویر انجام نشد")
        renewSessionId("images")
        return ApiResponseParser.optNonBlankString(j, "message")
    }

    suspend fun updateEmail(email: String): SignInResult {  // تغییر یا اتصال ایمیل
        // The address is trimmed; the reply's "user" is required.
        val j = postRequest("POST", "me/email", JSONObject().put("email", email.trim())) as JSONObject
        return parseUserProfile(ApiResponseParser.getJsonObjectOrThrow(j, "user"))
    }

    // --- ترند ---

    suspend fun getTrend(slug: String): TrendDetail {
        val j = postRequest("GET", "trends/${URLEncoder.encode(slug, "UTF-8")}") as JSONObject
        // An element's kind falls back to its name.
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
        // title falls back to the slug, aspect to "auto", and phone_verified to true when missing.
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
        // own_video limits default to 4–30 seconds and 300 MB when the object or a key is missing.
        val own = j.optJSONObject("own_video")
        val templates = ApiResponseParser.parseObjectList(j.optJSONArray("templates")).mapTo(ArrayList()) { t ->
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
        val categories = ApiResponseParser.parseObjectList(j.optJSONArray("categories")).mapTo(ArrayList()) { c ->
            ChoiceItem(
                key   = c.optString("key"),
                label = c.optString("label", c.optString("key"))
            )
        }
        // max_photos is raised to at least 1; phone_verified defaults to true.
        return HomeConfig(
            templates,
            categories,
            own?.optInt("min_seconds", 4) ?: 4,
            own?.optInt("max_seconds", 30) ?: 30,
            own?.optInt("max_mb", 300) ?: 300,
            j.optInt("max_photos", 5).coerceAtLeast(1),
            j.optBoolean("phone_verified", true)
        )
    }

    // --- پروفایل برند ---

    suspend fun saveBrand(brand: BrandInfo): ArrayList<BrandInfo> {
        // A brand without an id is created with POST; one with an id is replaced with PUT at its
        // own path. Both return the full brand list.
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
        // Blank labels are dropped; minor is reported separately from the list.
        val labels = ApiResponseParser.parseObjectList(j.optJSONArray("warnings")).map { it.optString("label") }
        return TrendWarnings(warnings = labels.filter { it.isNotBlank() }, minor = j.optBoolean("minor"))
    }

    suspend fun checkGenjutsuSlots(slots: ArrayList<PhotoSlot>): Boolean {
        val body = JSONObject().put("slots", buildSourceTokens(slots))
        // headers = null sends no extra headers; the result is the reply's "minor" flag.
        val j = postRequest("POST", "trends/genjutsu/check", body, headers = null) as JSONObject
        return j.optBoolean("minor")
    }

    // --- تولید نهایی ---

    suspend fun generateTrend(
        slug: String, photos: List<TrendPhoto>, aspect: String,
        option: PriceOption, guardian: Boolean
    ): GenerationResult {
        // Each photo sends its key, plus token and value only when non-null.
        val photosJson = JSONArray().apply {
            for (p in photos) put(JSONObject().put("key", p.key)
                .apply { p.token?.let { put("token", it) }; p.value?.let { put("value", it) } })
        }
        // consent is always 1; expected_total comes from the chosen PriceOption.
        val body = JSONObject()
            .put("photos", photosJson).put("aspect", aspect)
            .put("option", option.option).put("expected_total", option.expectedTotal)
            .put("consent", 1).put("guardian", if (guardian) 1 else 0)
        // The tag covers the slug and the whole body, chosen option and expected total included.
        val sessionTag = buildSessionTag("trend", slug, body.toString())
        val j = postRequest(
            "POST", "trends/${URLEncoder.encode(slug, "UTF-8")}/generate", body, sessionTag = sessionTag
        ) as JSONObject
        // When the reply says price_changed, no video id is returned and the salt is kept; the
        // reply's new options come back through parseOptions instead.
        if (!j.optBoolean("price_changed")) renewSessionId("trend")
        return if (j.optBoolean("price_changed")) GenerationResult(null, parseOptions(j))
            else GenerationResult(j.optLong("video_id"), null)
    }

    suspend fun generateGenjutsu(
        templateId: Long?, videoToken: String?, slots: ArrayList<PhotoSlot>, note: String?,
        option: PriceOption, guardian: Boolean
    ): GenerationResult {
        // put with a null note removes the key in org.json, so a missing note is left out of the
        // body.
        val body = JSONObject()
            .put("slots", buildSourceTokens(slots)).put("note", note)
            .put("option", option.option).put("expected_total", option.expectedTotal)
            .put("consent", 1).put("guardian", if (guardian) 1 else 0)
        if (templateId != null) body.put("template", templateId)
        if (videoToken != null) body.put("video_token", videoToken)
        // The tag's second part is the template id, else the video token, else "" when neither is
        // set.
        val sessionSubject = templateId?.toString() ?: videoToken.orEmpty()
        val sessionTag = buildSessionTag("genjutsu", sessionSubject, body.toString())
        val j = postRequest(
            "POST", "trends/genjutsu/generate", body, sessionTag = sessionTag, headers = null
        ) as JSONObject
        // Same price_changed rule as generateTrend.
        if (!j.optBoolean("price_changed")) renewSessionId("genjutsu")
        return if (j.optBoolean("price_changed")) GenerationResult(null, parseOptions(j))
            else GenerationResult(j.optLong("video_id"), null)
    }

    suspend fun fetchAssistantConfig(): AssistantState {
        // Sent with the guest header when a guest id is stored; saveGuestKey then applies any new
        // guest key or forget flag from the reply.
        val o = postRequest("GET", "assistant/config", headers = getGuestHeaders())
        o.saveGuestKey()
        // Defaults: 1500 characters and 30 voice seconds; blank suggestions are dropped.
        return AssistantState(
            open = o.optBoolean("open"),
            signedIn = o.optBoolean("signed_in"),
            voiceNotes = o.optBoolean("voice"),
            ticketing = o.optBoolean("ticket"),
            maxChars = o.optInt("max_chars", 1500),
            voiceSecs = o.optInt("voice_secs", 30),
            suggestions = o.optJSONArray("suggestions")?.let { a ->
                (0 until a.length()).map { a.optString(it) }
            }.orEmpty().filter { it.isNotBlank() },
            remaining = o.optInt("remaining"),
            memory = o.optBoolean("memory"),
        )
    }

    suspend fun askAssistant(
        question: String,
        screen: String? = null,
        viaVoice: Boolean = false,
    ): AssistantAnswer {
        val payload = JSONObject().put("question", question).put("via_voice", viaVoice)
        // The stored conversation id is sent when present, and the reply's id replaces it below,
        // so the next question continues the same conversation.
        storage.getConversationId()?.let { payload.put("conversation", it) }
        screen?.let { payload.put("screen", it) }
        val headers = getGuestHeaders()
        val b = postRequest(
            "POST", "assistant/ask", payload, headers = headers,
        )
        // Guest key handling runs before the answer is parsed.
        b.saveGuestKey()
        ApiResponseParser.optNonBlankString(b, "conversation")?.let { storage.setConversationId(it) }
        return parseChatReply(b)
    }

    suspend fun deleteAssistantMemory() {
        val headers = getGuestHeaders()
        postRequest("DELETE", "assistant/memory", headers = headers)
    }

    suspend fun sendChatMessage(
        chatId: Long,
        prompt: String,
        onText: (String) -> Unit,
        onAssistantId: (Long) -> Unit,
    ) {
        // Two requests: this post creates the message and returns its id, which onAssistantId
        // receives before streaming starts; then the answer is streamed from its own stream path.
        // The full text reaches the caller only through onText.
        val b = postRequest(
            "POST", "chats/$chatId/messages", JSONObject().put("prompt", prompt),
        )
        val mid = ApiResponseParser.getLongOrThrow(b, "message_id")
        onAssistantId(mid)
        val req = Request.Builder()
        req.url(baseUrl + "chats/$chatId/messages/$mid/stream")
        streamSse(req, onText)
    }

    suspend fun fetchTrends(): ExploreData =
        parseExplore(postRequest("GET", "trends"))

    suspend fun setMemoryDisabled(chatId: Long, disabled: Boolean): Boolean {
        val o = postRequest(
            "POST", "chats/$chatId/memory", JSONObject().put("disabled", disabled),
        )
        // When the reply lacks memory_disabled, the requested value is returned.
        return o.optBoolean("memory_disabled", disabled)
    }

    suspend fun requestTrendQuote(trendId: String, aspect: String): FetchResult {
        // The trend id is URL-encoded as a path segment.
        val path = "trends/" + URLEncoder.encode(trendId, "UTF-8") + "/quote"
        return parseOptions(
            postRequest(
                "POST", path, JSONObject().put("aspect", aspect),
            )
        )
    }

    suspend fun requestImageQuote(template: Long?, videoToken: String? = null, images: Int = 1): FetchResult {
        // images is raised to at least 1; template and video_token are sent only when given.
        val payload = JSONObject().put("images", images.coerceAtLeast(1))
        if (template != null) payload.put("template", template)
        if (videoToken != null) payload.put("video_token", videoToken)
        val b = postRequest("POST", "trends/genjutsu/quote", payload)
        return parseOptions(b)
    }

    suspend fun sendAuthCode(phone: String, smsHash: String? = null, ref: String? = null, preferBale: Boolean = false): String {
        // Unsigned (fourth argument null). The phone is trimmed, a ref blank after trimming is
        // left out, and preferBale adds a channel field. Returns the channel the reply names,
        // "sms" when it names none.
        val payload = JSONObject().put("phone", phone.trim())
        smsHash?.let { payload.put("sms_hash", it) }
        ref?.trim()?.takeIf { it.isNotEmpty() }?.let { payload.put("ref", it) }
        if (preferBale) payload.put("channel", "bale")
        val o = postRequest("POST", "auth/code", payload, null)
        return o.optString("via", "sms")
    }

    suspend fun saveMemory(fact: String): MemoryInfo {
        val o = postRequest("POST", "memory/facts", JSONObject().put("content", fact))
        return parseMemorySettings(o)
    }

    suspend fun createDesktopTask(deviceId: Long, prompt: String): Item {
        // The prompt is trimmed; the reply's "task" is required.
        val o = postRequest(
            "POST", "desktop/tasks",
            JSONObject().put("device_id", deviceId).put("prompt", prompt.trim()),
        )
        return parseDeviceRequest(ApiResponseParser.getJsonObjectOrThrow(o, "task"))
    }

    suspend fun answerTaskPermission(taskId: String, permissionId: String, allow: Boolean): Item {
        // The task id is URL-encoded; allow maps to "allow", otherwise "deny".
        val path = "desktop/tasks/" + URLEncoder.encode(taskId, "UTF-8") + "/permission"
        val o = postRequest(
            "POST", path,
            JSONObject().put("permission_id", permissionId)
                .put("answer", if (allow) "allow" else "deny"),
        )
        return parseDeviceRequest(ApiResponseParser.getJsonObjectOrThrow(o, "task"))
    }

    suspend fun fetchVideos(): List<PlayableVideo> {
        val b = postRequest("GET", "trends/videos")
        return ApiResponseParser.parseObjectList(b.optJSONArray("videos"))
            .map { PlayableVideo(it.optLong("id"), it.optString("title"), it.optString("status")) }
    }

    @Throws(JSONException::class)
    suspend fun reportCrash(stack: String, version: String, device: String, android: String, store: String, kind: String?, screen: String? = null, api: String? = null) {
        // Unsigned. platform is always "android"; a null kind removes the key, as org.json put
        // does with null.
        val j = JSONObject().put("stack", stack).put("version", version).put("device", device)
            .put("android", android).put("store", store).put("platform", "android")
            .put("kind", kind).put("os", "Android $android")
        // screen is cut to 60 characters and api to 120; blank ones are left out.
        if (!screen.isNullOrBlank()) j.put("screen", screen.take(60))
        if (!api.isNullOrBlank()) j.put("api", api.take(120))
        postRequest("POST", "crash", j, null)
    }

    // -- Showcase --------------------------------------------------------------

    /** Public curated gallery, with absolute image URLs. */
    suspend fun getShowcaseSections(): List<ShowcaseSection> {
        // Sections without a non-blank key or title are skipped, blank model names dropped, and
        // sample paths resolved through absolute.
        val root = postRequest("GET", "guest/showcase")
        return root.optJSONArray("sections").parseObjectList().mapNotNull { s ->
            val key = s.optString("key").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            ShowcaseSection(
                key = key,
                title = s.optString("title").takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                line = s.optString("line"),
                badge = s.optStringOrNull("badge"),
                models = s.optJSONArray("models")?.let { arr ->
                    (0 until arr.length()).map { arr.optString(it) }.filter { it.isNotBlank() }
                } ?: emptyList(),
                samples = s.optJSONArray("samples").parseObjectList().mapNotNull { it.toShowcaseSample(::absolute) }
            )
        }
    }

    /** Resolves a server-sent asset path against [baseUrl]; absolute URLs pass through. */
    private fun absolute(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path else "$baseUrl${path.trimStart('/')}"

    // -- Settings ----------------------------------------------------------------

    /** Sets one notification preference and returns the updated preferences. */
    suspend fun updateNotificationPref(key: String, enabled: Boolean) =
        parsePreferences(postRequest("PUT", "notifications/prefs", JSONObject().put(key, enabled)))

    /** Updates the profile; the first name falls back to the user's name when blank. */
    suspend fun updateProfile(user: SignInResult, address: String, postal: String, city: String, state: String): SignInResult {
        // A blank first name is replaced by the user's name; the other fields are sent as given.
        val firstName = user.firstName
        val body = JSONObject()
            .put("first_name", if (firstName.isBlank()) user.name else firstName)
            .put("surname", user.surname)
            .put("address", address)
            .put("postal", postal)
            .put("city", city)
            .put("state", state)
        return parseUserProfile(postRequest("PATCH", "me", body).getJsonObjectOrThrow("user"))
    }

    /** Guest id header for assistant requests, or none when no guest id is stored. */
    fun getGuestHeaders(): Map<String, String> {
        // The guest id is read from the shared preferences under "guest", where saveGuestKey
        // writes it.
        val guest = (storage.prefs as SharedPreferences).getString("guest", null)
        if (guest != null) {
            return mapOf("X-Assistant-Guest" to guest)
        }
        return emptyMap()
    }

    suspend fun getGuestTrends() = parseExplore(postRequest("GET", "guest/trends"))

    // -- Auth helpers ----------------------------------------------------------

    /** Posts [body] with this device's name to [path], stores the returned token and returns the user. */
    suspend fun authenticate(path: String, body: JSONObject): SignInResult {
        // The caller's body is changed in place: the device label (manufacturer and model,
        // trimmed, at most 100 characters) is added. Unsigned; the token is saved before the user
        // is parsed.
        body.put("device", "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(100))
        val response = postRequest("POST", path, body, null)
        val token = response.getStringOrThrow("token")
        storage.saveToken(token)
        return parseUserProfile(response.getJsonObjectOrThrow("user"))
    }

    // -- Team --------------------------------------------------------------------

    /** Updates a team member; [clearDailyLimit] removes the limit and takes precedence over [dailyLimit]. */
    suspend fun updateTeamMember(memberId: Long, status: String?, dailyLimit: Double?, clearDailyLimit: Boolean) =
        run {
            // clearDailyLimit sends JSON null for the limit; otherwise a non-null dailyLimit is
            // sent, and with neither the key is left out.
            val path = "team/members/$memberId"
            val body = JSONObject()
            if (status != null) body.put("status", status)
            if (clearDailyLimit) {
                body.put("daily_limit", JSONObject.NULL)
            } else if (dailyLimit != null) {
                body.put("daily_limit", dailyLimit)
            }
            parseTeamSeats(postRequest("PATCH", path, body))
        }

    // -- Assistant ---------------------------------------------------------------

    /** Messages of the stored conversation; a 404 forgets the stored conversation id. */
    suspend fun getConversationMessages(): List<ChatMessage> {
        // Without a stored conversation no request is made and the list is empty.
        val conversationId = storage.getConversationId() ?: return emptyList()
        val response = try {
            postRequest("GET", "assistant/conversations/$conversationId", headers = getGuestHeaders())
        } catch (e: ApiException) {
            // A 404 forgets the stored conversation id before the error propagates, so the next
            // askAssistant sends no conversation.
            if (e.code == 404) storage.setConversationId(null)
            throw e
        }
        return response.optJSONArray("messages").parseObjectList().map { message ->
            if (message.optString("role") == "user") {
                ChatMessage(true, message.optString("text"), null)
            } else {
                val reply = parseChatReply(message)
                ChatMessage(
                    false,
                    reply.text,
                    reply.copy(hasAction = reply.hasAction && storage.getString("token") != null)
                )
            }
        }
    }

    // -- Image models --------------------------------------------------------

    suspend fun getImageModels(): ImageModelCatalog {
        val root = postRequest("GET", "images/models")
        val models = root.optJSONArray("models").parseObjectList().map { model ->
            val tiers = (model.optJSONObject("tiers")?.let { obj ->
                obj.keys().asSequence().associateWith { key ->
                    obj.optJSONArray(key).parseStringList()
                }
            } ?: emptyMap()).filterValues { it.isNotEmpty() }
            ImageModel(
                value = model.getStringOrThrow("value"),
                label = model.optString("label"),
                ratios = model.optJSONArray("ratios").parseStringList(),
                tiers = tiers
            )
        }

        return ImageModelCatalog(
            models = models,
            ratios = root.optJSONArray("ratios").parseObjectList().map {
                LabeledOption(it.getStringOrThrow("value"), it.optString("label"))
            },
            styles = root.optJSONArray("styles").parseObjectList().map {
                val value = it.optString("value")
                LabeledOption(value, value.labelOf("label", it))
            },
            // Sparse map: only styles the backend sent a picker image for.
            styleImages = root.optJSONArray("styles").parseObjectList().mapNotNull { style ->
                style.optNonBlankString("image")?.takeIf { it.isNotBlank() }?.let { relative ->
                    style.optString("value") to ApiResponseParser.toAbsoluteUrl(relative)
                }
            }.toMap(),
            realtimeModel = root.optNonBlankString("realtime_model")?.takeIf(String::isNotBlank)
        )
    }

    // -- Web login ---------------------------------------------------------------

    /** Requests a web-login URL; [product] and [initialTopup] are sent along when set. */
    suspend fun getWebLoginUrl(product: String?, initialTopup: Long? = null): String {
        // "return" is a fixed string; product goes as "package" and initialTopup as "amount", each
        // only when set.
        val body = JSONObject().put("return", "com.example.assistant")
        if (product != null) body.put("package", product)
        if (initialTopup != null) body.put("amount", initialTopup)
        val response = postRequest("POST", "web-login", body)
        // A missing url throws from getStringOrThrow.
        val url = response.getStringOrThrow("url")

        // Only a URL on the site's own origin is accepted.
        if (!url.startsWith("https://assistant.example".trimEnd('/') + "/"))
            throw ApiResponseParser.badResponseError()
        return url
    }

    // -- Memory --------------------------------------------------------------------

    /** Updates the memory settings; null arguments are left unchanged. */
    suspend fun updateMemory(enabled: Boolean?, aboutMe: String?): MemoryInfo {
        val body = JSONObject()
        // Both null gives an empty body.
        if (enabled != null) body.put("enabled", enabled)
        if (aboutMe != null) body.put("about_me", aboutMe)
        return parseMemorySettings(
            postRequest("PUT", "memory", body)
        )
    }

    /** The assistant's memory notes, requested with the guest header; blank notes are dropped. */
    suspend fun getMemoryNotes(): List<String> {
        val root = postRequest("GET", "assistant/memory", headers = getGuestHeaders())
        // A missing array gives an empty list.
        return root.optJSONArray("notes")
            ?.let { notes -> (0 until notes.length()).map { notes.optString(it) } }
            .orEmpty()
            .filter { !it.isBlank() }
    }
    suspend fun getImageTools(): ImageToolsData {
        val value = postRequest("GET", "images/tools") as JSONObject
        // "edit_models" is read twice: as display options and as per-model limits keyed by value.
        val editModels = value.optJSONArray("edit_models").parseObjectList().map {
            LabeledOption(it.optString("value"), it.optString("label"))
        }
        val configs = value.optJSONArray("edit_models").parseObjectList().associate {
            it.optString("value") to ImageModelConfig(
                maxImages = it.optInt("max_images", 1).coerceIn(1, 10),
                ratios = it.optJSONArray("ratios")?.parseStringList().orEmpty()
                    .filter { ratio -> ratio.isNotBlank() && ratio != "auto" },
                auto = it.optBoolean("auto", true)
            )
        }
        // Each tool lists its own models; needs and second go through optNonBlankString.
        val tools = value.optJSONArray("tools").parseObjectList().map {
            ImageTool(
                it.optString("action"),
                it.optString("title"),
                it.optString("description"),
                it.optBoolean("promptless"),
                it.optJSONArray("models").parseObjectList().mapTo(ArrayList()) {
                    LabeledOption(it.optString("value"), it.optString("label"))
                },
                it.optNonBlankString("needs"),
                it.optNonBlankString("second"),
                it.optJSONArray("ratios")?.parseStringList().orEmpty()
            )
        }
        return ImageToolsData(editModels, tools, configs)
    }

    /**
     * Edits an image (POST images/edit, multipart): [mode] "edit" changes it as the [prompt] says,
     * "tool" runs one of images/tools' actions ([tool]); the picked [image] or a library item
     * ([sourceId]), with an optional [character], [ratio], [secondImage] and [extraImages]. A null
     * field, and a blank prompt, is left out. The server's message once the edit is queued; any
     * status but "success" is raised as a 422.
     */
    suspend fun editImage(mode: String, model: String?, tool: String?, prompt: String?, sourceId: String?, character: String?,
        ratio: String?, image: ImageData?, secondImage: ImageData?, extraImages: List<Any>): String? = withContext(Dispatchers.IO) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mode", mode)
        // Text fields are added only when non-null, and a blank prompt counts as missing.
        for ((name, value) in listOf("model" to model, "tool" to tool, "prompt" to prompt?.takeIf { it.isNotBlank() },
                "source_id" to sourceId, "character" to character, "ratio" to ratio)) {
            if (value != null) body.addFormDataPart(name, value)
        }
        image?.let { body.addFormDataPart("image", "picture.jpg", it.bytes.toRequestBody(it.mimeType.toMediaType())) }
        secondImage?.let { body.addFormDataPart("second_image", "second.jpg", it.bytes.toRequestBody(it.mimeType.toMediaType())) }
        // Each extra must be ImageData or the cast throws; files are numbered from 1, so the
        // second extra is "extra-2.jpg".
        extraImages.forEachIndexed { i, extra ->
            val picture = extra as ImageData
            body.addFormDataPart("extra_images[]", "extra-${i + 1}.jpg", picture.bytes.toRequestBody(picture.mimeType.toMediaType()))
        }
        // The tag mixes the text fields with the images' string forms, under scope "edit".
        val sessionTag = buildSessionTag("edit", mode, model, tool, prompt, sourceId, image, character, ratio, secondImage,
            extraImages.joinToString(","))
        // postMultipart blocks; this whole function runs under Dispatchers.IO.
        val j = postMultipart("images/edit", body.build(), sessionTag)
        // A non-success status is raised as 422 with the server's message or a fixed text, and the
        // salt is kept.
        if (j.optString("status") != "success")
            throw ApiException(422, 0, "not_made", ApiResponseParser.optNonBlankString(j, "message") ?: "تغییرِ تصویر انجام نشد")
        renewSessionId("edit")
        ApiResponseParser.optNonBlankString(j, "message")
    }

    suspend fun getTopUpOptions(): PaymentResult {
        val value = postRequest("GET", "topup/options") as JSONObject
        // Custom limits come from a "custom" object, empty when missing.
        val custom = value.optJSONObject("custom") ?: JSONObject()
        // creditsToman takes the first of credits_toman and credit_toman that is present and not
        // null, truncated to a Long, and keeps it only when positive.
        val packages = value.optJSONArray("packages").parseObjectList().map {
            PaymentOption(
                key = it.getStringOrThrow("key"),
                creditsText = it.optString("credits_text"),
                priceToman = it.optLong("price_toman"),
                popular = it.optBoolean("popular"),
                lines = it.optJSONArray("lines").parseObjectList().map { line ->
                    Pair(line.optString("text"), line.optString("model"))
                },
                creditsToman = listOf("credits_toman", "credit_toman").firstOrNull { key ->
                    it.has(key) && !it.isNull(key)
                }?.let { key -> it.optDouble(key).toLong().takeIf { amount -> amount > 0L } }
            )
        }
        // max_toman is null when missing or JSON null; toman_per_credit defaults to 2500 and is at
        // least 1.
        return PaymentResult(
            packages = packages,
            customMinToman = custom.optLong("min_toman"),
            customMaxToman = if (custom.isNull("max_toman")) null else custom.optLong("max_toman"),
            tomanPerCredit = value.optInt("toman_per_credit", 2500).coerceAtLeast(1),
            note = value.optString("note")
        )
    }

    /**
     * Asks for the payment gateway's link of a top-up (POST topup): a package by its key, or a
     * custom amount in toman when [key] is null.
     */
    suspend fun createTopUp(key: String?, amountToman: Long): String {
        // A package key wins: amountToman is sent only when key is null.
        val body = if (key != null) JSONObject().put("package", key) else JSONObject().put("amount_toman", amountToman)
        return postRequest("POST", "topup", body).getStringOrThrow("url")
    }

    /** Starts an in-app payment of a store product: its order (POST store/orders), whose payload is the payment's token. */
    suspend fun createPayment(productId: String): String = createOrder(productId)

    /** Tells the server how the in-app payment of [token] ended (POST store/orders/outcome). */
    suspend fun reportPayment(token: String, result: unnamed.billing.PaymentResult) =
        reportOrderOutcome(token, if (result === PaymentCompleted) "purchased" else "unavailable")

    /**
     * Orders [quantity] of a product (POST store/orders); the same [requestKey] marks a retry of
     * one order. Returns the order's payload.
     */
    suspend fun submitOrder(productId: String, quantity: Int, requestKey: String): String {
        val body = JSONObject().put("sku", productId).put("quantity", quantity)
        // requestKey goes as the Idempotency-Key; the reply must carry "payload".
        return postRequest("POST", "store/orders", body, sessionTag = requestKey).getStringOrThrow("payload")
    }

    /** One page of the library by search text, page, starred only and media type (all when blank). */
    suspend fun fetchPage(query: String?, page: Int, favorites: Boolean, type: String): LibraryPage =
        getLibrary(type.ifBlank { null }, page, favorites, query.orEmpty(), null)

    /**
     * Reports a problem as a support ticket (POST support) with the device, a way to reach the user
     * and, when given, a screenshot; returns the ticket's id.
     */
    suspend fun submitReport(subject: String, device: String, message: String, contact: String, screenshot: ByteArray?): String {
        // category is always "bug"; the screenshot is Base64 without line breaks, one JSON string.
        val body = JSONObject().put("subject", subject).put("message", message).put("category", "bug")
            .put("device", device).put("contact", contact)
        if (screenshot != null) body.put("screenshot", Base64.encodeToString(screenshot, Base64.NO_WRAP))
        val response = postRequest("POST", "support", body) as JSONObject
        return ApiResponseParser.getStringOrThrow(ApiResponseParser.getJsonObjectOrThrow(response, "ticket"), "id")
    }

    /** Makes a cloned voice named [name] from [sample] (POST voice-clone/voices, multipart: MediaApiContinuation label 1). */
    suspend fun createVoice(name: String, sample: VoiceSample): VoiceItem =
        withContext(Dispatchers.IO, MediaApiContinuation(name, sample, this, null, 1)) as VoiceItem

    /** Posts the multipart [body] to [path], signed in (with [sessionTag] as its Idempotency-Key when given); answers the server's JSON, or throws what to tell the user. */
    private fun postMultipart(path: String, body: MultipartBody, sessionTag: String? = null): JSONObject {
        // Built directly, so the token and the optional key are set here; execute blocks, and both
        // callers run this on the IO dispatcher.
        val request = Request.Builder().url(baseUrl + path).header("Accept", "application/json")
        if (sessionTag != null) request.header("Idempotency-Key", sessionTag)
        addAuthHeader(request)
        val response = try {
            // Sent with httpClient for its 10-minute timeouts.
            httpClient.newCall(request.post(body).build()).execute()
        } catch (e: IOException) {
            throw ApiException(0, 0, "network", "فرستادنِ فایل قطع شد. اینترنت را بررسی کن و دوباره بزن")
        }
        response.use { r ->
            if (!r.isSuccessful) throw parseError(r)
            // The body is read once inside use; a missing body goes to parseJsonOrThrow as "".
            return ApiResponseParser.parseJsonOrThrow(r.body?.string().orEmpty())
        }
    }

    /** Sends a form: its keyword, the answer of each field by key and an optional note (POST form). */
    suspend fun submitForm(keyword: String, answers: Map<String, Any?>, note: String?): JSONObject {
        // Answers become a JSON object through JSONObject's map constructor; note is sent only
        // when given.
        val body = JSONObject().put("keyword", keyword).put("answers", JSONObject(answers))
        if (note != null) body.put("note", note)
        return postRequest("POST", "form", body)
    }

    /** A script written for a topic in a length, tone and language (POST voice-clone/write). */
    suspend fun generateText(topic: String, length: String, tone: String, language: String): String =
        writeVoiceCloneScript(topic, length, tone, language)

    suspend fun updateProfile(firstName: String, surname: String): SignInResult {
        val body = JSONObject().put("first_name", firstName).put("surname", surname)
        val value = postRequest("PATCH", "me", body) as JSONObject
        return parseUserProfile(value.getJsonObjectOrThrow("user"))
    }

    /**
     * Rated with the guest header, like the other assistant calls.
     */
    suspend fun sendFeedback(messageId: Long, rating: Int) {
        val body = JSONObject().put("message_id", messageId).put("rating", rating)
        postRequest("POST", "assistant/feedback", body, headers = getGuestHeaders())
    }

    suspend fun inviteTeamMember(email: String): AuthUser {
        val body = JSONObject().put("email", email)
        val data = postRequest("POST", "team/invite", body) as JSONObject
        // Returns the updated seat summary.
        return parseTeamSeats(data)
    }

    suspend fun getWalletTransactions(page: Int, filter: String): WalletTransactions {
        // page goes raw and filter URL-encoded: page 2 with filter "in" gives
        // "wallet?page=2&filter=in".
        val path = "wallet?page=$page&filter=${URLEncoder.encode(filter, "UTF-8")}"
        val value = postRequest("GET", path) as JSONObject
        // balance and spent are null when their key is missing; the window defaults to 30 days.
        return WalletTransactions(
            items = value.optJSONArray("transactions").parseObjectList().map {
                // A row is a credit when type is "in"; amounts are read as doubles and truncated;
                // pending when status is "pending".
                FormDetails(
                    id = it.optLong("id"),
                    credit = it.optString("type") == "in",
                    title = it.optString("title"),
                    source = it.optNonBlankString("detail"),
                    amount = it.optDouble("amount_toman").toLong(),
                    balance = it.optDouble("balance_after_toman").toLong(),
                    timestamp = it.optString("created_at"),
                    pending = it.optString("status") == "pending"
                )
            },
            hasMore = value.optBoolean("has_more"),
            balanceToman = if (value.has("balance_toman")) value.optDouble("balance_toman").toLong() else null,
            expiresAt = value.optNonBlankString("expires_at"),
            spentToman = if (value.has("spent_toman")) value.optDouble("spent_toman").toLong() else null,
            windowDays = value.optInt("window_days", 30),
            breakdown = value.optJSONArray("tools").parseObjectList().map {
                ToolSpend(it.optString("label"), it.optDouble("total_toman").toLong())
            }
        )
    }

    // null when the endpoint answers 404 or the response has no "jobs" object.
    suspend fun getJobs(kinds: Set<String>): Map<String, List<JobEntry>?>? {
        val data = try {
            // Kinds are sorted before joining, so {"video", "image"} always asks for
            // "image,video", encoded as image%2Cvideo.
            val query = "jobs?kinds=${URLEncoder.encode(kinds.sorted().joinToString(","), "UTF-8")}"
            postRequest("GET", query) as JSONObject
        } catch (exception: ApiException) {
            // 404 is answered with null, like a reply without a "jobs" object.
            if (exception.code == 404) return null
            throw exception
        }
        val jobs = data.optJSONObject("jobs") ?: return null
        // Every requested kind is a key of the result; it maps to null when the reply's jobs lack
        // it or hold JSON null.
        return kinds.associateWith { kind ->
            if (jobs.isNull(kind)) null
            else jobs.optJSONArray(kind).parseObjectList().map {
                JobEntry(
                    id = it.optString("id"),
                    title = it.optString("title"),
                    state = it.optString("state")
                )
            }
        }
    }

    suspend fun verifyCode(phone: String, code: String, otp: String?): SignInResult {
        val body = JSONObject()
            .put("phone", phone.trim())
            .put("code", code.trim())
            .put("device", "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(100))
        // otp is trimmed and sent only when something remains.
        val sanitizedOtp = otp?.trim()?.takeIf { it.isNotEmpty() }
        if (sanitizedOtp != null) {
            body.put("otp", sanitizedOtp)
        }
        // Limited to AUTH_TIMEOUT_MS (20 s); past that the call fails as a network error. The
        // token is saved before the user is parsed.
        val value = postRequest("POST", "auth/code/verify", body, timeout = AUTH_TIMEOUT_MS) as JSONObject
        val token = value.getStringOrThrow("token")
        storage.saveToken(token)
        return parseUserProfile(value.getJsonObjectOrThrow("user"))
    }

    // Reads the `{subject, category, message}` draft built for the given message.
    suspend fun getTicketDraft(messageId: Long): ColumnPanel {
        val body = JSONObject().put("message_id", messageId)
        val value = postRequest("POST", "assistant/ticket-draft", body) as JSONObject
        // A reply without "draft" is raised as a bad response.
        val draft = value.optJSONObject("draft") ?: throw ApiResponseParser.badResponseError()
        val subject = draft.optString("subject")
        return ColumnPanel(subject, draft.optString("category"), draft.optString("message"))
    }

    fun JSONObject.saveGuestKey() {
        // A new guest key replaces the stored one.
        optNonBlankString("guest_key")?.let {
            storage.putPreference("guest", it)
        }
        // forget_guest removes the guest id and "guest_conv"; it runs after the save, so a reply
        // carrying both leaves no guest stored.
        if (optBoolean("forget_guest")) {
            storage.editPreferences { remove("guest").remove("guest_conv") }
        }
    }

    // Sends a stop request for the given chat message with its current text.
    suspend fun stopMessage(chatId: Long, messageId: Long, text: String) {
        // The partial text is cut to 60000 characters.
        postRequest(
            "POST",
            "chats/$chatId/messages/$messageId/stop",
            JSONObject().put("text", text.take(60_000))
        )
    }

    suspend fun runAsync(
        kind: String, fileName: String, fileSize: Long,
        caseId: String, openStream: ActionCallback3, onProgress: Callback3,
    ): UploadResult = withContext(Dispatchers.IO) {
        // The upload is handed to UploadMediaJob with this client and caseId.
        UploadMediaJob().upload(fileSize, this@ApiClient, kind, fileName, openStream, onProgress, caseId)
    }

    suspend fun login(email: String,
                      password: String,
                      otp: String? = null): SignInResult {
        // Unsigned; the email is trimmed, the password sent as typed, and a blank otp left out.
        val payload = JSONObject()
            .put("email", email.trim())
            .put("password", password)
            .put("device", "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(100))
        if (otp != null && otp.isNotBlank()) payload.put("otp", otp.trim())
        val response = postRequest("POST", "auth/login", payload, null)
        // The token is saved before the user is parsed.
        storage.saveToken(response.getStringOrThrow("token"))
        return parseUserProfile(response.getJsonObjectOrThrow("user"))
    }

    suspend fun getSubtitles(taskId: Long): HealthReport {
        val response = postRequest("GET", "subtitles/$taskId")
        return parseProjectDetail(response)
    }

    suspend fun getVideoModels(): List<VideoFamily> {
        val response = postRequest("GET", "videos/models")
        // Families nest sub-models, features and their form inputs, each input read by
        // parseFormField; the tool's before and after images are made absolute when present.
        return response.optArray("families").map { family ->
            VideoFamily(
                value = family.optString("value"),
                label = family.optString("label"),
                description = family.optString("description"),
                subModels = family.optArray("sub_models").map { subModel ->
                    VideoSubModel(
                        value = subModel.optString("value"),
                        label = subModel.optString("label"),
                        note = subModel.optString("note"),
                        features = subModel.optArray("features").map { feature ->
                            VideoFeature(
                                value = feature.optString("value"), label = feature.optString("label"),
                                image = feature.optBoolean("image"),
                                inputs = feature.optArray("inputs").map { parseFormField(it) })
                        },
                    )
                },
                tool = family.optJSONObject("tool")?.let { t ->
                    ToolSteps(
                        before = t.optNonBlankString("before")?.toAbsoluteUrl(),
                        after = t.optNonBlankString("after")?.toAbsoluteUrl(),
                        beforeMoving = t.optNonBlankString("before_moving")?.toAbsoluteUrl(),
                        afterMoving = t.optNonBlankString("after_moving")?.toAbsoluteUrl(),
                        beforeStill = t.optNonBlankString("before_still")?.toAbsoluteUrl(),
                        afterStill = t.optNonBlankString("after_still")?.toAbsoluteUrl(),
                        steps = t.optStringList("steps"))
                },
            )
        }
    }

    /**
     * Adds a Bearer header when a token is stored; without one the request goes unsigned.
     */
    fun addAuthHeader(builder: Request.Builder) {
        val token = storage.getString("token")
        if (token != null) {
            builder.header("Authorization", "Bearer $token")
        }
    }

    suspend fun getLibrary(
        type: String?, page: Int, favorites: Boolean, query: String,
        onFirstPage: ((JSONObject) -> Unit)?,
    ): LibraryPage {
        // Example: page 1, type "image", favorites on and query " sea " give
        // "library?page=1&type=image&favorites=1&q=sea"; the query is trimmed and cut to 100
        // characters before encoding.
        val path = StringBuilder("library?page=")
        path.append(page)
        if (type != null) {
            path.append("&type=")
            path.append(URLEncoder.encode(type, "UTF-8"))
        }
        if (favorites) {
            path.append("&favorites=1")
        }
        if (!query.isBlank()) {
            path.append("&q=")
            path.append(URLEncoder.encode(query.trim().take(100), "UTF-8"))
        }
        val response = postRequest("GET", path.toString())
        // only the unfiltered first page is handed to the callback
        if (page == 1 && type == null && !favorites && query.isBlank() && onFirstPage != null) {
            onFirstPage(response)
        }
        return ApiResponseParser.parseItemsPage(response)
    }

    suspend fun getVideoQuote(
        action: String, feature: String,
        fields: LinkedHashMap<String, Any?>,
        inputs: LinkedHashMap<String, String>,
    ): PriceQuote? {
        // Null field values are dropped before building inputs; media is sent only when there are
        // inputs.
        val payload = JSONObject()
            .put("action", action)
            .put("feature", feature)
            .put("inputs", JSONObject(fields.filterValues { it != null }))
        if (inputs.isNotEmpty()) payload.put("media", JSONObject.wrap(inputs))
        val response = postRequest("POST", "videos/quote", payload)
        // Not available means no quote: null.
        if (!response.optBoolean("available")) return null
        // The saving tag is the promotion label, plus " · " and the pre-discount total when known:
        // the server's text, else before_total formatted when positive.
        val savingTag = response.optJSONObject("promotion")?.optNonBlankString("label")?.let { saving ->
            val beforeTotal = response.optJSONObject("promotion")
                ?.optNonBlankString("before_total_text")
                ?: response.optJSONObject("promotion")
                    ?.optDouble("before_total", 0.0)
                    ?.takeIf { it > 0 }
                    ?.amount()
            if (beforeTotal != null) "$saving · بدونِ تخفیف $beforeTotal" else saving
        }
        val measured = response.optBoolean("measured")
        val forFile = response.optBoolean("for_file")
        // Measured pricing not tied to a file gives a per-second quote whose saving tag keeps only
        // the part before " · "; otherwise a total quote keeps the whole tag. When the needed
        // label is missing, the result is null.
        if (measured && !forFile) {
            if (response.optNonBlankString("per_second_label") != null) {
                val per = response.optNonBlankString("per_second_text")
                    ?: response.optDouble("per_second", 0.0).amount()
                return PriceQuote("هر ثانیه $per", savingTag?.substringBefore(" · "), true)
            }
        } else if (response.optNonBlankString("total_label") != null) {
            val total = response.optNonBlankString("total_text")
                ?: response.optDouble("total", 0.0).amount()
            return PriceQuote(total, savingTag, false)
        }
        return null
    }

    suspend fun getVideos(): List<PendingItem> {
        val response = postRequest("GET", "videos")
        // Video and thumbnail paths are made absolute when present.
        return response.optArray("items").map { item ->
            PendingItem(
                id = item.optLong("id"),
                prompt = item.optString("prompt"),
                model = item.optString("model"),
                videoUrl = item.optNonBlankString("video_url")?.toAbsoluteUrl(),
                thumbnail = item.optNonBlankString("thumbnail")?.toAbsoluteUrl(),
                status = item.optString("status"),
                error = item.optNonBlankString("error"),
                created = item.optString("created"),
            )
        }
    }

    suspend fun getProducts(): List<CreditProduct> {
        val response = postRequest("GET", "store/products")
        // expiry_days defaults to 0; price_toman falls back to credit_toman.
        return response.optArray("products").map { product ->
            CreditProduct(
                sku = product.optString("sku"),
                creditToman = product.optLong("credit_toman"),
                expiryDays = product.optInt("expiry_days", 0),
                priceToman = product.optLong("price_toman", product.optLong("credit_toman")),
                estimateText = product.optNonBlankString("estimate_text"),
                lines = product.optArray("lines").map { line ->
                    Pair(
                        line.optString("text"),
                        line.optString("model")
                    )
                },
            )
        }
    }

    suspend fun createOrder(sku: String): String {
        val payload = JSONObject().put("sku", sku)
        val response = postRequest("POST", "store/orders", payload)
        // The reply's "payload" is required.
        return response.getStringOrThrow("payload")
    }

    suspend fun reportOrderOutcome(payload: String, outcome: String, code: Int? = null) {
        val p = JSONObject().put("payload", payload).put("outcome", outcome)
        // code is sent only when given.
        if (code != null) p.put("code", code)
        postRequest("POST", "store/orders/outcome", p)
    }

    suspend fun getAvatars(): List<Pair<Int, String>> {
        val response = postRequest("GET", "me/avatars")
        // Each avatar becomes an (id, url) pair; the url is passed through unchanged.
        return response.optArray("avatars").map { item ->
            Pair(item.optInt("id"), item.optString("url"))
        }
    }

    suspend fun verifyEmail(code: String): SignInResult {
        val payload = JSONObject().put("code", code.trim())
        val response = postRequest("POST", "me/email/verify", payload)
        return parseUserProfile(response.getJsonObjectOrThrow("user"))
    }

    suspend fun addChatAttachment(chatId: Long, url: String): ChatDelta {
        val payload = JSONObject().put("url", url)
        val response = postRequest("POST", "chats/$chatId/attachments/sheet", payload)
        val attachment = response.getJsonObjectOrThrow("attachment")
        val kind = attachment.optString("kind")
        // The attachment's id, kind and name fill ChatDelta's messageId, role and content; id is
        // required.
        return ChatDelta(
            messageId = attachment.getStringOrThrow("id"),
            role = kind,
            content = attachment.optString("name"),
        )
    }

    /**
     * Uploads a picked image or document named [fileName] of type [mimeType] to the chat [chatId]
     * (POST chats/{id}/attachments, multipart part "file"), as [addChatAttachment] adds a sheet:
     * the answer is the kept attachment's id, kind and name.
     */
    suspend fun sendAttachment(fileName: String, bytes: ByteArray, mimeType: String, chatId: Long): ChatDelta = withContext(Dispatchers.IO) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, bytes.toRequestBody(mimeType.toMediaType()))
            .build()
        // Runs on IO because postMultipart blocks.
        val attachment = postMultipart("chats/$chatId/attachments", body).getJsonObjectOrThrow("attachment")
        ChatDelta(messageId = attachment.getStringOrThrow("id"), role = attachment.optString("kind"), content = attachment.optString("name"))
    }

    suspend fun approveMemoryFact(id: Long): MemoryInfo {
        val response = postRequest("POST", "memory/facts/$id/approve", JSONObject())
        return parseMemorySettings(response)
    }

    suspend fun getBrands(): List<BrandInfo> =
        parseBrands(postRequest("GET", "brands"))

    // شکستِ درخواست، خروج را متوقف نمی‌کند
    suspend fun logout() {
        // The token is read first because it is removed below whatever the server answers. Order:
        // server logout, local removal with commit, listener, then, when the server call failed,
        // the token kept encoded under "revoke". Each step is wrapped in runCatching, so no
        // failure stops the local sign-out.
        val token = storage.getString("token")
        // نگهدارِ آنچه انجام شد: شکستِ شبکه نباید پاکِ‌سازیِ محلی را ساکت رد کند
        val ok = runCatching { postRequest("POST", "auth/logout", JSONObject()) }.isSuccess
        (storage.prefs as SharedPreferences).edit().remove("token").commit()
        // مستقل از خروجِ توکنِ سرور: پاکِ‌سازیِ محلی باید حتی اگر شبکه قطع است انجام شود
        runCatching { logoutListener?.onLogout() }
        // توکنِ ابطال‌نشده را نگه می‌داریم
        if (!ok && token != null) {
            // AppStorage.encode, then Base64 without line breaks; written only when the server
            // call failed and a token existed.
            runCatching {
                (storage.prefs as SharedPreferences).edit()
                    .putString("revoke", Base64.encodeToString(AppStorage.encode(token), Base64.NO_WRAP))
                    .commit()
            }
        }
    }

    // خروجِ بقیهٔ دستگاه‌ها؛ بقیهٔ نشست‌های همین حساب را امضا از کار می‌اندازد
    suspend fun logoutOtherSessions(): Int {
        // Returns how many other sessions were signed out, 0 when missing.
        val obj = postRequest("POST", "auth/logout-others", JSONObject())
        return obj.optInt("signed_out")
    }

    // برچسبِ سبک فقط وقتی خالی نیست فرستاده می‌شود
    suspend fun burnSubtitles(
        id: Long, preset: String, text: String, language: String, tag: String?
    ): BurnResult {
        // A non-blank tag is sent nested as style.blocks.tag.
        val payload = JSONObject().put("preset", preset).put("text", text).put("language", language)
        if (!tag.isNullOrBlank()) {
            payload.put("style", JSONObject().put("blocks", JSONObject().put("tag", tag)))
        }

        val obj = postRequest("POST", "subtitles/$id/burn", payload)
        // A reply without "burn" is raised as type "empty".
        return parseVideoJob(obj.optJSONObject("burn"))
            ?: throw ApiException(0, 0, "empty", "ساختِ ویدیو شروع نشد")
    }

    // تنظیماتِ شبیه‌سازیِ صدا؛ هر مقدارِ نیامده پیش‌فرضِ خودش را می‌گیرد
    suspend fun getVoiceCloneInfo(): VoiceCloneInfo {
        val o = postRequest("GET", "voice-clone")
        // Each optional sub-object falls back field by field: samples 10–300 s, consent 2–30 s,
        // speed 0.5–2.0 with 1.0 default, 20 words of length 40, 4 podcast speakers.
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
            voices = ApiResponseParser.parseObjectList(o.optJSONArray("voices")).map { parseVoice(it) },
            recent = ApiResponseParser.parseObjectList(o.optJSONArray("recent")).map { parseSpeechJob(it) },
            ts = VcTsSettings(
                speedMin = speed?.optDouble("min", 0.5)?.toFloat() ?: 0.5f,
                speedMax = speed?.optDouble("max", 2.0)?.toFloat() ?: 2f,
                speedDef = speed?.optDouble("default", 1.0)?.toFloat() ?: 1f,
                emotions = parseLabelOptions(ts, "emotions"),
                languages = parseLabelOptions(ts, "languages"),
                pauses = pauses?.let { a -> (0 until a.length()).map { a.optDouble(it) } }.orEmpty(),
                sounds = parseLabelOptions(ts, "sounds"),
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
            storyMusicLevels = ApiResponseParser.parseObjectList(o.optJSONArray("music_levels")).map { s ->
                val id = s.optString("id")
                // A music level's label falls back to its id.
                LabeledOption(id, s.optString("label", id))
            },
            storyPriceMinute = o.optLong("story_price_minute"),
        )
    }

    // برای این نوع، شناسهٔ تازه می‌سازد و شنونده را خبر می‌کند
    fun renewSessionId(kind: String) {
        // A new random salt for the scope; the next buildSessionTag with this first part gives a
        // different tag even for the same body.
        ApiResponseParser.keySalts.put(kind, UUID.randomUUID().toString())
        sessionListener?.onSessionRenewed()
    }

    // وضعیتِ ساختِ ویدیوی یک زیرنویس
    suspend fun getSubtitleBurn(id: Long): BurnResult? {
        val obj = postRequest("GET", "subtitles/$id/burn")
        return parseVideoJob(obj.optJSONObject("burn"))
    }

    suspend fun cancelTask(id: String): Item {
        // The task id is URL-encoded; the reply's updated "task" is required.
        val escapedId = URLEncoder.encode(id, "UTF-8")
        val o = postRequest(
            "POST",
            "desktop/tasks/$escapedId/cancel",
            JSONObject(),
        )
        return parseDeviceRequest(o.getJsonObjectOrThrow("task"))
    }

    // ساختِ ویدیو با سبکِ کاملِ ویرایشگر و تنظیماتِ خروجی
    suspend fun burnSubtitlesWithStyle(
        id: Long,
        style: ListItem,
        text: String,
        language: String,
        quality: Int,
        fps: Int,
        aspect: String,
        fit: String,
        audio: String,
    ): BurnResult {
        // The preset comes from the style's template, and the full style is sent as JSON with the
        // export settings.
        val obj = postRequest(
            "POST", "subtitles/$id/burn",
            JSONObject()
                .put("preset", style.template)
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
        // available defaults to false; a blank reason becomes null.
        val o = postRequest("GET", "chandhoosh")
        return ChandhooshStatus(
            available = o.optBoolean("available"),
            // علّتِ خالی را نادیده می‌گیریم
            unavailableReason = o.optNonBlankString("unavailable")?.takeIf { it.isNotBlank() },
            origin = o.optNonBlankString("origin"),
        )
    }

    /**
     * The reply's "user" is required.
     */
    suspend fun getCurrentUser(): SignInResult =
        parseUserProfile(postRequest("GET", "me").getJsonObjectOrThrow("user"))

    // حذفِ یک سبکِ ذخیره‌شده؛ سرور فهرستِ سبک‌های ذخیره‌شده را برمی‌گرداند
    suspend fun deleteSubtitleStyle(id: Long): List<Style> {
        val obj = postRequest(
            "DELETE",
            "subtitles/styles/$id",
        )
        // Returns the saved styles left after the deletion.
        return parseStyleList(obj.optJSONArray("saved"))
    }

    suspend fun deleteVoiceClone(id: Long) {
        postRequest(
            "DELETE",
            "voice-clone/voices/$id",
        )
        return
    }

    suspend fun getChandhooshToken(): ChandhooshToken {
        val o = postRequest("POST", "chandhoosh/token", JSONObject())
        // token and login_url are both required.
        return ChandhooshToken(
            token = o.getStringOrThrow("token"),
            loginUrl = o.getStringOrThrow("login_url"),
        )
    }

    /** The list the server keeps under "items" (the loader's kinds 0 and 2). */
    suspend fun fetchItems(): List<JSONObject> = postRequest("GET", "items").optArray("items")

    /** The list the server keeps under "entries". */
    suspend fun fetchEntries(): List<JSONObject> = postRequest("GET", "entries").optArray("entries")

    /** The motion maker's home (its styles and limits); the Studio lists the motion tool once it loads. */
    suspend fun fetchVideoInfo(): OptionSource {
        // Two requests in sequence: videos/info, then motion/options through fetchMotionOptions;
        // getValue never misses because that map always has the four keys.
        val j = postRequest("GET", "videos/info")
        val limits = j.optJSONObject("limits") ?: JSONObject()
        val choices = fetchMotionOptions()
        // Limits default to 5 photos and 0 videos; o and p are set from the info reply after
        // construction.
        return OptionSource(ApiResponseParser.parseStringList(j.optJSONArray("styles")).mapTo(ArrayList()) { MotionResult(it) },
            MotionLimits(limits.optInt("photos", 5), limits.optInt("videos", 0), limits.optInt("image_kb"), limits.optInt("video_kb"),
                limits.optInt("audio_kb")), choices.getValue("voices"), choices.getValue("speakers"), choices.getValue("subtitles"),
            choices.getValue("music")).apply { o = j.optBoolean("voice_profiles"); p = j.opt("ai_visuals") }
    }

    /** The motion form's choices (GET motion/options): its voices, speakers, subtitle styles and music, each list a MotionChoice. */
    suspend fun fetchMotionOptions(): Map<String, ArrayList<OptionEntry>> {
        val j = postRequest("GET", "motion/options")
        // Always returns exactly these four keys, each with its parsed list.
        return listOf("voices", "speakers", "subtitles", "music").associateWith { key ->
            j.optArray(key).mapTo(ArrayList()) { OptionEntry(it.optString("id"), it.optString("name"), it.optString("note"), it.optBoolean("recommended")) }
        }
    }

    /** Whether the Instagram analysis can run; the Studio lists its tool only when this answers. */
    suspend fun fetchInstagramStatus(): JSONObject = postRequest("GET", "instagram/status")

    /** Starts the analysis of the page [username]; the answer is its history entry, running at first. */
    suspend fun analyzeInstagramPage(username: String): IgItem =
        postRequest("POST", "instagram/analyses", JSONObject().put("username", username)).parseIgItem()

    /** The user's page analyses, as the history lists them. */
    suspend fun getInstagramAnalyses(): List<IgItem> = postRequest("GET", "instagram/analyses").optArray("items").map { it.parseIgItem() }

    /** One analysis, with its report once it is done. */
    suspend fun getInstagramAnalysis(uuid: String): IgReport = postRequest("GET", "instagram/analyses/$uuid").parseIgReport()

    /** The user's AI influencer; the Studio lists its tool only when one loads. */
    suspend fun fetchInfluencerSnapshot(): ItemSnapshot = ItemSnapshot.of(postRequest("GET", "influencer"))

    /** Makes the influencer's fixed persona from the uploaded face photo ([photoToken]) and its description. */
    suspend fun createInfluencer(photoToken: String, name: String, description: String): ItemSnapshot =
        ItemSnapshot.of(postRequest("POST", "influencer", JSONObject().put("photo", photoToken).put("name", name).put("description", description)))

    suspend fun getMemory(): MemoryInfo {
        return parseMemorySettings(postRequest("GET", "memory"))
    }

    suspend fun generatePodcast(
        script: String,
        speakers: LinkedHashMap<String, String>,
        title: String?,
    ): VoiceSpeechItem {
        val speakersJson = JSONObject()
        // Speakers keep the map's insertion order in the body.
        for ((name, voiceId) in speakers) speakersJson.put(name, voiceId)
        val body = JSONObject()
            .put("script", script)
            .put("speakers", speakersJson)
        if (!title.isNullOrBlank()) body.put("title", title)
        // The tag covers the script and the speakers' string form; renewed only after a speech
        // comes back.
        val resp = postRequest(
            "POST",
            "voice-clone/podcast",
            body,
            sessionTag = buildSessionTag("voice-podcast", script, speakers.toString()),
        )
        // A reply without "speech" is raised as a bad response and the salt is kept.
        val speech = resp.optJSONObject("speech") ?: throw ApiResponseParser.badResponseError()
        return parseSpeechJob(speech).also { renewSessionId("voice-podcast") }
    }

    suspend fun simpleExtension(): List<ChangelogEntry> {
        val resp = postRequest(
            "GET",
            "changelog",
        )
        val versions = ApiResponseParser.parseObjectList(resp.optJSONArray("versions"))
        return versions.map { item ->
            val sections = ApiResponseParser.parseObjectList(item.optJSONArray("sections"))
            // A title falls back through labelOf with the version; each section pairs its heading
            // with its item strings.
            ChangelogEntry(
                versionCode = item.optInt("version_code"),
                version = item.optString("version"),
                title = item.optString("version").labelOf("title", item),
                date = item.optString("date"),
                sections = sections.map { sec ->
                    Pair(sec.optString("heading"), ApiResponseParser.parseStringList(sec.optJSONArray("items")))
                },
            )
        }
    }

    suspend fun denoiseSubtitles(subtitleId: Long): JobStatus {
        val resp = postRequest(
            "POST",
            "subtitles/$subtitleId/denoise",
            JSONObject(),
        )
        val denoise = resp.optJSONObject("denoise")
        // A reply without "denoise" is raised as type "empty".
        return parseJobStatus(denoise)
            ?: throw ApiException(0, 0, "empty", "\u062d\u0630\u0641\u0650 \u0646\u0648\u06cc\u0632 \u0634\u0631\u0648\u0639 \u0646\u0634\u062f")
    }

    suspend fun loadVoiceSamples(): List<MusicTrack> {
        val resp = postRequest(
            "GET",
            "voice-clone/music",
        )
        // Each track needs an id; its url is made absolute.
        return ApiResponseParser.parseObjectList(resp.optJSONArray("music")).map { m ->
            MusicTrack(
                id = ApiResponseParser.getLongOrThrow(m, "id"),
                title = m.optString("title"),
                url = ApiResponseParser.toAbsoluteUrl(m.optString("url")),
            )
        }
    }

    suspend fun updateOcrTime(subtitleId: Long): DenoiseEstimate {
        val resp = postRequest(
            "GET",
            "subtitles/$subtitleId/denoise/estimate",
        )
        // available defaults to false and estimatedCredit to 0.0.
        return DenoiseEstimate(
            available = resp.optBoolean("available"),
            error = ApiResponseParser.optStringOrNull(resp, "error"),
            minutes = resp.optInt("minutes"),
            estimatedCredit = resp.optDouble("estimated_credit", 0.0),
        )
    }

    suspend fun generateSpeech(
        voiceId: Long,
        text: String,
        settings: SpeechSettings,
        title: String?,
    ): VoiceSpeechItem {
        val words = JSONArray()
        // Pronunciation pairs with a blank word or replacement are dropped; the rest are trimmed.
        for (entry in settings.words.filter { it.word.isNotBlank() && it.say.isNotBlank() }) {
            words.put(
                JSONObject()
                    .put("word", entry.word.trim())
                    .put("say", entry.say.trim()),
            )
        }
        // speed is a Float sent as a double.
        val body = JSONObject()
            .put("voice_id", voiceId)
            .put("text", text)
            .put("speed", settings.speed.toDouble())
            .put("emotion", settings.emotion)
            .put("language", settings.language)
            .put("words", words)
        if (!title.isNullOrBlank()) body.put("title", title.trim())
        // The tag's parts include the settings object's string form; renewed only after a speech
        // comes back.
        val resp = postRequest(
            "POST",
            "voice-clone/speak",
            body,
            sessionTag = buildSessionTag("voice-speak", voiceId, text, settings),
        )
        val speech = resp.optJSONObject("speech") ?: throw ApiResponseParser.badResponseError()
        return parseSpeechJob(speech).also { renewSessionId("voice-speak") }
    }

    suspend fun getWorkflows(): ArrayList<CharacterItem> {
        val resp = postRequest("GET", "characters")
        return parseCharacters(resp)
    }

    suspend fun getBalanceGroups(style: String, length: String?): String? {
        // The style goes URL-encoded as mode; length is added only when not blank.
        val query = buildString {
            append("music/cost?mode=").append(java.net.URLEncoder.encode(style, "UTF-8"))
            if (!length.isNullOrBlank()) {
                append("&length=").append(java.net.URLEncoder.encode(length, "UTF-8"))
            }
        }
        val resp = postRequest("GET", query)
        // A JSON null cost gives null; otherwise the cost_label.
        return if (resp.isNull("cost")) null else ApiResponseParser.optStringOrNull(resp, "cost_label")
    }

    suspend fun updateOcrProgress(subtitleId: Long): JobStatus? {
        val resp = postRequest(
            "GET",
            "subtitles/$subtitleId/denoise",
        )
        return parseJobStatus(resp.optJSONObject("denoise"))
    }

    suspend fun fetchVoiceSpeaker(speechId: Long): VoiceSpeechItem {
        val resp = postRequest(
            "GET",
            "voice-clone/speech/$speechId",
        )
        // A reply without "speech" is raised as a bad response.
        val speech = resp.optJSONObject("speech") ?: throw ApiResponseParser.badResponseError()
        return parseSpeechJob(speech)
    }

    /**
     * Fetches the chat model list together with the free-message allowance.
     */
    suspend fun loadChatSources(): ChatModelList {
        val resp = postRequest("GET", "chats/models")
        // Badges with blank labels are dropped.
        val models = ApiResponseParser.parseObjectList(resp.optJSONArray("models")).map { o ->
            val value = o.optString("value")
            ChatModel(
                value = value,
                label = value.labelOf("label", o),
                available = o.optBoolean("available"),
                free = o.optBoolean("free"),
                family = ApiResponseParser.optStringOrNull(o, "family"),
                tags = ApiResponseParser.parseStringList(o.optJSONArray("tags")),
                perMessage = o.optLong("per_message"),
                badges = ApiResponseParser.parseObjectList(o.optJSONArray("badges")).map { bd ->
                    Pair(bd.optString("type"), bd.optString("label"))
                }.filter { it.second.isNotBlank() },
            )
        }
        // The free allowance counts only when it is both enabled and verified.
        val free = resp.optJSONObject("free")
        val freeRemaining = if (free?.optBoolean("enabled") == true &&
            free.optBoolean("verified")
        ) free.optInt("remaining") else null
        return ChatModelList(
            default = resp.optString("default"),
            models = models,
            freeRemaining = freeRemaining,
        )
    }

    /** Loads the music modes, optionally limited to one kind. */
    suspend fun loadMusicModes(kind: String?): List<MusicMode> {
        // Example: kind "song" gives "music/modes?kind=song"; a null kind requests "music/modes".
        val path = "music/modes" + (if (kind != null) "?kind=" + URLEncoder.encode(kind, "UTF-8") else "")
        val resp = postRequest("GET", path)
        return ApiResponseParser.parseObjectList(resp.optJSONArray("modes")).map { mode ->
            val value = mode.optString("value")
            MusicMode(
                value = value,
                label = value.labelOf("label", mode),
                description = mode.optString("description"),
                fields = ApiResponseParser.parseObjectList(mode.optJSONArray("fields")).map { field ->
                    parseFormField(field)
                },
            )
        }
    }

    /**
     * Saves the edited text of one subtitle sentence.
     */
    suspend fun applyPlaybackSpeed(chapterId: Long, sentenceId: Long, text: String) {
        // Only the sentence text is sent.
        postRequest(
            "PATCH",
            "subtitles/$chapterId/sentences/$sentenceId",
            JSONObject().put("text", text),
        )
    }

    /** The speech [speechId] mixed with the music track [musicId] at [level] ([updateStationSelections]). */
    suspend fun addBackgroundMusic(speechId: Long, musicId: Long, level: String): VoiceSpeechItem =
        updateStationSelections(speechId, musicId, level)

    suspend fun updateStationSelections(speechId: Long, musicId: Long, track: String): VoiceSpeechItem {
        val body = JSONObject()
            .put("music_id", musicId)
            .put("level", track)
        // The tag covers speech, track and level; renewed once the mixed speech is returned.
        val resp = postRequest(
            "POST",
            "voice-clone/speech/$speechId/music",
            body,
            sessionTag = buildSessionTag("voice-music", speechId, musicId, track),
        )
        val speech = resp.optJSONObject("speech") ?: throw ApiResponseParser.badResponseError()
        return parseSpeechJob(speech).also { renewSessionId("voice-music") }
    }

    /**
     * After a chat's first exchange the server titles the chat from it, so the chat list shows the
     * new title when it is loaded again (the chat's auto-title).
     */
    suspend fun refreshChats(chatId: Long) = regenerateChatTitle(chatId)

    /**
     * [sendChatMessage] as the chat's send calls it: [listener] hears the text streamed so far and
     * [progress] the answer's id; returns the answer's whole text.
     */
    suspend fun sendChatMessage(bookId: Long, chatId: String, listener: Callback, progress: (Long) -> Unit): String {
        // The String chatId argument is sent as the prompt to the Long-id overload; the returned
        // text is the last value the stream gave, "" when none came.
        var text = ""
        sendChatMessage(bookId, chatId, { text = it; listener.invoke(it) }, progress)
        return text
    }

    /**
     * [sendChatReply] under the names the chat's send gives its arguments: [listener] hears the
     * text streamed so far, [onProgress] the answer's id, [messages] the national queue's state;
     * [chapterId] is the answer replaced by another one, [conversation] the attachments,
     * [sourceUids] the thinking effort, [thinkingEnabled] fast mode, [contextEnabled] deep search,
     * [replyMode] the brand and product the answer speaks for.
     */
    suspend fun sendChatReply(
        bookId: Long, chatId: String, characterName: String?, listener: Callback, chapterId: Long?,
        onProgress: (Long) -> Unit, conversation: List<Any>, useWebSearch: Boolean, sourceUids: String?,
        thinkingEnabled: Boolean, contextEnabled: Boolean, replyMode: ReplyMode, messages: Callback,
    ): String = sendChatReply(
        chatId = bookId, prompt = chatId, model = characterName, listener = onProgress, replaceMessageId = chapterId,
        onQueue = { messages.invoke(it) }, attachments = ArrayList(conversation), webSearch = useWebSearch,
        reasoningEffort = sourceUids, fastMode = thinkingEnabled, deepSearch = contextEnabled, personaBrand = replyMode,
        onText = { listener.invoke(it) },
    )

    /** Uploads a picked photo, as the trend photo slots do, and answers the server's text for it (the stored photo's address). */
    suspend fun fetchText(image: ImageData): String = uploadBytes(image.bytes, "photo.jpg", image.mimeType)

    /** A queued chat request's state in national-internet mode, by its message id ([getNationalMessageStatus]). */
    suspend fun request(messageId: Long): QueueInfo = getNationalMessageStatus(messageId)

    /** The list of my videos ([getVideos]). */
    suspend fun listTvChannel(): List<PendingItem> = getVideos()

    // -- StateFetchCoroutine's calls -----------------------------------------

    /** The public showcase's sections under the name StateFetchCoroutine.fetchOffers calls ([getShowcaseSections]). */
    suspend fun getOffers(): List<ShowcaseSection> = getShowcaseSections()

    /** The trends a guest sees ([getGuestTrends]), as StateFetchCoroutine.fetchMarketData loads them. */
    suspend fun getMarketplace(): ExploreData = getGuestTrends()

    /** The call-back requests the user left with support (GET callbacks). */
    suspend fun fetchCallbacks(): List<CallbackInfo> = postRequest("GET", "callbacks").optArray("callbacks").map {
        // created_at is null when missing.
        CallbackInfo(it.optLong("id"), it.optString("phone"), it.optString("status"), it.optStringOrNull("created_at"))
    }

    /** A motion order's state by its id (GET motion/{id}): pending until made, then ready with its poster. */
    suspend fun getMotion(id: String): TemplateItem =
        ContextUtilsKt.parseMotion(ApiResponseParser.getJsonObjectOrThrow(postRequest("GET", "motion/${URLEncoder.encode(id, "UTF-8")}"), "data"))

    /** A subtitle project's translation cost ([getSubtitleCost]) under the name TimedRequest's mode 0 calls. */
    suspend fun getImageCost(id: Long): SubtitleCostEstimate = getSubtitleCost(id)

    /** A subtitle project ([getSubtitles]) under the name TimedRequest's mode 1 calls. */
    suspend fun getRecord(id: Long): HealthReport = getSubtitles(id)

    /** A server job's state at its status address [endpoint] (a path under the API), as StatusPoller polls it. */
    suspend fun getStatus(endpoint: String): unnamed.status.HistoryItem = unnamed.status.HistoryItem.of(postRequest("GET", endpoint))

    /** The first page of the wallet's transactions under [filter] ([getWalletTransactions]), as PollLoopJob polls them. */
    suspend fun getWalletTransactions(filter: String): List<FormDetails> = getWalletTransactions(1, filter).items

    /** A desktop task's state by its id, read from the task list ([listDesktopTasks]); null once the list no longer holds it. */
    suspend fun getItemStatus(id: String): Item? = listDesktopTasks().firstOrNull { it.id == id }

    /** The motion maker's create options (GET videos/info): its narrator voices and styles. */
    suspend fun getCreateOptions(): CreateOptions {
        val j = postRequest("GET", "videos/info")
        // Voices come from the "voices" objects; each style string serves as both key and label.
        return CreateOptions(j.optArray("voices").map { CreateOption(it.optString("id"), it.optString("label")) },
            ApiResponseParser.parseStringList(j.optJSONArray("styles")).map { CreateOption(it, it) })
    }

    /** My videos, newest first ([getVideos]), as the maker's recent list shows them. */
    suspend fun getRecentVideos(): List<PendingItem> = getVideos()

    /** My video jobs ([getVideos]), as the submit reads them again. */
    suspend fun getVideoJobs(): List<PendingItem> = getVideos()

    /**
     * Orders a video of [model]'s [preset] (POST videos) with its title, description and prompt;
     * a model's first and second option go only when it takes them. Returns the server's message.
     */
    suspend fun createVideo(model: String, preset: String, title: String, description: String, primary: String?, secondary: String?,
                            prompt: String): String {
        // primary_option and secondary_option are put even when null, and org.json put with null
        // removes the key, so absent options are not sent.
        val body = JSONObject().put("model", model).put("sub_model_value", preset).put("title", title).put("description", description)
            .put("prompt", prompt).put("primary_option", primary).put("secondary_option", secondary)
        // Returns the server's message, "" when missing.
        return postRequest("POST", "videos", body).optString("message")
    }

    /** The entries the server keeps for me ([fetchEntries]), as the refresh of entries and submissions reads them. */
    suspend fun getEntries(): List<JSONObject> = fetchEntries()

    /** My submissions (GET submissions), each with its state; a pending one is still being reviewed. */
    suspend fun getSubmissions(): List<Submission> =
        postRequest("GET", "submissions").optArray("submissions").map {
            Submission(it.optLong("id"), it.optString("title"), it.optString("status"))
        }

    // --- The motion retouch editor (settings) ---
    /**
     * What a made motion video's retouch can change (GET motion/{id}/retouch): its frames, colours,
     * photo slots, texts, music and trim points, the price, and the last retouch with its state.
     */
    suspend fun getMotionRetouch(id: String): TemplateData {
        // "data" is required; "retouch" is optional and gives a null last state when missing.
        val j = ApiResponseParser.getJsonObjectOrThrow(postRequest("GET", "motion/${URLEncoder.encode(id, "UTF-8")}/retouch"), "data")
        val last = j.optJSONObject("retouch")
        // durations are read with getJSONArray and getDouble, so a non-numeric entry throws
        // JSONException; a missing array gives none.
        return TemplateData(ApiResponseParser.parseStringList(j.optJSONArray("frames")),
            j.optArray("colors").mapTo(ArrayList()) { ColorEntry(it.optString("key"), it.optString("hex")) },
            j.optArray("photos").mapTo(ArrayList()) { PhotoChoice(it.optString("id"), it.optNonBlankString("image")?.let(ApiResponseParser::toAbsoluteUrl)) },
            j.optArray("texts").mapTo(ArrayList()) { TextEntry(it.optString("text")) }, j.optNonBlankString("music"),
            (0 until (j.optJSONArray("durations")?.length() ?: 0)).map { j.getJSONArray("durations").getDouble(it) }, j.optString("price"),
            last?.let { MotionState(it.optString("id"), it.optString("status"), it.optNonBlankString("video_url")?.let(ApiResponseParser::toAbsoluteUrl)) })
    }
}

// --- RefreshDataCoroutine's list reload ---
/** The filtered content's items after a refresh, each as its JSON object. */
suspend fun ApiClient.loadItems(): List<Any?> =
    ApiResponseParser.parseObjectList(postJson("GET", "content/items", null, null, null).optJSONArray("items")).toList()
