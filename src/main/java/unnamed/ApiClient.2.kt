package unnamed

import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Client for the app's HTTP API: chunked media upload, the request helper and the
// parsers that turn JSON responses into domain objects.
class ApiClient private constructor(
    @JvmField val storage: AppStorage,
    @JvmField val baseUrl: String,
    @JvmField val mediaType: eg2,
    @JvmField val client: pu2,
    @JvmField val authClient: pu2,
    @JvmField val httpClient: ApiTransport,
    @JvmField val dispatcher: ApiTransport,
) {
    @JvmField var authListener: AuthListener? = null
    @JvmField var sessionListener: SessionListener? = null

    companion object {
        @JvmField @Volatile var sharedState: SharedState? = null
        @JvmField val holder: SharedHolder = SharedHolder(4)

        // Uploads the stream in 4 MiB chunks, then asks the server to assemble them.
        suspend fun ApiClient.uploadFile(kind: String, filename: String, totalBytes: Long, openStream: ActionCallback3, onProgress: ScrollRunnable): UploadResult {
            val suffix = if (kind == "audio") "sound.m4a" else "video.mp4"
            // Ceiling division by the 4 MiB chunk size: 4194305 bytes gives (4194305 + 4194303) /
            // 4194304 = 2 chunks, and exactly 4194304 bytes gives 1. Zero bytes gives 0 chunks, so
            // no chunk is sent and only the complete call goes out.
            val totalChunks = ((totalBytes + 4194303L) / 4194304L).toInt()
            val uploadId = UUID.randomUUID().toString().replace("-", "")
            val buf = ByteArray(4194304)
            openStream.invoke().use { input -> var index = 0
                while (index < totalChunks) { var read = 0
                    // A single read may return fewer bytes than asked for, so this keeps reading
                    // until the buffer is full or the stream ends. That way every chunk except the
                    // last is exactly 4 MiB.
                    while (read < buf.size) { val n = input.read(buf, read, buf.size - read)
                        if (n <= 0) break
                        read += n }
                    // Stops early if the stream ends before totalBytes predicted. The complete
                    // call still reports the computed totalChunks.
                    if (read == 0) break
                    // The buffer is reused for the next chunk, so the sent bytes are copied out.
                    // The last chunk is trimmed to its real length.
                    val bytes = buf.copyOf(read)
                    // Up to three attempts; a non-null status means the chunk should be retried.
                    var attempt = 1
                    // When the third attempt fails, uploadChunk throws instead of returning a
                    // status. So the loop only ever exits through a null result or an exception.
                    while (attempt < 4) { val status = uploadChunk(uploadId, index, totalChunks, bytes, attempt)
                        if (status == null) break
                        // The backoff grows linearly, 1.5 s after the first attempt and 3 s after
                        // the second. It only runs before a retry that actually happens.
                        delay(attempt * 1500L)
                        attempt += 1 }
                    index += 1
                    // Progress is the fraction of chunks done, capped at 1. Zero chunks means the
                    // loop never runs, so this division by zero is never reached.
                    onProgress.invoke((index.toFloat() / totalChunks).coerceAtMost(1f)) } }
            val completeBody = JSONObject().put("upload_id", uploadId).put("total_chunks", totalChunks)
                .put("filename", if (filename.isBlank()) suffix else filename).put("kind", kind)
            val response = postRequest("POST", "videos/media/complete", completeBody, multipart = true) as JSONObject
            // "seconds" is null when the key is missing or holds JSON null. The token falls back
            // to an empty string when it is absent.
            return UploadResult(response.optString("token"), filename, if (response.has("seconds") && !response.isNull("seconds")) response.optDouble("seconds") else null) }

        // Returns null when the chunk was accepted, or a status when it should be sent again
        // (gateway busy or connection dropped).
        private suspend fun ApiClient.uploadChunk(uploadId: String, index: Int, total: Int, bytes: ByteArray, attempt: Int): String? {
            val multipart = so(17).apply {
                U(zn2.j)
                h("upload_id", uploadId)
                h("chunk_index", index.toString())
                h("total_chunks", total.toString())
                val octetStream = an1.x("application/octet-stream")
                val length = bytes.size
                ej4.c(bytes.size.toLong(), 0L, length.toLong())
                i("chunk", "blob", ae3(octetStream, length, bytes))
            }.l()
            val request = j6(5).apply {
                E(baseUrl + "videos/media/chunk")
                w("Accept", "application/json")
                addAuthHeader(this)
                y("POST", multipart)
            }.l()
            return try {
                da3(getLazyStore(), request, false).f().use { response -> if (response.g()) return@use null
                    // Only 502–504 on attempts one and two come back as "busy" to be retried. Any
                    // other failure status, or any failure on the last attempt, is raised as the
                    // parsed server error.
                    if (attempt >= 3 || response.l !in 502..504) throw parseError(response)
                    "busy" }
            } catch (e: IOException) {
                // A dropped connection is retried on attempts one and two. On the third it is
                // raised as a network error with code 0.
                if (attempt == 3) throw ApiException(0, 0, "network",
                    "\u0641\u0631\u0633\u062a\u0627\u062f\u0646\u0650 \u0641\u0627\u06cc\u0644 \u0642\u0637\u0639 \u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646")
                "dropped"
            } }

        fun parseExplore(json: JSONObject) = ExploreData(JsonUtils.parseObjectList(json.optJSONArray("trends")).map { item ->
            val slug = item.optString("slug"); val subtitle = item.optString("subtitle")
            TrendItem(slug, item.optString("title"), subtitle, item.optString("badge"), JsonUtils.optNonBlankString(item, "poster"), JsonUtils.optNonBlankString(item, "preview"), JsonUtils.parseStringList(item.optJSONArray("tags")), item.optInt("photos")) }, JsonUtils.parseObjectList(json.optJSONArray("categories")).map { item -> val key = item.optString("key"); LabeledOption(key, item.optString("label")) })

        fun buildSourceTokens(tokens: List<String>): JSONArray = JSONArray().apply { for (token in tokens) { put(JSONObject().put("source", "upload").put("token", token)) } }

        fun parseUserProfile(json: JSONObject): SignInResult { val credits = json.optJSONObject("credits")
            // The stored rate is only replaced by a positive value, so a missing or zero rate
            // keeps the previous setting.
            credits?.optLong("toman_per_credit", 0L)?.takeIf { it > 0 }?.let { CreditSettings.tomanPerCredit = it }
            // The flag is only changed when the key is present, so a partial payload leaves the
            // old setting alone.
            if (credits != null && credits.has("show_toman")) CreditSettings.showToman = credits.optBoolean("show_toman", true)
            return SignInResult(json.optLong("id"), json.optString("name"), JsonUtils.optNonBlankString(json, "email") ?: "", json.optBoolean("is_admin"), json.optDouble("balance_toman", 0.0).toLong(), json.optString("first_name"), json.optString("surname"), JsonUtils.optNonBlankString(json, "phone"), JsonUtils.optNonBlankString(json, "avatar"), JsonUtils.optNonBlankString(json, "phone_change_after"), JsonUtils.optNonBlankString(json, "pending_email"), JsonUtils.optNonBlankString(json, "address") ?: "", JsonUtils.optNonBlankString(json, "postal") ?: "", JsonUtils.optNonBlankString(json, "city") ?: "", JsonUtils.optNonBlankString(json, "state") ?: "") }

        fun parseChatReply(json: JSONObject): ChatReply { val steps = JsonUtils.parseObjectList(json.optJSONArray("steps")).map { stepObject ->
            val text = stepObject.optString("text")
            val goObject = stepObject.optJSONObject("go")
            val go = goObject?.let { goItem ->
                val draft = goItem.optJSONObject("draft")
                ChatGo(goItem.optString("key"), goItem.optString("label"),
                    goItem.optString("url"),
                    draft?.let { JsonUtils.optNonBlankString(it, "kind") },
                    draft?.let { JsonUtils.optNonBlankString(it, "model") },
                    draft?.let { JsonUtils.optNonBlankString(it, "prompt") })
            }
            ChatStep(text, go)
        }
        return ChatReply(json.optLong("message_id"), json.optString("answer"), steps, json.optBoolean("needs_ticket"),
            json.optBoolean("can_ticket"),
            json.optInt("remaining").takeIf { json.has("remaining") },
            json.optInt("rating").takeIf { json.has("rating") && !json.isNull("rating") })
        }

        fun parseWordTimings(array: JSONArray?): ArrayList<WordTiming>? = array?.let { arr ->
            (JsonUtils.parseObjectList(arr).map { item ->
                val word = item.optString("word")
                // Falls back to "text" when "word" is blank or missing.
                WordTiming(word.ifBlank { item.optString("text") }, item.optDouble("start"), item.optDouble("end"))
            } as ArrayList<WordTiming>).takeIf { it.isNotEmpty() }
        }

        fun brandToJson(brand: BrandInfo): JSONObject {
        val o = JSONObject()
        o.put("name", brand.name)
        o.put("description", brand.description)
        // Absent optional fields are written as explicit JSON nulls rather than left out of the
        // object.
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
                        product.id?.let { jo.put("id", it) }
                        jo.put("name", product.name)
                        jo.put("type", product.type)
                        jo.put("key_features", product.keyFeatures ?: JSONObject.NULL)
                    }
                },
            ),
        )
        return o
    }
    fun parseVideoJob(v: JSONObject?): BurnResult? = v?.let { v ->
        val preset = v.optString("preset")
        BurnResult(
            v.optLong("id"),
            v.optString("status"),
            v.optInt("progress"),
            preset,
            v.optString("preset_name"),
            JsonUtils.optNonBlankString(v, "error"),
            JsonUtils.optNonBlankString(v, "download_url")?.let { JsonUtils.toAbsoluteUrl(it) },
            v.optJSONObject("style")?.let(ScreenHelper::parseStyle),
            v.optString("aspect", "original").takeIf { it.isNotBlank() } ?: "original",
            v.optString("fit", "fill").takeIf { it.isNotBlank() } ?: "fill",
            if (v.isNull("quality")) null else v.optInt("quality"),
            if (v.isNull("fps")) null else v.optInt("fps"),
            v.optString("audio", "original").takeIf { it.isNotBlank() } ?: "original",
        )
    }

    fun parseVoiceover(json: JSONObject) = NamedItem(json.optLong("id"), json.optString("state"),
        json.optString("title"), json.optString("text"),
        JsonUtils.optNonBlankString(json, "model"), json.optString("voice_name"),
        JsonUtils.optNonBlankString(json, "url")?.let { JsonUtils.toAbsoluteUrl(it) },
        JsonUtils.optNonBlankString(json, "error"), json.optString("created_at"))

    fun parseBrands(json: JSONObject): ArrayList<BrandInfo> = JsonUtils.parseObjectList(json.optJSONArray("brands")).map { item ->
        BrandInfo(item.optLong("id"), item.optString("name"),
            item.optString("description"),
            JsonUtils.optNonBlankString(item, "industry"), JsonUtils.optNonBlankString(item, "website"),
            JsonUtils.optNonBlankString(item, "tagline"), JsonUtils.optNonBlankString(item, "brand_color"),
            JsonUtils.optNonBlankString(item, "tone_of_voice"), JsonUtils.optNonBlankString(item, "target_audience"),
            JsonUtils.optNonBlankString(item, "specific_instructions"),
            JsonUtils.parseObjectList(item.optJSONArray("products")).map { product ->
                BrandProduct(product.optLong("id"), product.optString("name"), product.optInt("type"),
                    JsonUtils.optNonBlankString(product, "key_features")) }) } as ArrayList<BrandInfo>
    private suspend fun ApiClient.postRequest(
        method: String,
        path: String,
        body: JSONObject? = null,
        emptyResultOnNoContent: Boolean = true,
        query: String? = null,
        multipart: Boolean = false,
        extraHeaders: Map<String, Any?> = emptyMap(),
    ): Any = withContext(Dispatchers.IO) {
        ApiRequestCall(path, method, this@postRequest, extraHeaders, emptyResultOnNoContent, query, body, multipart).run()
    }

}
}
