package unnamed

import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ChatSession2 as ChatSession
import unnamed.ConcurrencyLimiter as CoilModule

/**
 * Client for the Chandhoosh REST API. Logs in with a link from [ApiClient],
 * keeps the 64-character token from the reply as the bearer credential and,
 * on `401`, logs in again once and retries.
 */
class DebateClient(val authRepository: ApiClient) {

    /** Base URL of the API (the part before `/api/`). */
    var baseUrl: String? = null

    /** The bearer credential; null until the first login. */
    var authToken: String? = null

    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /** Client for the REST calls. */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20L, TimeUnit.SECONDS)
        .callTimeout(90L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .build()

    /** Same as [httpClient] with a shorter call timeout; reads the event stream. */
    val streamClient: OkHttpClient = httpClient.newBuilder()
        .callTimeout(60L, TimeUnit.SECONDS)
        .build()

    /** Cached role list; empty until loaded. */
    var cachedRoles: List<RoleItem> = emptyList()

    // region — sessions

    /**
     * Starts a session with the given [seats] (model ids, in seat order).
     * Returns [SearchResultResponse] on success, [CostConfirmRequired] when the
     * backend asks to confirm the estimated cost.
     */
    suspend fun startSession(topic: String, seats: ArrayList<String>, depth: Int, confirmedCost: Boolean): Any {
        val roles = loadRoles()
        val seatArray = JSONArray()
        seats.forEachIndexed { index, model ->
            val seat = JSONObject().put("agent", "openrouter").put("model", model)
            // Roles are handed out round robin over the seats. With 5 seats and 2 roles, the seats
            // get roles 0,1,0,1,0. With no roles, the "role" field is left out.
            if (roles.isNotEmpty()) seat.put("role", roles[index % roles.size].id)
            seatArray.put(seat)
        }
        val payload = JSONObject()
            .put("topic", topic.trim())
            .put("context", "")
            .put("mode", "discuss")
            .put("depth", depth.toString())
            .put("seats", seatArray)
            .put("confirmedCost", confirmedCost)

        val (code, body) = sendAuthorized("POST", "/api/start", payload)

        if (code in 200..299) {
            val session = body.optJSONObject("session")
                ?: throw ApiException(0, 0, "bad_reply", "پاسخِ چندهوش خوانده نشد")
            return SearchResultResponse(CoilModule.parseSession(session))
        }
        // A 402 only becomes a cost prompt when the backend sets needsCostConfirm. Any other 402
        // falls through to the no_credit error below.
        if (code == 402 && body.optBoolean("needsCostConfirm")) {
            val estimate = body.optJSONObject("estimate")?.optJSONObject("costToman")
            val wallet = body.optJSONObject("wallet")
            // Missing low or high values become 0. The balance stays null unless the wallet holds
            // a non-null balanceToman, so "unknown" is kept apart from a real zero.
            return CostConfirmRequired(CostEstimate(
                lowToman = estimate?.optDouble("low", 0.0)?.toLong() ?: 0L,
                highToman = estimate?.optDouble("high", 0.0)?.toLong() ?: 0L,
                balanceToman = wallet
                    ?.takeIf { it.has("balanceToman") && !it.isNull("balanceToman") }
                    ?.optDouble("balanceToman")?.toLong()
            ))
        }
        // These checks run before mapError, so for this call they win over any message the backend
        // sent for 402 and 409.
        if (code == 402) throw ApiException(402, 0, "no_credit", "اعتبارت برای این میزگرد کافی نیست.")
        if (code == 409) throw ApiException(409, 0, "busy", "یک میزگردِ دیگرت همین حالا در جریان است.")
        throw mapError(code, body)
    }

    suspend fun stopSession() {
        request("POST", "/api/stop", JSONObject())
    }

    /** Sends [text] into the open session. */
    suspend fun say(text: String) {
        val payload = JSONObject().put("text", text.trim())
        request("POST", "/api/say", payload)
    }

    suspend fun fetchState(): ChatSession? {
        val data = request("GET", "/api/state", null)
        val session = data.optJSONObject("session") ?: return null
        return CoilModule.parseSession(session)
    }

    suspend fun getSession(sessionId: String): ChatSession {
        val data = request("GET", "/api/session/$sessionId", null)
        val session = data.optJSONObject("session")
            ?: throw ApiException(404, 0, "gone", "این میزگرد پیدا نشد.")
        return CoilModule.parseSession(session)
    }

    suspend fun listSessions(): List<SessionSummary> {
        val data = request("GET", "/api/sessions", null)
        return data.optJSONArray("sessions").toObjectList().map {
            SessionSummary(
                it.optString("id"),
                it.optString("topic"),
                it.optString("status"),
                it.optString("createdAt")
            )
        }
    }

    // endregion

    // region — catalog / roles

    suspend fun loadCatalog(): List<CatalogModel> {
        val data = request("GET", "/api/catalog", null)
        val models = data.optJSONArray("api").toObjectList()
        val curated = models.filter { it.optBoolean("curated") }
        // Only curated models are shown when at least one model is curated; when none are, the
        // full list is used.
        val source = curated.ifEmpty { models }
        return source.mapNotNull { obj ->
            val id = obj.optString("model").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            CatalogModel(
                id = id,
                name = obj.optString("name").takeIf { it.isNotBlank() } ?: id,
                hint = obj.optString("hint"),
                // Per-answer price in Toman, null when missing.
                costToman = obj.optJSONObject("perAnswer")
                    ?.takeIf { it.has("toman") && !it.isNull("toman") }
                    ?.optDouble("toman")?.toLong()
            )
        }
    }

    suspend fun loadRoles(): List<RoleItem> {
        // The cache is only used when it is non-empty. If the backend returns no roles, every call
        // to loadRoles fetches /api/meta again.
        if (cachedRoles.isNotEmpty()) return cachedRoles
        val data = request("GET", "/api/meta", null)
        val rolesEl = data.opt("roles")
        // The roles may come as an array or as an object keyed by id. In an object the keys are
        // ignored, and each entry must carry its own id.
        val entries: List<JSONObject> = when (rolesEl) {
            is JSONArray -> rolesEl.toObjectList()
            is JSONObject -> rolesEl.keys().asSequence()
                .mapNotNull { key -> rolesEl.optJSONObject(key) }
                .toList()
            else -> emptyList()
        }
        val roles = entries.mapNotNull { role ->
            val id = role.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            RoleItem(id, role.optString("label").takeIf { it.isNotBlank() } ?: id)
        }
        cachedRoles = roles
        return roles
    }

    // endregion

    // region — transport

    /**
     * Issues a call to the backend and maps non-2xx responses to an
     * [ApiException]. Returns the parsed JSON body.
     */
    suspend fun request(method: String, path: String, body: JSONObject?): JSONObject {
        val (code, data) = sendAuthorized(method, path, body)
        if (code in 200..299) return data
        throw mapError(code, data)
    }

    /**
     * Gets a one-time stream ticket and reads the session's event stream into
     * [listener]. Returns 3000 when no base URL is known.
     */
    suspend fun openStream(listener: StreamListener): Long {
        val ticket = request("POST", "/api/embed/stream-ticket", JSONObject()).optString("ticket")
        // The ticket is requested before the base URL is checked, and the request itself logs in
        // if needed, which can set baseUrl.
        val base = baseUrl ?: return 3000L
        return withContext(Dispatchers.IO) {
            val streamRequest = Request.Builder()
                .url("$base/api/embed/stream?ticket=$ticket")
                .build()
            // This blocks on the stream until the server closes it or the 60-second call timeout
            // ends the call. The timeout throws out of this function.
            streamClient.newCall(streamRequest).execute().use { response ->
                val source = response.body?.source()
                if (source != null) {
                    while (true) {
                        val line = source.readUtf8Line() ?: break
                        // Each non-blank line is read as one JSON event. A line that is not a JSON
                        // object throws and ends the stream.
                        if (line.isNotBlank()) listener.onEvent(JSONObject(line))
                    }
                }
            }
            // The returned 3000 is the same whether the stream ended normally or no base URL was
            // known.
            3000L
        }
    }

    /**
     * Sends [body] as JSON to [url] and returns the status + parsed body; the
     * bearer is attached only when [authorized] is set.
     */
    suspend fun execute(url: String, authorized: Boolean, method: String, body: JSONObject?): Pair<Int, JSONObject> =
        withContext(Dispatchers.IO) {
            val builder = Request.Builder().url(url)
            // When no token is held, the request goes out without Authorization even if authorized
            // is set.
            if (authorized) authToken?.let { builder.header("Authorization", "Bearer $it") }
            builder.method(method, body?.toString()?.toRequestBody(jsonMediaType))
            httpClient.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // A body that is empty or not JSON becomes an empty object, so callers only have
                // the status code to go on.
                val parsed = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
                response.code to parsed
            }
        }

    // endregion

    // region — auth

    /**
     * Asks [authRepository] for the Chandhoosh status and remembers its base
     * URL when one is given.
     */
    suspend fun login(): ChandhooshStatus {
        val access = authRepository.getChandhooshStatus()
        // A null url leaves the earlier baseUrl in place instead of clearing it.
        access.url?.let { baseUrl = it }
        return access
    }

    /**
     * Sends [body] as JSON and returns the status + body without throwing —
     * the caller decides what the code means. Logs in first when no token is
     * held; on `401` logs in again once and retries.
     */
    suspend fun sendAuthorized(method: String, path: String, body: JSONObject?): Pair<Int, JSONObject> {
        if (authToken == null) refreshToken()
        val url = baseUrl ?: throw ApiException(0, 0, "network", "چندهوش در دسترس نیست")

        // Every call after the first login is built from this url, captured once, so the retry
        // after a 401 goes to the same host even if refreshToken changes baseUrl.
        suspend fun send(): Pair<Int, JSONObject> = execute(url + path, true, method, body)

        // Only one retry is made: a second 401 is handed back to the caller, which maps it to the
        // "reauth" ApiException.
        val first = send()
        if (first.first != 401) return first
        // The token is cleared before refreshing so that a failed refresh leaves no stale token;
        // the next call will then try to log in again.
        authToken = null
        refreshToken()
        return send()
    }

    /**
     * Fetches a login link from [authRepository], posts its token there
     * without a bearer and stores the 64-character token from the reply as
     * [authToken].
     */
    suspend fun refreshToken() {
        val login = authRepository.getChandhooshLogin()
        baseUrl = login.url.substringBefore("/api/")
        val (code, body) = execute(login.url, false, "POST", JSONObject().put("token", login.token))
        if (code !in 200..299) throw mapError(code, body)
        // Any token that is not exactly 64 characters long counts as an unreadable reply, even
        // when the status is 2xx.
        val token = body.optString("token").takeIf { it.length == 64 }
            ?: throw ApiException(0, 0, "bad_reply", "پاسخِ چندهوش خوانده نشد")
        authToken = token
    }

    companion object {

        /** Maps an error body + status to an [ApiException]. */
        @JvmStatic
        fun mapError(code: Int, body: JSONObject): ApiException {
            // Only a string "error" field is used as the message. A non-string value is dropped
            // and the default text is used.
            val message = body.opt("error") as? String
            return when {
                code == 401 -> ApiException(401, 0, "reauth", "ورود به چندهوش انجام نشد. دوباره امتحان کن.")
                // A 403 is only reported as chandhoosh_off for these two error codes. Any other
                // 403 falls to the generic branch.
                code == 403 && (body.optString("error") == "not_enabled" ||
                    body.optString("error") == "blocked") ->
                    ApiException(403, 0, "chandhoosh_off", "چندهوش برای حسابِ تو فعال نیست.")
                code == 429 -> ApiException(429, 0, "rate_limited", message.asPersian()
                    ?: "درخواست\u200cها زیاد شد. کمی بعد دوباره امتحان کن.")
                else -> ApiException(code, 0, "chandhoosh", message.asPersian()
                    ?: "چندهوش الان جواب نداد. کمی بعد دوباره امتحان کن.")
            }
        }

        /** Returns [this] when it contains a Persian-script letter (U+0622..U+06CC), else null. */
        private fun String?.asPersian(): String? {
            if (this == null) return null
            // The server's message is shown only when it contains Persian-script text. Anything
            // else falls back to the built-in Persian text.
            return if (any { it in '\u0622'..'\u06cc' }) this else null
        }
    }

    // endregion
}
