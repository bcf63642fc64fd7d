package unnamed

import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * HTTP client for API interactions.
 */
class ApiClient {

    suspend fun generatePodcast(
        script: String,
        speakers: LinkedHashMap<String, String>,
        title: String?,
    ): VoiceSpeechItem {
        val speakersJson = JSONObject()
        // LinkedHashMap keeps insertion order, so speakers are written to the JSON object in the
        // order the caller added them.
        for ((name, voiceId) in speakers) speakersJson.put(name, voiceId)
        val body = JSONObject()
            .put("script", script)
            .put("speakers", speakersJson)
        if (!title.isNullOrBlank()) body.put("title", title)
        val resp = postRequest(
            "POST",
            "voice-clone/podcast",
            body,
            sessionTag = buildSessionTag("voice-podcast", script, speakers.toString()),
        )
        val speech = resp.optJSONObject("speech") ?: throw JsonUtils.missingDataError()
        // The session id is renewed only after the response has parsed, so a failed parse keeps
        // the current tag.
        return specialFunctions(speech).also { renewSessionId("voice-podcast") }
    }

    suspend fun simpleExtension(): List<ChangelogEntry> {
        val resp = postRequest(
            "GET",
            "changelog",
        )
        val versions = JsonUtils.objectsOf(resp.optJSONArray("versions"))
        return versions.map { item ->
            val sections = JsonUtils.objectsOf(item.optJSONArray("sections"))
            ChangelogEntry(
                versionCode = item.optInt("version_code"),
                version = item.optString("version"),
                title = RequestBodies.stringOrFallback(item.optString("version"), "title", item),
                date = item.optString("date"),
                sections = sections.map { sec ->
                    IconEntry(sec.optString("heading"), JsonUtils.stringsOf(sec.optJSONArray("items")))
                },
            )
        }
    }

    suspend fun denoiseSubtitles(subtitleId: Long): DenoiseJob {
        val resp = postRequest(
            "POST",
            "subtitles/$subtitleId/denoise",
            JSONObject(),
        )
        val denoise = resp.optJSONObject("denoise")
        // A missing or unparsable "denoise" object is treated as a failure to start the job,
        // unlike the progress call which returns null.
        return parseJobStatus(denoise)
            ?: throw ApiException(0, 0, "empty", "\u062d\u0630\u0641\u0650 \u0646\u0648\u06cc\u0632 \u0634\u0631\u0648\u0639 \u0646\u0634\u062f")
    }

    suspend fun loadVoiceSamples(): List<MusicTrack> {
        val resp = postRequest(
            "GET",
            "voice-clone/music",
        )
        return JsonUtils.objectsOf(resp.optJSONArray("music")).map { m ->
            MusicTrack(
                id = JsonUtils.longValue(m, "id"),
                title = m.optString("title"),
                url = JsonUtils.resolveUrl(m.optString("url")),
            )
        }
    }

    suspend fun updateOcrTime(subtitleId: Long): DenoiseEstimate {
        val resp = postRequest(
            "GET",
            "subtitles/$subtitleId/denoise/estimate",
        )
        return DenoiseEstimate(
            available = resp.optBoolean("available"),
            error = JsonUtils.optStringOrNull(resp, "error"),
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
        // Entries with a blank word or a blank replacement are dropped; the kept ones are trimmed
        // before sending.
        for (entry in settings.words.filter { it.word.isNotBlank() && it.say.isNotBlank() }) {
            words.put(
                JSONObject()
                    .put("word", entry.word.trim())
                    .put("say", entry.say.trim()),
            )
        }
        val body = JSONObject()
            .put("voice_id", voiceId)
            .put("text", text)
            .put("speed", settings.speed.toDouble())
            .put("emotion", settings.emotion)
            .put("language", settings.language)
            .put("words", words)
        // The title is trimmed here but sent as given in the podcast request.
        if (!title.isNullOrBlank()) body.put("title", title.trim())
        val resp = postRequest(
            "POST",
            "voice-clone/speak",
            body,
            sessionTag = buildSessionTag("voice-speak", voiceId, text, settings),
        )
        val speech = resp.optJSONObject("speech") ?: throw JsonUtils.missingDataError()
        return specialFunctions(speech).also { renewSessionId("voice-speak") }
    }

    suspend fun getWorkflows(): ArrayList<Any?> {
        val resp = postRequest("GET", "characters")
        return parseCharacters(resp)
    }

    suspend fun getBalanceGroups(style: String, length: String?): String? {
        val query = buildString {
            // Both query values are URL-encoded as UTF-8, so spaces and ampersands in a mode or
            // length cannot break the query string.
            append("music/cost?mode=").append(java.net.URLEncoder.encode(style, "UTF-8"))
            if (!length.isNullOrBlank()) {
                // A null or blank length leaves the parameter out entirely instead of sending an
                // empty value.
                append("&length=").append(java.net.URLEncoder.encode(length, "UTF-8"))
            }
        }
        val resp = postRequest("GET", query)
        // A JSON null "cost" yields null even if a label is present; a missing "cost" key also
        // counts as null under isNull.
        return if (resp.isNull("cost")) null else JsonUtils.optStringOrNull(resp, "cost_label")
    }

    suspend fun updateOcrProgress(subtitleId: Long): DenoiseJob? {
        val resp = postRequest(
            "GET",
            "subtitles/$subtitleId/denoise",
        )
        // Null here means the response had no usable job status.
        return parseJobStatus(resp.optJSONObject("denoise"))
    }

    suspend fun fetchVoiceSpeaker(speechId: Long): VoiceSpeechItem {
        val resp = postRequest(
            "GET",
            "voice-clone/speech/$speechId",
        )
        val speech = resp.optJSONObject("speech") ?: throw JsonUtils.missingDataError()
        // Reading a speech does not renew the session id, unlike the generating calls.
        return specialFunctions(speech)
    }

    /**
     * Fetches the chat model list together with the free-message allowance.
     */
    suspend fun loadChatSources(): ChatModelList {
        val resp = postRequest("GET", "chats/models")
        val models = JsonUtils.objectsOf(resp.optJSONArray("models")).map { o ->
            val value = o.optString("value")
            ChatModel(
                value = value,
                label = RequestBodies.stringOrFallback(value, "label", o),
                available = o.optBoolean("available"),
                free = o.optBoolean("free"),
                family = JsonUtils.optStringOrNull(o, "family"),
                tags = JsonUtils.stringsOf(o.optJSONArray("tags")),
                perMessage = o.optLong("per_message"),
                badges = JsonUtils.objectsOf(o.optJSONArray("badges")).map { bd ->
                    IconEntry(bd.optString("type"), bd.optString("label"))
                }.filter { it.second.isNotBlank() },
            )
        }
        // The free allowance counts only when it is both enabled and verified.
        val free = resp.optJSONObject("free")
        // The allowance is reported only when "enabled" and "verified" are both true; otherwise
        // freeRemaining is null rather than zero.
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
        // A null kind requests every mode; an empty string still adds "?kind=" with an empty
        // value.
        val path = "music/modes" + (if (kind != null) "?kind=" + URLEncoder.encode(kind, "UTF-8") else "")
        val resp = postRequest("GET", path)
        return JsonUtils.objectsOf(resp.optJSONArray("modes")).map { mode ->
            val value = mode.optString("value")
            MusicMode(
                value = value,
                label = RequestBodies.stringOrFallback(value, "label", mode),
                description = mode.optString("description"),
                fields = JsonUtils.objectsOf(mode.optJSONArray("fields")).map { field ->
                    parseModeField(field)
                },
            )
        }
    }

    /**
     * Saves the edited text of one subtitle sentence.
     */
    suspend fun applyPlaybackSpeed(chapterId: Long, sentenceId: Long, text: String) {
        // The response body is ignored; only a failure surfaces.
        postRequest(
            "PATCH",
            "subtitles/$chapterId/sentences/$sentenceId",
            JSONObject().put("text", text),
        )
    }

    suspend fun updateStationSelections(speechId: Long, musicId: Long, track: String): VoiceSpeechItem {
        val body = JSONObject()
            .put("music_id", musicId)
            .put("level", track)
        val resp = postRequest(
            "POST",
            "voice-clone/speech/$speechId/music",
            body,
            sessionTag = buildSessionTag("voice-music", speechId, musicId, track),
        )
        val speech = resp.optJSONObject("speech") ?: throw JsonUtils.missingDataError()
        return specialFunctions(speech).also { renewSessionId("voice-music") }
    }
}
