package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ApiClient(
    private val transport: ApiTransport,
    private val baseUrl: String,
    private val store: LocalStore,
    private val client: NetworkClient,
    private val secondaryClient: NetworkClient,
    private val streamClientLazy: Lazy<NetworkClient>,
    private val secondaryLazy: Lazy<*>,
) {

    var state: ClientState? = null

    val streamClient: NetworkClient
        get() = streamClientLazy.value

    suspend fun fetchAssistantConfig(): AssistantState {
        val o = postRequest("GET", "assistant/config", headers = authHeaders())
        // The guest key is saved before parsing so it is stored even if building the state fails
        // afterwards.
        saveGuestKey(o)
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
    ): BaleChatMessage {
        val payload = JSONObject().put("question", question).put("via_voice", viaVoice)
        // Sends the saved conversation id, if any, so follow-up questions continue the same
        // conversation.
        transport.conversationId()?.let { payload.put("conversation", it) }
        screen?.let { payload.put("screen", it) }
        val headers = authHeaders()
        val b = postRequest(
            "POST", "assistant/ask", payload, headers = headers,
        )
        saveGuestKey(b)
        // A conversation id is stored only when the reply carries a non-blank one; otherwise the
        // id already saved is kept for the next question.
        ApiResponseParser.optNonBlankString(b, "conversation")?.let { transport.saveConversationId(it) }
        return parseChatReply(b)
    }

    suspend fun deleteAssistantMemory() {
        val headers = authHeaders()
        postRequest("DELETE", "assistant/memory", headers = headers)
    }

    suspend fun sendChatMessage(
        chatId: Long,
        prompt: String,
        images: ChatImages,
        onAssistantId: (Long) -> Unit,
    ) {
        val b = postRequest(
            "POST", "chats/$chatId/messages", JSONObject().put("prompt", prompt),
        )
        // Throws when the reply has no message id, so the stream is never opened and onAssistantId
        // is never called without a real id.
        val mid = ApiResponseParser.getLongOrThrow(b, "message_id")
        // The callback runs before streaming starts, so the caller knows the assistant message id
        // while chunks are still arriving.
        onAssistantId(mid)
        val req = RequestBuilder()
        req.url(baseUrl + "chats/$chatId/messages/$mid/stream")
        streamSse(req, images)
    }

    suspend fun fetchTrends(): ExploreFeed =
        parseExplore(postRequest("GET", "trends"))

    suspend fun setMemoryDisabled(chatId: Long, disabled: Boolean): Boolean {
        val o = postRequest(
            "POST", "chats/$chatId/memory", JSONObject().put("disabled", disabled),
        )
        // Falls back to the requested value when the reply omits the flag, so a terse reply reads
        // as success.
        return o.optBoolean("memory_disabled", disabled)
    }

    suspend fun requestTrendQuote(trendId: String, aspect: String): QuoteOptions {
        // The trend id is URL-encoded before it becomes a path segment, so an id containing "/" or
        // spaces stays one segment, e.g. "a b" becomes "a+b".
        val path = "trends/" + URLEncoder.encode(trendId, "UTF-8") + "/quote"
        return parseOptions(
            postRequest(
                "POST", path, JSONObject().put("aspect", aspect),
            )
        )
    }

    suspend fun requestImageQuote(template: Long?, videoToken: String? = null, images: Int = 1): QuoteOptions {
        // The image count is clamped to at least 1, so 0 or a negative count is sent as 1;
        // template and video token are added only when given.
        val payload = JSONObject().put("images", images.coerceAtLeast(1))
        if (template != null) payload.put("template", template)
        if (videoToken != null) payload.put("video_token", videoToken)
        val b = postRequest("POST", "trends/genjutsu/quote", payload)
        return parseOptions(b)
    }

    suspend fun launchChatJob(
        trendId: String,
        template: Long,
        aspect: String,
        listener: JobListener,
        handle: JobHandle,
    ): Any = withContext(Dispatchers.IO) {
        startChatJob(trendId, aspect, template, listener, handle)
    }

    suspend fun runJob(job: ApiJob): Any = withContext(Dispatchers.IO) {
        job.execute(this@ApiClient)
    }

    suspend fun sendAuthCode(phone: String, smsHash: String? = null, ref: String? = null, preferBale: Boolean = false): String {
        val payload = JSONObject().put("phone", phone.trim())
        smsHash?.let { payload.put("sms_hash", it) }
        ref?.trim()?.takeIf { it.isNotEmpty() }?.let { payload.put("ref", it) }
        if (preferBale) payload.put("channel", "bale")
        // Passes null where other calls leave the default, so this request goes out without
        // whatever the default argument supplies; a "via" missing from the reply reads as "sms".
        val o = postRequest("POST", "auth/code", payload, null)
        return o.optString("via", "sms")
    }

    suspend fun saveMemory(fact: String): MemorySettings {
        val o = postRequest("POST", "memory/facts", JSONObject().put("content", fact))
        return parseMemorySettings(o)
    }

    suspend fun createDesktopTask(deviceId: Long, prompt: String): DevicePrompt {
        val o = postRequest(
            "POST", "desktop/tasks",
            JSONObject().put("device_id", deviceId).put("prompt", prompt.trim()),
        )
        return parseDeviceRequest(ApiResponseParser.getJsonObjectOrThrow(o, "task"))
    }

    suspend fun answerTaskPermission(taskId: String, permissionId: String, allow: Boolean): DevicePrompt {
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
        // Kind is put even when null; JSONObject.put with a null value removes the key, so a null
        // kind sends no "kind" field.
        val j = JSONObject().put("stack", stack).put("version", version).put("device", device)
            .put("android", android).put("store", store).put("platform", "android")
            .put("kind", kind).put("os", "Android $android")
        // Screen and api are optional and length-capped: 60 and 120 characters, so a long value is
        // cut, not rejected; null or blank values are omitted entirely.
        if (!screen.isNullOrBlank()) j.put("screen", screen.take(60))
        if (!api.isNullOrBlank()) j.put("api", api.take(120))
        postRequest("POST", "crash", j, null)
    }

    companion object {
        /**
         * Volatile so a value written on one thread is visible to all readers.
         */
        @Volatile
        @JvmField
        var shared: SharedConfig? = null

        /**
         * One gate with a limit of 4 shared by every client instance.
         */
        @JvmField
        val requestGate = RequestGate(4)
    }
}
