package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

/*
 * API calls that are tried again when they fail for a passing reason: no reply at all (code 0),
 * a busy server (429) or a server error (5xx). Other failures, and the last one, are thrown.
 */

/** Longest wait between two tries, whatever the server asks for. */
private const val MAX_RETRY_WAIT_MS = 30_000L

/** GETs [path] and returns the reply's JSON object, trying at most [attempts] times. */
suspend fun fetchWithRetry(client: ApiClient, path: String, attempts: Int): Any? =
    withRetries(attempts) { client.postJson("GET", path, null, null, null) }

/**
 * POSTs [body] (JSON text; blank sends none) to [endpoint] with the extra [headers] and returns
 * the reply's JSON object, trying once more for each of [retries]. A header is a pair of name and
 * value or a "Name: value" line.
 */
suspend fun executeRequest(client: ApiClient, endpoint: String, retries: Int, headers: List<*>, body: String): Any? {
    val json = if (body.isBlank()) null else JSONObject(body)
    val headerMap = headers.mapNotNull { headerOf(it) }.toMap()
    return withRetries(retries + 1) { client.postJson("POST", endpoint, json, null, headerMap) }
}

/** Runs [call] up to [attempts] times (at least once), waiting between tries. */
private suspend fun <T> withRetries(attempts: Int, call: suspend () -> T): T {
    var attempt = 1
    while (true) {
        try {
            return call()
        } catch (e: ApiException) {
            val passing = e.code == 0 || e.code == 429 || e.code >= 500
            if (!passing || attempt >= attempts) throw e
            // The server's Retry-After wins; otherwise the wait grows by a second per try.
            val waitMs = if (e.retryAfter > 0) e.retryAfter * 1000L else attempt * 1000L
            delay(waitMs.coerceAtMost(MAX_RETRY_WAIT_MS))
            attempt++
        }
    }
}

/** The name and value of one header entry, or null for an entry that names no header. */
private fun headerOf(entry: Any?): kotlin.Pair<String, String>? = when (entry) {
    is kotlin.Pair<*, *> -> entry.first?.toString()?.let { it to entry.second.toString() }
    is Pair -> entry.first?.toString()?.let { it to entry.second.toString() }
    is Map.Entry<*, *> -> entry.key?.toString()?.let { it to entry.value.toString() }
    is String -> entry.substringBefore(':', "").trim().takeIf { it.isNotEmpty() }
        ?.let { it to entry.substringAfter(':').trim() }
    else -> null
}
