package unnamed

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ApiClient(val baseUrl: String, val settings: ClientSettings) {
    var session: SessionState? = null

    companion object {
        val CACHE = DirectoryEntry(4)

        fun parseLabelList(json: JSONObject?, key: String): ArrayList<LabeledOption> =
            ApiResponseParser.parseObjectList(json?.optJSONArray(key)).mapTo(ArrayList()) { obj ->
                val id = obj.optString("id")
                LabeledOption(id, CanvasRestore.optLabel(id, "label", obj))
            }

        /** Salted SHA-256 of the joined parts; the salt is a random UUID kept per first part. */
        fun scopedHash(vararg parts: Any?): String {
            // Null parts become empty strings, so null and "" hash alike, and a part containing
            // "|" can collide with two separate parts.
            val joined = parts.joinToString("|") { it?.toString().orEmpty() }
            val scope = parts.firstOrNull()?.toString() ?: ""
            // The salt is drawn once per scope and kept in keySalts, so the same parts give the
            // same hash only while that map keeps the entry; a null or missing first part shares
            // the empty-string scope.
            val salt = ApiResponseParser.keySalts.getOrPut(scope) { UUID.randomUUID().toString() }
            val digest = MessageDigest.getInstance("SHA-256")
                .digest((salt + "|" + joined).toByteArray(Charsets.UTF_8))
            // The result is the first 8 salt characters, a dash, then 24 hex characters from the
            // first 12 digest bytes; "%02x" on a signed byte still gives two digits because the
            // value is widened to Int with sign.
            return salt.take(8) + "-" + digest.take(12).joinToString("") { "%02x".format(it) }
        }

        fun parseLabelOptions(json: JSONObject?, key: String): ArrayList<LabeledOption> =
            ApiResponseParser.parseObjectList(json?.optJSONArray(key)).mapTo(ArrayList()) { obj ->
                val id = obj.optString("id")
                LabeledOption(id, CanvasRestore.optLabel(id, "label", obj))
            }

        fun parseJobStatus(json: JSONObject?): JobStatus? {
            // A null object yields no status instead of a default one.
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

        fun parseMemorySettings(json: JSONObject): MemorySettings = MemorySettings(
            json.optBoolean("enabled"),
            ApiResponseParser.optStringOrNull(json, "about_me") ?: "",
            parseMemoryFacts(json, "facts"),
            parseMemoryFacts(json, "suggested"),
            json.optInt("max_facts", 60),
            json.optInt("about_max", 1500),
            json.optInt("fact_max", 200)
        )

        fun parseCharacters(json: JSONObject): ArrayList<CharacterItem> =
            ApiResponseParser.parseObjectList(json.optJSONArray("characters")).mapTo(ArrayList()) { character ->
                val key = character.optString("key")
                val id = character.optLong("id")
                val name = character.optString("name")
                val kindLabel = CanvasRestore.optLabel(name, "kind_label", character)
                // A missing images array gives an empty list rather than a failure; each entry
                // goes through resolveImage.
                val imageCount = character.optJSONArray("images")?.length() ?: 0
                val images = (0 until imageCount).map { index ->
                    ApiResponseParser.resolveImage(character.optJSONArray("images")!!.optString(index))
                }
                val own = character.optBoolean("own")
                CharacterItem(key, id, name, kindLabel, images, own)
            }

        fun parseMemoryFacts(json: JSONObject, key: String): ArrayList<MemoryFact> =
            ApiResponseParser.parseObjectList(json.optJSONArray(key)).mapTo(ArrayList()) { obj ->
                MemoryFact(ApiResponseParser.requireLong(obj, "id"), obj.optString("content"))
            }
    }

    suspend fun listChats(query: String, page: Int, cache: ChatCache?): ChatPage {
        // Only a non-blank query adds the q parameter, trimmed and form-encoded, so "  a b "
        // becomes "q=a+b".
        val path = "chats?page=$page" +
            if (query.isBlank()) "" else "&q=" + URLEncoder.encode(query.trim(), "UTF-8")
        val response = postRequest("GET", path) as JSONObject
        val chatPage = ApiResponseParser.parseChatPage(response)
        // Only the unfiltered first page is cached.
        if (page == 1 && query.isBlank() && cache != null) {
            cache.store(response)
        }
        return chatPage
    }

    suspend fun regenerateChatTitle(chatId: Long) {
        // Sent with an empty JSON body; the response is not read.
        postRequest("POST", "chats/$chatId/title", JSONObject())
    }

    suspend fun getSubtitleEstimate(subtitleId: Long): SubtitleEstimate {
        val response = postRequest("GET", "subtitles/$subtitleId/estimate") as JSONObject
        val sentenceCount = response.optInt("sentence_count")
        // A missing estimate reads as 0.0 credit.
        val estimatedCredit = response.optDouble("estimated_credit", 0.0)
        return SubtitleEstimate(estimatedCredit, sentenceCount)
    }

    @Throws(ApiException::class)
    suspend fun writeVoiceCloneScript(topic: String, length: String, tone: String, language: String): String {
        val body = JSONObject().put("topic", topic).put("length", length).put("tone", tone)
            .put("language", language)
        val text = (postRequest("POST", "voice-clone/write", body) as JSONObject).optString("text")
        // A blank text counts as an empty response and raises an error, so callers never get an
        // empty script.
        if (text.isBlank()) {
            throw ApiResponseParser.emptyResponseError()
        }
        return text
    }

    suspend fun deleteAvatar(): SignInResult {
        val response = postRequest("DELETE", "me/avatar") as JSONObject
        return parseUserProfile(ApiResponseParser.requireObject(response, "user"))
    }

    suspend fun getNationalMessageStatus(messageId: Long): QueueStatus {
        val response = postRequest("GET", "national/messages/$messageId") as JSONObject?
        val status = response?.let {
            // "state" wins over "status"; if both are absent the entry reads as "queued".
            val state = it.optString("state", it.optString("status", "queued"))
            val ahead = it.optInt("ahead")
            val text = it.optString("text")
            // The server hint is clamped to 3..60 seconds, so a missing value gives 5, 0 becomes 3
            // and 600 becomes 60.
            val pollAfter = it.optInt("poll_after", 5).coerceIn(3, 60)
            val reachable = it.optBoolean("reachable", true)
            val output = it.optString("output")
            QueueStatus(ahead, pollAfter, state, text, output, reachable)
        }
        // No response: report an empty queue entry.
        return status ?: QueueStatus(0, 5, "none", "", "", true)
    }

    suspend fun uploadBytes(bytes: ByteArray, fileName: String, mimeType: String) =
        withContext(Dispatchers.IO) {
            postBytes(mimeType, fileName, bytes)
        }

    suspend fun getVoiceOptions(): AudioInfo {
        val response = postRequest("GET", "voice/options") as JSONObject
        // When voice is unavailable, the rest of the response is ignored and every list is empty.
        if (!response.optBoolean("available")) {
            return AudioInfo(false, emptyList(), emptyList(), null, null, 0, 0, null, false)
        }
        val models = ApiResponseParser.parseObjectList(response.optJSONArray("models")).map { model ->
            val key = model.optString("key")
            val label = CanvasRestore.optLabel(key, "label", model)
            val description = model.optString("description")
            val tomanPerMinute = model.optLong("toman_per_minute")
            VoiceModel(tomanPerMinute, key, label, description)
        }
        val voices = ApiResponseParser.parseObjectList(response.optJSONArray("voices")).map { voice ->
            val key = voice.optString("key")
            val label = CanvasRestore.optLabel(key, "label", voice)
            LabeledOption(key, label)
        }
        val defaultModel = ApiResponseParser.optStringOrNull(response, "default_model")
        val defaultVoice = ApiResponseParser.optStringOrNull(response, "default_voice")
        val maxCallSeconds = response.optInt("max_call_seconds")
        val secondsLeftToday = response.optInt("seconds_left_today")
        // Only an explicit null or a missing key gives a null balance; optLong alone would turn
        // these into 0.
        val balanceToman = if (response.isNull("balance_toman")) null else response.optLong("balance_toman")
        val unlimited = response.optBoolean("unlimited")
        return AudioInfo(true, models, voices, defaultModel, defaultVoice, maxCallSeconds, secondsLeftToday, balanceToman, unlimited)
    }

    suspend fun createChat(temporary: Boolean): ChatRef {
        val body = JSONObject()
        // The key is sent only for temporary chats; otherwise the body is an empty object.
        if (temporary) {
            body.put("temporary", true)
        }
        val chat = ApiResponseParser.requireObject(postRequest("POST", "chats", body) as JSONObject, "chat")
        return ChatRef(ApiResponseParser.requireLong(chat, "id"), chat.optString("title"))
    }

    suspend fun getSubtitleLevels(subtitleId: Long): AudioLevels? {
        val levels = (postRequest("GET", "subtitles/$subtitleId/levels") as JSONObject).optJSONObject("levels")
        if (levels != null) {
            val values = levels.optJSONArray("v")
            if (values != null) {
                // A missing rate defaults to 20.
                val rate = levels.optInt("rate", 20)
                // Entries that are not numbers read as 0, so the sample count always equals the
                // array length.
                val samples = IntArray(values.length()) { values.optInt(it) }
                return AudioLevels(rate, samples)
            }
        }
        // Null when "levels" or its "v" array is absent.
        return null
    }

    suspend fun createSupportTicket(subject: String, message: String, category: String?): String {
        val body = JSONObject().put("subject", subject).put("message", message)
        // A null category leaves the key out instead of sending JSON null.
        if (category != null) {
            body.put("category", category)
        }
        val response = postRequest("POST", "support", body) as JSONObject
        return ApiResponseParser.requireString(ApiResponseParser.requireObject(response, "ticket"), "id")
    }

    @Throws(JSONException::class)
    suspend fun startVoiceSession(chatId: Long?, model: String?, voice: String?, instagram: String?): VoiceSession {
        // Only non-null arguments are sent, so the server applies its own defaults for the rest.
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
        // Each of these three fields must be present or requireString fails.
        return VoiceSession(
            ApiResponseParser.requireString(response, "session_id"),
            ApiResponseParser.requireString(response, "ticket"),
            ApiResponseParser.requireString(response, "relay_url")
        )
    }

    suspend fun listDesktopTasks(): ArrayList<Item> {
        val response = postRequest("GET", "desktop/tasks") as JSONObject
        return ApiResponseParser.parseObjectList(response.optJSONArray("tasks")).mapTo(ArrayList()) { task ->
            parseDeviceRequest(task)
        }
    }
}
