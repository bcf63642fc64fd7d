package unnamed

import android.os.Build
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ApiClient(private val storage: AppStorage, private val baseUrl: String) {

    companion object {
        val instance = AuthListener(4)

        @Volatile
        lateinit var appContext: Context
    }

    suspend fun runAsync(
        path: String, fileName: String, fileUri: Long,
        prompt: String, onProgress: ProgressCallback, requestHeaders: RequestHeaders,
    ): JSONObject = withContext(Dispatchers.IO) {
        // The upload job runs on the IO dispatcher, so the blocking work stays off the caller's
        // thread.
        UploadMediaJob(fileUri, this@ApiClient, path, fileName, onProgress, requestHeaders, prompt).run()
    }

    suspend fun login(email: String,
                      password: String,
                      otp: String? = null): SignInResult {
        val payload = JSONObject()
            .put("email", email.trim())
            .put("password", password)
            .put("device", "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(100))
        // A blank OTP is left out of the payload rather than sent empty.
        if (otp != null && otp.isNotBlank()) payload.put("otp", otp.trim())
        val response = postRequest("POST", "auth/login", payload, null)
        // The token is stored before the user is parsed. A response with a token but no user still
        // leaves the session saved and then throws.
        storage.saveToken(response.getStringOrThrow("token"))
        return parseUserProfile(response.getJSONObjectOrThrow("user"))
    }

    suspend fun getSubtitles(taskId: Long): Item {
        val response = postRequest("GET", "subtitles/$taskId")
        return parseProjectDetail(response)
    }

    suspend fun getVideoModels(): List<VideoFamily> {
        val response = postRequest("GET", "videos/models")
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

    fun addAuthHeader(builder: RequestBuilder) {
        val token = storage.getString("token")
        // Without a saved token the request goes out with no Authorization header.
        if (token != null) {
            builder.header("Authorization", "Bearer $token")
        }
    }

    suspend fun getLibrary(
        type: String?, page: Int, favorites: Boolean, query: String,
        onFirstPage: ((JSONObject) -> Unit)?,
    ): LibraryPage {
        val path = StringBuilder("library?page=")
        path.append(page)
        if (type != null) {
            path.append("&type=")
            // The type is URL-encoded so that characters like & or = cannot split the query
            // string.
            path.append(URLEncoder.encode(type, "UTF-8"))
        }
        if (favorites) {
            path.append("&favorites=1")
        }
        if (!query.isBlank()) {
            path.append("&q=")
            // The search text is trimmed and capped at 100 characters before it is URL-encoded.
            path.append(URLEncoder.encode(query.trim().take(100), "UTF-8"))
        }
        val response = postRequest("GET", path.toString())
        // only the unfiltered first page is handed to the callback
        if (page == 1 && type == null && !favorites && query.isBlank() && onFirstPage != null) {
            onFirstPage(response)
        }
        return response.toLibraryPage()
    }

    suspend fun getVideoQuote(
        action: String, feature: String,
        fields: LinkedHashMap<String, Any?>,
        inputs: LinkedHashMap<String, String>,
    ): PriceQuote? {
        val payload = JSONObject()
            .put("action", action)
            .put("feature", feature)
            .put("inputs", JSONObject(fields.filterValues { it != null }))
        // The media key is sent only when there is at least one input. Empty inputs leave it out
        // entirely.
        if (inputs.isNotEmpty()) payload.put("media", JSONObject.wrap(inputs))
        val response = postRequest("POST", "videos/quote", payload)
        // A quote the server marks as unavailable yields null, never a zero price.
        if (!response.optBoolean("available")) return null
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
        // A measured price that is not per file is shown per second. Its saving tag is cut at " ·
        // " so only the label remains and the pre-discount total is dropped. For example, "X ·
        // بدونِ تخفیف 120" becomes "X".
        if (measured && !forFile) {
            // A measured quote without a per-second label falls through to null and never reaches
            // the total branch.
            if (response.optNonBlankString("per_second_label") != null) {
                val per = response.optNonBlankString("per_second_text")
                    ?: response.optDouble("per_second", 0.0).amount()
                // The third argument marks this quote as per-second, unlike the total quote below.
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
        return response.getStringOrThrow("payload")
    }

    suspend fun reportOrderOutcome(payload: String, outcome: String, code: Int? = null) {
        val p = JSONObject().put("payload", payload).put("outcome", outcome)
        // The code is sent only when given. A null code omits the key.
        if (code != null) p.put("code", code)
        postRequest("POST", "store/orders/outcome", p)
    }

    suspend fun getAvatars(): List<Pair<Int, String>> {
        val response = postRequest("GET", "me/avatars")
        return response.optArray("avatars").map { item ->
            Pair(item.optInt("id"), item.optString("url"))
        }
    }

    suspend fun verifyEmail(code: String): SignInResult {
        val payload = JSONObject().put("code", code.trim())
        val response = postRequest("POST", "me/email/verify", payload)
        return parseUserProfile(response.getJSONObjectOrThrow("user"))
    }

    suspend fun addChatAttachment(chatId: Long, url: String): ChatDelta {
        val payload = JSONObject().put("url", url)
        val response = postRequest("POST", "chats/$chatId/attachments/sheet", payload)
        val attachment = response.getJSONObjectOrThrow("attachment")
        val kind = attachment.optString("kind")
        return ChatDelta(
            messageId = attachment.getStringOrThrow("id"),
            role = kind,
            content = attachment.optString("name"),
        )
    }

    suspend fun approveMemoryFact(id: Long): MemorySettings {
        // The empty JSON object makes this a POST with a body.
        val response = postRequest("POST", "memory/facts/$id/approve", JSONObject())
        return parseMemorySettings(response)
    }
}
