/*
 * Builds one OkHttp request from the constructor's path, method, headers and optional JSON body,
 * then sends it through one of two clients chosen by preferAlt and parses the reply into a
 * JSONObject. GET requests get up to three attempts, waiting ApiResponseParser.retryDelays between
 * them. They retry on an IOException, a failed body read or a 502-504 status, and any other error
 * status throws client.parseError at once. A blank body yields an empty JSONObject, and text that
 * is not JSON throws badResponseError.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ApiRequestCall(
    private val path: String,
    private val method: String,
    private val client: ApiClient,
    private val headers: Map<String, String>,
    private val signRequest: Boolean,
    private val idempotencyKey: String?,
    private val body: JSONObject?,
    private val preferAlt: Boolean
) {
    suspend fun send(): JSONObject {
        if (path != "crash") {
            // Records the method and the path without its query string for crash reports, except
            // for the crash path.
            CrashReportUploader.apiInfo = HashUtils.concat(method, " ", path.substringBefore('?'))
        }

        val builder = Request.Builder()
        builder.url(client.baseUrl + path)
        builder.header("Accept", "application/json")
        // header replaces any earlier value with the same name, so entries here can replace
        // Accept, and the auth and Idempotency-Key headers set below can replace entries here.
        for ((name, value) in headers) {
            builder.header(name, value)
        }
        if (signRequest) {
            client.addAuthHeader(builder)
        }
        if (idempotencyKey != null) {
            builder.header("Idempotency-Key", idempotencyKey)
        }
        builder.method(method, body?.toString()?.toRequestBody(client.jsonMediaType))
        val request = builder.build()
        // Only GET requests are retried
        val maxAttempts = if (method == "GET") 3 else 1

        var responseText: String? = null
        for (attempt in 1..maxAttempts) {
            val isLastAttempt = attempt == maxAttempts
            val response = try {
                (if (preferAlt) client.getLazyStore() else client.authClient)
                    .newCall(request)
                    .execute()
            } catch (e: IOException) {
                if (isLastAttempt) {
                    throw ApiException(0, 0, "network", "اتصال به سرویس نمونه برقرار نشد. اینترنت را بررسی کنید")
                }
                // After attempt 1 this waits retryDelays[0] and after attempt 2 retryDelays[1];
                // the last attempt throws instead of reaching here.
                delay(ApiResponseParser.retryDelays[attempt - 1])
                continue
            }

            val text = response.use {
                if (!it.isSuccessful) {
                    if (isLastAttempt) {
                        throw client.parseError(it)
                    }
                    // Only gateway errors (502-504) are treated as transient
                    if (it.code !in 502..504) {
                        throw client.parseError(it)
                    }
                    // null marks a retryable gateway error, so the loop waits and tries again.
                    null
                } else {
                    try {
                        it.body?.string() ?: ""
                    } catch (e: IOException) {
                        if (isLastAttempt) {
                            throw ApiException(0, 0, "network", "اتصال به سرویس نمونه برقرار نشد. اینترنت را بررسی کنید")
                        }
                        null
                    }
                }
            }
            if (text != null) {
                responseText = text
                break
            }
            delay(ApiResponseParser.retryDelays[attempt - 1])
        }

        val text = responseText ?: ""
        return if (text.isBlank()) {
            JSONObject()
        } else {
            try {
                JSONObject(text)
            } catch (e: JSONException) {
                throw ApiResponseParser.badResponseError()
            }
        }
    }
}
