package unnamed

import org.json.JSONObject

// This excerpt of the ApiClient class holds the requests for phone verification, subtitle styles,
// music, voiceovers and sentence words, and the editor state loaded from subtitle styles.
// Members declared in other parts of the class that this excerpt uses:
//   fun parseStep(json: JSONObject): VerificationStep
//   fun parseStyleList(array: JSONArray?): List<SubtitleStyle>
//   fun parseVoiceover(json: JSONObject): StateItem?
//   suspend fun postRequest(method: String, path: String, body: JSONObject? = null, tag: String? = null, params: Map<String, Any?>? = null): Any?
//   fun buildSessionTag(vararg values: Any?): String
//   fun renewSessionId(tag: String)
class ApiClient(val baseUrl: String) {

    suspend fun requestPhoneCode(phone: String, smsHash: String?): VerificationStep {
        val body = JSONObject().put("phone", phone)
        // sms_hash is omitted when null.
        if (smsHash != null) body.put("sms_hash", smsHash)
        val j = postRequest("POST", "me/phone/new", body) as JSONObject
        return parseStep(j)
    }

    suspend fun saveSubtitleStyle(name: String, style: SubtitleStyle): List<SubtitleStyle> {
        val body = JSONObject().put("name", name).put("style", style.toJson())
        val j = postRequest("POST", "subtitles/styles", body) as JSONObject
        return parseStyleList(j.optJSONArray("saved"))
    }

    suspend fun generateMusic(mode: String, params: Map<String, Any?>): String? {
        val body = JSONObject().put("mode", mode)
        // Null and empty-string values are dropped so that only set parameters are sent; other
        // values, including blanks, are kept.
        for ((k, v) in params) if (v != null && v != "") body.put(k, v)
        // The tag is built from the serialized body, so identical requests share a tag and any
        // difference in parameters gives a new one.
        val tag = buildSessionTag("music", body.toString())
        val j = postRequest("POST", "music", body, tag) as JSONObject
        val url = JsonUtils.optNonBlankString(j, "message")
        // The session id is renewed only after a successful response; if postRequest throws, this
        // line is skipped.
        renewSessionId("music")
        return url
    }

    suspend fun verifyOldPhone(code: String): VerificationStep {
        val j = postRequest("POST", "me/phone/old", JSONObject().put("code", code)) as JSONObject
        return parseStep(j)
    }

    suspend fun updateSentenceWords(
        subtitleId: Long, sentenceId: Long, text: String, words: List<WordTiming>
    ) {
        val arr = org.json.JSONArray()
        // Each word goes in with its start and end as given; the order of the list is kept.
        for (w in words) arr.put(JSONObject().put("word", w.word).put("start", w.start).put("end", w.end))
        val body = JSONObject().put("text", text).put("words", arr)
        postRequest("PATCH", "subtitles/$subtitleId/sentences/$sentenceId/words", body)
    }

    suspend fun createVoiceover(
        model: String, voice: String, language: String, text: String,
        speed: String? = null, instructions: String? = null, title: String? = null
    ): StateItem? {
        val body = JSONObject().put("model", model).put("voice", voice).put("language", language).put("text", text)
        // Speed is sent whenever it is non-null, even when blank, unlike instructions and title
        // below.
        if (speed != null) body.put("speed", speed)
        if (!instructions.isNullOrBlank()) body.put("instructions", instructions)
        if (!title.isNullOrBlank()) body.put("title", title)
        val tag = buildSessionTag("voiceover", body.toString())
        val j = postRequest("POST", "voiceover", body, tag) as JSONObject
        val item = j.optJSONObject("item")?.let { parseVoiceover(it) }
        // Renewed after the item is parsed, and also when the response has no "item" and null is
        // returned.
        renewSessionId("voiceover")
        return item
    }

    suspend fun startPhoneVerification(): VerificationStep =
        parseStep(postRequest("POST", "me/phone/start", JSONObject()) as JSONObject)

    suspend fun fetchSubtitleStyles(): EditorState {
        val j = postRequest("GET", "subtitles/styles") as JSONObject
        // A missing "export" or "ranges" object is treated as empty, which gives empty lists and
        // maps below.
        val export = j.optJSONObject("export") ?: JSONObject()
        val ranges = j.optJSONObject("ranges") ?: JSONObject()
        val default = j.optString("default", "")!!
        val groups = JsonUtils.parseObjectList(j.optJSONArray("groups")).map {
            val k = it.optString("key", ""); LabeledOption(k, it.optString("name", k).orEmpty())
        }
        val templates = JsonUtils.parseObjectList(j.optJSONArray("templates")).map {
            val k = it.optString("key", "")
            val gk = it.optString("group", ""); SubTemplate(
                key = k,
                name = it.optString("name", k).orEmpty(),
                group = gk,
                groupName = it.optString("group_name", gk).orEmpty(),
                poster = JsonUtils.optNonBlankString(it, "poster")?.let(JsonUtils::toAbsoluteUrl),
                video = JsonUtils.optNonBlankString(it, "video")?.let(JsonUtils::toAbsoluteUrl),
                style = ScreenHelper.parseStyle(it.optJSONObject("style") ?: JSONObject())
            )
        }
        val fonts = JsonUtils.parseObjectList(j.optJSONArray("fonts")).map {
            val k = it.optString("key", ""); LabeledOption(k, it.optString("name", k).orEmpty())
        }
        // Reads the same "fonts" array as the list above, keeping the full font data apart from
        // the key and name pairs.
        val fontFaces = JsonUtils.parseObjectList(j.optJSONArray("fonts")).map {
            FontFace(
                key = it.optString("key", ""),
                name = it.optString("name", it.optString("key", ""))?.orEmpty(),
                family = it.optString("family", ""),
                group = it.optString("group", "main"),
                url = JsonUtils.toAbsoluteUrl(it.optString("url", "")),
                metrics = JsonUtils.toAbsoluteUrl(it.optString("metrics", "")),
                black = it.optBoolean("black", false)
            )
        }
        val fontGroups = JsonUtils.parseObjectList(j.optJSONArray("font_groups")).map {
            val k = it.optString("key", ""); LabeledOption(k, it.optString("name", k).orEmpty())
        }
        val modes = JsonUtils.parseObjectList(j.optJSONArray("modes")).map {
            val k = it.optString("key", ""); ModeOption(k, it.optString("name", k).orEmpty(), it.optBoolean("word", false))
        }
        val palette = j.optJSONArray("palette")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it, "") }
        } ?: emptyList()
        val rangeMap = ranges.keys().asSequence().associateWith { k ->
            val r = ranges.optJSONObject(k) ?: JSONObject()
            // optDouble without a fallback yields NaN for a missing or non-numeric field, so a
            // range can carry NaN bounds.
            NumericRange(
                r.optDouble("min"),
                r.optDouble("max"),
                r.optDouble("step"),
                r.optDouble("default")
            )
        }
        val blockRanges = j.optJSONObject("block_ranges") ?: JSONObject()
        // Block range keys get a "b_" prefix so that, when merged below, they cannot overwrite an
        // entry from "ranges" with the same name; "size" here becomes "b_size".
        val blockRangeMap = blockRanges.keys().asSequence().associate { k ->
            val r = blockRanges.optJSONObject(k) ?: JSONObject()
            "b_$k" to NumericRange(
                r.optDouble("min"),
                r.optDouble("max"),
                r.optDouble("step"),
                r.optDouble("default")
            )
        }
        // On a key present in both maps the right-hand map wins, but the "b_" prefix keeps the two
        // key sets apart unless "ranges" itself uses a "b_" key.
        val mergedRanges = rangeMap + blockRangeMap
        val blocksObj = j.optJSONObject("blocks") ?: JSONObject()
        val blocks = blocksObj.keys().asSequence().associateWith { k ->
            JsonUtils.parseObjectList(blocksObj.optJSONArray(k)).map {
                val bk = it.optString("key", "")
                LabeledOption(bk, it.optString("name", bk)?.orEmpty())
            }
        }
        // optInt yields 0 for entries that are not numbers, so bad entries show up as 0 and are
        // not dropped.
        val qualities = export.optJSONArray("qualities")?.let { arr ->
            (0 until arr.length()).map { arr.optInt(it) }
        } ?: emptyList()
        val fpsList = export.optJSONArray("fps")?.let { arr ->
            (0 until arr.length()).map { arr.optInt(it) }
        } ?: emptyList()
        val aspects = export.optJSONArray("aspects")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it, "") }
        } ?: emptyList()
        val savedStyles = parseStyleList(j.optJSONArray("saved"))
        val tagSamples = j.optJSONArray("tag_samples")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it, "") }
        } ?: emptyList()
        val state = EditorState(
            default, groups, templates, fonts, modes, palette,
            mergedRanges, qualities, fpsList, aspects, savedStyles, blocks, fontFaces, fontGroups, tagSamples
        )
        // Maps each font key to its family and black flag; if two fonts share a key, the later one
        // in the array wins.
        val fa = fontFaces.associate { it.key to (it.family to it.black) }
        // fontAliases is shared state, so the merge is done while holding the SubtitleUtils lock.
        // putAll only adds or replaces entries and never removes aliases from an earlier load.
        synchronized(SubtitleUtils) {
            SubtitleUtils.fontAliases.putAll(fa)
        }
        // The icon registry is replaced only when "deco_icons" is present; otherwise the previous
        // icons stay in place.
        j.optJSONObject("deco_icons")?.let { obj ->
            DecoIconRegistry.icons = obj.keys().asSequence().associateWith { obj.optString(it) }
        }
        return state
    }

    companion object {
        private const val CACHE_SIZE = 4
        @JvmField
        @Volatile
        var instance: AuthListener? = null

        @JvmField
        val cache = LruCache<String, Any>(CACHE_SIZE)
    }
}
