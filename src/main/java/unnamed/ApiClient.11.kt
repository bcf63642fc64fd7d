package unnamed

import android.os.Build
import java.net.URLEncoder
import org.json.JSONObject

class ApiClient(val storage: AppStorage) {

    val baseUrl = BuildConfig.API_BASE_URL.trimEnd('/')

    var onSessionInvalid: (() -> Unit)? = null

    companion object {
        val cache = LruCache<String, CachedResponse>(maxSize = 4)
    }

    suspend fun getImageTools(): ImageToolsData {
        val value = request("GET", "images/tools") as JSONObject
        val editModels = value.optJSONArray("edit_models").objects().map {
            LabeledOption(it.optString("value"), it.optString("label"))
        }
        // Each model's limits come from the same "edit_models" array as editModels above, keyed by
        // its "value". max_images is clamped to 1..10, so 0 becomes 1 and 25 becomes 10. Blank and
        // "auto" ratios are dropped, and auto support is carried by the separate flag.
        val configs = value.optJSONArray("edit_models").objects().associate {
            it.optString("value") to ImageModelConfig(
                maxImages = it.optInt("max_images", 1).coerceIn(1, 10),
                ratios = it.optJSONArray("ratios")?.toStringList().orEmpty()
                    .filter { ratio -> ratio.isNotBlank() && ratio != "auto" },
                auto = it.optBoolean("auto", true)
            )
        }
        val tools = value.optJSONArray("tools").objects().map {
            ImageTool(
                action = it.optString("action"),
                title = it.optString("title"),
                description = it.optString("description"),
                promptless = it.optBoolean("promptless"),
                models = it.optJSONArray("models").objects().map {
                    LabeledOption(it.optString("value"), it.optString("label"))
                },
                needs = it.optNonBlankString("needs"),
                second = it.optNonBlankString("second"),
                ratios = it.optJSONArray("ratios")?.toStringList().orEmpty()
            )
        }
        return ImageToolsData(editModels, tools, configs)
    }

    suspend fun getTopUpOptions(): PaymentResult {
        val value = request("GET", "topup/options") as JSONObject
        val custom = value.optJSONObject("custom") ?: JSONObject()
        val packages = value.optJSONArray("packages").objects().map {
            PaymentOption(
                key = it.getStringOrThrow("key"),
                creditsText = it.optString("credits_text"),
                priceToman = it.optLong("price_toman"),
                popular = it.optBoolean("popular"),
                lines = it.optJSONArray("lines").objects().map { line ->
                    IconEntry(line.optString("text"), line.optString("model"))
                },
                creditsToman = listOf("credits_toman", "credit_toman").firstOrNull { key ->
                    it.has(key) && !it.isNull(key)
                }?.let { key -> it.optDouble(key).toLong().takeIf { amount -> amount > 0L } }
            )
        }
        return PaymentResult(
            packages = packages,
            customMinToman = custom.optLong("min_toman"),
            customMaxToman = if (custom.isNull("max_toman")) null else custom.optLong("max_toman"),
            tomanPerCredit = value.optInt("toman_per_credit", 2500).coerceAtLeast(1),
            note = value.optString("note")
        )
    }

    suspend fun updateProfile(firstName: String, surname: String): SignInResult {
        val body = JSONObject().put("first_name", firstName).put("surname", surname)
        val value = request("PATCH", "me", body) as JSONObject
        return value.getJsonObjectOrThrow("user").parseUserProfile()
    }

    suspend fun sendFeedback(messageId: Long, rating: Int) {
        val body = JSONObject().put("message_id", messageId).put("rating", rating)
        request("POST", "assistant/feedback", body, headers = headers())
    }

    suspend fun inviteTeamMember(email: String): AuthUser {
        val body = JSONObject().put("email", email)
        val data = request("POST", "team/invite", body) as JSONObject
        return data.parseTeamSeats()
    }

    suspend fun getWalletTransactions(page: Int, filter: String): WalletTransactions {
        // The filter is form-encoded, so spaces become "+" and "&" becomes "%26".
        val path = "wallet?page=$page&filter=${URLEncoder.encode(filter, "UTF-8")}"
        val value = request("GET", path) as JSONObject
        return WalletTransactions(
            items = value.optJSONArray("transactions").objects().map {
                TransactionItem(
                    id = it.optLong("id"),
                    incoming = it.optString("type") == "in",
                    title = it.optString("title"),
                    detail = it.optNonBlankString("detail"),
                    amountToman = it.optDouble("amount_toman").toLong(),
                    balanceAfterToman = it.optDouble("balance_after_toman").toLong(),
                    createdAt = it.optNonBlankString("created_at")
                )
            },
            hasMore = value.optBoolean("has_more"),
            balanceToman = if (value.has("balance_toman")) value.optDouble("balance_toman").toLong() else null,
            expiresAt = value.optNonBlankString("expires_at"),
            spentToman = if (value.has("spent_toman")) value.optDouble("spent_toman").toLong() else null,
            windowDays = value.optInt("window_days", 30),
            breakdown = value.optJSONArray("tools").objects().map {
                ToolSpend(it.optString("label"), it.optDouble("total_toman").toLong())
            }
        )
    }

    // null when the endpoint answers 404 or the response has no "jobs" object.
    suspend fun getJobs(kinds: Set<String>): Map<String, List<ProviderRule>?>? {
        val data = try {
            // Kinds are sorted before joining, so the same set always builds the same query;
            // {"b","a"} becomes "a,b", encoded as "a%2Cb". This keeps the request stable for the
            // cache key.
            val query = "jobs?kinds=${URLEncoder.encode(kinds.sorted().joinToString(","), "UTF-8")}"
            request("GET", query) as JSONObject
        } catch (exception: ApiException) {
            // A 404 is treated as "no jobs data" and returns null. Every other API error
            // propagates.
            if (exception.code == 404) return null
            throw exception
        }
        val jobs = data.optJSONObject("jobs") ?: return null
        // Every requested kind gets an entry. An explicit null stays null, while a missing key
        // also tests as null. A present array maps to its rules, possibly empty.
        return kinds.associateWith { kind ->
            if (jobs.isNull(kind)) null
            else jobs.optJSONArray(kind).objects().map {
                ProviderRule(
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
        // A blank or whitespace-only otp is omitted entirely rather than sent as an empty string.
        val sanitizedOtp = otp?.trim()?.takeIf { it.isNotEmpty() }
        if (sanitizedOtp != null) {
            body.put("otp", sanitizedOtp)
        }
        val value = request("POST", "auth/code/verify", body, timeout = AUTH_TIMEOUT_MS) as JSONObject
        val token = value.getStringOrThrow("token")
        // The token is stored before the user object is parsed. If "user" is missing, the call
        // throws but the session token is already saved.
        storage.saveToken(token)
        return value.getJsonObjectOrThrow("user").parseUserProfile()
    }

    // Reads the `{subject, category, message}` draft built for the given message.
    suspend fun getTicketDraft(messageId: Long): ColumnPanel {
        val body = JSONObject().put("message_id", messageId)
        val value = request("POST", "assistant/ticket-draft", body) as JSONObject
        // A response without a "draft" object is rejected. Missing fields inside it become empty
        // strings.
        val draft = value.optJSONObject("draft") ?: throw badResponseError()
        val subject = draft.optString("subject")
        return ColumnPanel(subject, draft.optString("category"), draft.optString("message"))
    }

    fun JSONObject.saveGuestKey() {
        optNonBlankString("guest_key")?.let {
            storage.putPreference("guest", it)
        }
        // This runs after the save, so a response carrying both a key and forget_guest ends with
        // no guest key stored.
        if (optBoolean("forget_guest")) {
            storage.editPreferences { remove("guest").remove("guest_conv") }
        }
    }

    // Sends a stop request for the given chat message with its current text.
    suspend fun stopMessage(chatId: Long, messageId: Long, text: String) {
        request(
            "POST",
            "chats/$chatId/messages/$messageId/stop",
            JSONObject().put("text", text.take(60_000))
        )
    }

}
