package unnamed

import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.UUID

import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

class ApiClient private constructor(
    val baseUrl: String,
    val mediaType: eg2,
    val httpClient: c54,
) {
    companion object {
        @Volatile
        @JvmField
        var current: x30? = null

        @JvmField
        val shared = h8(4)
    }

    suspend fun startTelegramAuth(ref: String? = null): TelegramAuthStart {
        val body = JSONObject().apply {
            // The "ref" key is left out entirely when null or blank, not sent empty.
            if (!ref.isNullOrBlank()) put("ref", ref)
        }
        val data = requestAny("POST", "auth/telegram/start", body)
        return TelegramAuthStart(
            data.stringValue("token"),
            data.stringValue("app_link"),
            data.stringValue("web_link"),
        )
    }

    suspend fun deleteMemoryFact(factId: Long): MemorySettings {
        return parseMemorySettings(requestAny("DELETE", "memory/facts/$factId"))
    }

    suspend fun pollTelegramAuth(token: String): TelegramStatus {
        // The token is URL-encoded because it goes into the query string; without it characters
        // such as '&' or '+' would change the query.
        val encoded = URLEncoder.encode(token, "UTF-8")
        val data = requestAny("GET", "auth/telegram/status?token=$encoded")
        // A missing state is read as "expired", so a response without it ends polling rather than
        // continuing it.
        return TelegramStatus(data.optString("state", "expired"), data.stringOrNull("phone"), data.stringOrNull("error"))
    }

    suspend fun getDevices(): List<DeviceSession> {
        return requestAny("GET", "auth/devices").optJSONArray("devices").jsonObjects().map {
            // A blank device name falls back to a fixed Persian label.
            DeviceSession(it.optLong("id"), it.optString("device").ifBlank { "دستگاه" }, it.stringOrNull("last_used_at"), it.optBoolean("current"))
        }
    }

    suspend fun getReferral(): Referral? {
        return try {
            parseReferral(requestAny("GET", "referral"))
        } catch (e: ApiException) {
            // Only the "referral_off" error becomes null; every other ApiException still reaches
            // the caller.
            if (e.code == "referral_off") null else throw e
        }
    }

    suspend fun getTextImageOptions(): TextImageOptions {
        val data = requestAny("GET", "images/text/options")
        return TextImageOptions(
            fonts = data.optJSONArray("fonts").jsonObjects().map { o ->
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
        val data = requestAny(
            "POST",
            "images/enhance-prompt",
            JSONObject().put("prompt", prompt),
        )
        val out = data.optString("prompt")
        // A blank prompt from the server is reported as a 502 with code "not_made" rather than
        // returned as an empty string.
        if (out.isBlank()) throw ApiException(HttpURLConnection.HTTP_BAD_GATEWAY, 0, "not_made", "الان نشد پرامپت را بهینه کنم. دوباره امتحان کن.")
        return out
    }

    suspend fun getChatMessages(chatId: Long, onRaw: ChatHistoryCallback? = null): ChatMessages {
        val data = requestAny("GET", "chats/$chatId/messages")
        // The raw response reaches the callback only after parsing succeeds, so a parse failure
        // skips it.
        return data.toChatMessages().also { onRaw?.onResult(data) }
    }

    suspend fun applyReferralCode(code: String): Referral {
        return parseReferral(
            requestAny(
                "POST",
                "referral/code",
                JSONObject().put("code", code.trim()),
            )
        )
    }

    suspend fun removeTeamMember(userId: Long): AuthUser {
        return parseTeamSeats(requestAny("DELETE", "team/members/$userId"))
    }

    suspend fun setLibraryFavorite(att: Attachment): Boolean {
        return requestAny(
            "POST",
            "library/favorite",
            JSONObject().put("source", att.source).put("id", att.id),
        ).optBoolean("favorite")
    }

    suspend fun renameChat(chatId: Long, title: String): RenamedChat {
        val data = requestAny("PATCH", "chats/$chatId", JSONObject().put("title", title))
        return data.jsonObject("chat").let { RenamedChat(it.longValue("id"), it.optString("title")) }
    }

    /**
     * The slug is encoded as a single path segment, so a '/' in it cannot reach a different path.
     */
    suspend fun getSupportArticle(slug: String) =
        parseTicketDetail(requestAny("GET", "support/${URLEncoder.encode(slug, "UTF-8")}"))

    suspend fun sendChatReply(
        chatId: Long,
        prompt: String,
        model: String?,
        listener: ReplyListener? = null,
        replaceMessageId: Long? = null,
        metadata: ChatOptions = ChatOptions(),
        attachments: ArrayList<Any> = arrayListOf(),
        webSearch: Boolean = false,
        reasoningEffort: String? = null,
        fastMode: Boolean = false,
        deepSearch: Boolean = false,
        personaBrand: Pair<*, *>? = null,
        scaleAction: ScaleAction = ScaleAction.SCALE,
    ): String {
        val body = JSONObject().put("prompt", prompt)
        if (model != null) body.put("model", model)
        if (attachments.isNotEmpty()) body.put("attachments", JSONArray(attachments))
        if (webSearch) body.put("web_search", true)
        if (reasoningEffort != null) body.put("reasoning_effort", reasoningEffort)
        if (fastMode) body.put("fast_mode", true)
        if (deepSearch) body.put("deep_search", true)
        if (personaBrand != null) {
            // Both parts of the pair must be numbers; anything else throws ClassCastException
            // before any request is sent.
            body.put("brand_id", (personaBrand.first as Number).toLong())
            body.put("product_id", (personaBrand.second as Number).toLong())
        }
        if (replaceMessageId != null) body.put("replace_message_id", replaceMessageId)
        // The key is derived from the chat id and the full serialized body, so a retry of the
        // identical request reuses it; any changed field yields a different key.
        val key = buildSessionTag("reply", chatId, body.toString())
        val request = j6(5)
        request.E("${baseUrl}chats/$chatId/reply")
        request.w("Idempotency-Key", key)
        request.y("POST", pm1.p(body.toString(), mediaType))
        // coroutineScope keeps the streaming work tied to this call: the function does not return
        // until every child coroutine finishes, and a failure there cancels the rest and is
        // rethrown here.
        val reply = coroutineScope {
            StreamingReplyService(this@ApiClient, request, listener, metadata, scaleAction).run()
        }
        // The next reply gets a fresh idempotency key
        sessionTags["reply"] = UUID.randomUUID().toString()
        return reply
    }

    suspend fun getSupportTickets() = requestAny("GET", "support").let { data ->
        Pair(
            data.optJSONArray("tickets").jsonObjects().map { parseTicket(it) },
            data.optJSONArray("categories").jsonObjects().map {
                val value = it.optString("value")
                LabeledOption(value, it.optString("label", value))
            },
        )
    }

    suspend fun forgetAllMemory(): MemorySettings {
        return parseMemorySettings(
            requestAny("POST", "memory/forget-all", JSONObject())
        )
    }

}
