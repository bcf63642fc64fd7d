package unnamed

import java.io.File
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

// HTTP client for the app API, plus the parsers that turn its JSON objects into the app's item types.
class ApiClient(
    val storage: AppStorage,
    cacheDir: File?,
) {
    var cachedState: CachedState? = null

    var accountState: AccountState? = null

    /**
     * trimEnd keeps the join to a single slash even if the host is written with a trailing one.
     */
    val baseUrl: String = "https://api-host.example".trimEnd('/') + "/api/app/v1/"

    val jsonType: ContentType = ContentTypes.parse("application/json; charset=utf-8")

    val baseClient: CallFactory

    // The base client, extended with the shared disk cache and the base-URL network interceptor
    // when a cache directory is given.
    val client: CallFactory

    init {
        val builder = HttpClientBuilder()
        builder.interceptors.add(AuthInterceptor(this))
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(20L)
        builder.readTimeout(120L, unit)
        // Unlike the other two timeouts, this one is assigned as a converted value rather than set
        // through the builder method.
        builder.writeTimeout = Timeouts.toMillis("timeout", 120L, unit)
        // Built without a cache or BaseUrlInterceptor. `dispatcher` uses this client, so its calls
        // never go through the disk cache.
        var built = CallFactory(builder)
        baseClient = built
        // With no cache directory, `client` and `baseClient` are the same object.
        if (cacheDir != null) {
            // One disk cache is shared by every client instance.
            val httpCache =
                instance ?: synchronized(cache) {
                    // Double-checked creation. The unlocked read works because `instance` is
                    // volatile, and the second read inside the lock stops two threads from each
                    // creating a cache over the same "http" directory.
                    instance ?: HttpCache(File(cacheDir, "http")).also { instance = it }
                }
            // Starts from the base client's builder, so the cached client adds the cache and the
            // network interceptor on top of it.
            val cachedBuilder = baseClient.newBuilder()
            cachedBuilder.cache = httpCache
            cachedBuilder.networkInterceptors.add(BaseUrlInterceptor(baseUrl))
            built = CallFactory(cachedBuilder)
        }
        // Always assigned, so `httpClient` and `dispatcher` differ only when a cache directory was
        // given.
        client = built
    }

    /**
     * Lazy, so no Dispatcher is created until the first call needs one.
     */
    val httpClient: Dispatcher by lazy { Dispatcher(client) }

    val dispatcher: Dispatcher by lazy { Dispatcher(baseClient) }

    companion object {
        /**
         * Its monitor also guards the one-time creation of `instance`.
         */
        @JvmField
        val cache = ConcurrencyLimiter(4)

        /**
         * Volatile so that a cache published by one thread is fully visible to readers that skip
         * the lock.
         */
        @Volatile
        @JvmField
        var instance: HttpCache? = null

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

        @JvmStatic
        fun parseSpeechJob(o: JSONObject) =
            VoiceSpeechItem(
                id = o.getLongOrThrow("id"),
                state = o.optString("state", "pending"),
                text = o.optString("text"),
                voiceName = o.optString("voice_name"),
                url = o.optNonBlankString("url")?.toAbsoluteUrl(),
                error = o.optNonBlankString("error"),
                title = o.optNonBlankString("title"),
                product = o.optString("product", "reading"),
                kind = o.optString("kind", "audio"),
                totalParts = o.optInt("parts", 1),
                partsDone = o.optInt("parts_done", 0),
            )

        /**
         * Unlike the other parsers, id is read as a string and a missing one becomes "".
         */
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
                        requestId = permission.optString("id"),
                        title = permission.optString("title"),
                        detail = permission.optString("detail"),
                    )
                },
                result = obj.optNonBlankString("result"),
                error = obj.optNonBlankString("error"),
            )

        @JvmStatic
        fun parseSocialPost(o: JSONObject?): SubtitlePost? {
            // Null in, null out, so callers can pass optJSONObject directly.
            if (o == null) return null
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
            // Throws when "project" is missing, while "job" and every other section may be absent.
            val p = o.getJsonObjectOrThrow("project")
            val job = o.optJSONObject("job")
            val sentences =
                o.optJSONArray("sentences").parseObjectList()
                    .map { s ->
                        val wt = s.optJSONObject("word_times")
                        SubtitleLine(
                            id = s.optLong("id"),
                            start = s.optString("start"),
                            end = s.optString("end"),
                            source = s.optString("source"),
                            translation = s.optString("translation"),
                            speaker = s.optNonBlankString("speaker_label"),
                            startSeconds = s.optDouble("start_s", 0.0),
                            endSeconds = s.optDouble("end_s", 0.0),
                            words = parseWordTimings(s.optJSONArray("words")),
                            wordTimesText = wt?.optNonBlankString("text"),
                            wordAudioTimes = parseWordTimings(wt?.optJSONArray("words")),
                        )
                    }
            return HealthReport(
                id = p.optLong("id"),
                title = p.optString("title"),
                status = p.optString("status"),
                activeLanguage = p.optString("active_language").ifBlank { p.optString("target_language") },
                sourceLanguage = p.optNonBlankString("source_language"),
                jobStatus = job?.optNonBlankString("status"),
                jobError = job?.optNonBlankString("error_message"),
                sentences = sentences,
                notice = o.optNonBlankString("notice"),
                canBurn = o.optBoolean("can_burn"),
                burn = parseBurnResult(o.optJSONObject("burn")),
                // Media paths from the server are relative; they are made absolute here.
                mediaUrl = p.optNonBlankString("media_url")?.toAbsoluteUrl(),
                hasVideo = o.optBoolean("has_video"),
                videoWidth = o.optJSONObject("video")?.optInt("width")?.takeIf { it > 0 },
                videoHeight = o.optJSONObject("video")?.optInt("height")?.takeIf { it > 0 },
                mediaCleanUrl = p.optNonBlankString("media_clean_url")?.toAbsoluteUrl(),
                denoise = parseJobStatus(o.optJSONObject("denoise")),
            )
        }

        @JvmStatic
        fun parseTicketDetail(o: JSONObject): Pair<ColumnHelper, List<TicketMessage>> {
            // The ticket object is required, and messages default to an empty list.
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

        @JvmStatic
        fun parseStep(s: JSONObject) =
            Step(
                step = s.optString("step"),
                sentTo = s.optNonBlankString("sent_to"),
            )

        @JvmStatic
        fun parsePreferences(o: JSONObject): LinkedHashMap<String, Boolean> {
            val prefs = o.getJsonObjectOrThrow("prefs")
            val out = LinkedHashMap<String, Boolean>()
            // Keys keep the order in which keys() yields them. A value that is not a boolean reads
            // as true, so unknown entries count as enabled.
            prefs.keys().forEachRemaining { key -> out[key] = prefs.optBoolean(key, true) }
            return out
        }

        @JvmStatic
        fun parseTeamSeats(o: JSONObject): AuthUser {
            // When not available, every other field in the payload is ignored and the user gets
            // zero seats and no members.
            if (!o.optBoolean("available")) {
                return AuthUser(available = false, canInvite = false, seats = 0, used = 0, members = emptyList())
            }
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
                                ?: formatToman(opt.optDouble("total")),
                            secondsLabel = opt.optString("seconds_label"),
                            short = opt.optBoolean("short"),
                            takesNote = opt.optBoolean("takes_note"),
                        )
                    }
            // Blank or missing default gives null, and no check is made that it matches an option
            // key.
            val default = o.optNonBlankString("default")
            return FetchResult(default, options)
        }

        @JvmStatic
        fun parseReferral(o: JSONObject) =
            Referral(
                code = o.optString("code"),
                link = o.optString("link"),
                percent = o.optDouble("percent", 0.0),
                friendPercent = o.optDouble("friend_percent", 0.0),
                firstOnly = o.optBoolean("first_only"),
                windowDays = o.optInt("window_days"),
                invited = o.optInt("invited"),
                payingFriends = o.optInt("paying_friends"),
                earnedToman = o.optDouble("earned_toman", 0.0).toLong(),
                canEnterCode = o.optBoolean("can_enter_code"),
                hasInviter = o.optBoolean("has_inviter"),
            )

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
            return FormField(
                type = o.optString("type"),
                name = o.optString("name"),
                label = o.optString("label"),
                placeholder = o.optNonBlankString("placeholder"),
                required = o.optBoolean("required"),
                default = if (o.has("default") && !o.isNull("default")) o.get("default") else null,
                options =
                    o.optJSONArray("options").parseObjectList()
                        .map { opt ->
                            LabeledOption(value = opt.optString("value"), label = opt.optString("label"))
                        },
                min = if (o.has("min")) o.optDouble("min") else null,
                max = if (o.has("max")) o.optDouble("max") else null,
                advanced = o.optBoolean("advanced"),
                // Server help text if present, otherwise the local fallback by field name.
                help =
                    o.optNonBlankString("help")
                        ?.trim()
                        ?.takeIf { it.isNotBlank() }
                        ?: fieldHelpFallback[o.optString("name")],
                maxMb = if (o.has("max_mb")) o.optInt("max_mb") else null,
                auto = o.optNonBlankString("auto"),
                maxItems = if (o.has("max_items")) o.optInt("max_items") else null,
                maxChars = if (o.has("max_chars")) o.optInt("max_chars") else null,
                minSeconds = if (o.has("min_seconds")) o.optInt("min_seconds") else null,
                maxSeconds = if (o.has("max_seconds")) o.optInt("max_seconds") else null,
                totalMin = if (o.has("total_min")) o.optInt("total_min") else null,
                totalMax = if (o.has("total_max")) o.optInt("total_max") else null,
                maxImages = if (o.has("max_images")) o.optInt("max_images") else null,
                video = o.optBoolean("video"),
                voice = o.optBoolean("voice"),
            )
        }

        @JvmStatic
        fun parseStyleList(arr: JSONArray): ArrayList<Style> = arr.parseObjectList().map { s ->
            Style(
                id = s.optLong("id"),
                name = s.optString("name"),
                style = styleFromJson(s.optJSONObject("style") ?: JSONObject()),
            )
        } as ArrayList<Style>

    }
}
