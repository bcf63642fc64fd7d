/*
 * Consumes the response body as a server-sent event stream, remembering the current event name
 * until a blank line clears it. A "stop" event or a "[DONE]" payload ends reading early,
 * "clear_content" empties the buffer, and "national_queue" payloads are parsed into QueueInfo.
 * Text is added only for unnamed or "data" events, and after each append the whole buffer so far
 * goes to onError on Dispatchers.Main. Connection and read failures are turned into ApiException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

// Reads a server-sent event stream line by line, passing message ids, queue updates and
// the accumulated text to the callbacks on the main dispatcher, and returns the final text.
internal class StreamEventParser(
    private val service: okhttp3.Call,
    private val client: ApiClient,
    private val onEvent: (Long) -> Unit,
    private val onFinish: (QueueInfo) -> Unit,
    private val onError: (String) -> Unit,
) {
    /**
     * OkHttp's execute() blocks the calling thread; only the callbacks are switched to
     * Dispatchers.Main.
     */
    suspend operator fun invoke(): String {
        val response = try {
            service.execute()
        } catch (_: IOException) {
            throw ApiException(
                0,
                0,
                "network",
                "اتصال به سرویس نمونه برقرار نشد. اینترنت را بررسی کنید",
            )
        }
        // use closes the response however the loop ends: break, end of body or a thrown exception.
        return response.use { rsp ->
            if (!rsp.isSuccessful) {
                throw client.parseError(rsp)
            }
            val source = rsp.body?.lineReader()
                ?: throw ApiException(0, 0, "empty", "پاسخی نیامد")
            val out = StringBuilder()
            var eventName = ""
            var sawQueue = false
            while (true) {
                val line = try {
                    source.readLine()
                } catch (_: IOException) {
                    throw ApiException(0, 0, "cut", "اتصال وسطِ جواب قطع شد")
                } ?: break
                when {
                    line.startsWith("event:") ->
                        eventName = line.substring(6).trim()
                    line.startsWith("data:") -> {
                        // Drops the prefix and at most one following space, so "data:  x" keeps "
                        // x".
                        val payload = line.substring(5).removePrefix(" ")
                        if (eventName == "stop" || payload == "[DONE]") break
                        if (eventName == "message") {
                            payload.trim().toLongOrNull()?.let { id ->
                                withContext(Dispatchers.Main) { onEvent(id) }
                            }
                        }
                        if (eventName == "clear_content") out.setLength(0)
                        if (eventName == "national_queue") {
                            parseQueueInfo(payload)?.let { info ->
                                if (info.state == "queued") sawQueue = true
                                withContext(Dispatchers.Main) { onFinish(info) }
                            }
                        }
                        // Once any queue update reports "queued", sawQueue stays true for the rest
                        // of the stream, so later "data" lines are dropped too.
                        val skip = sawQueue ||
                            (eventName != "data" && eventName.isNotEmpty())
                        if (!skip) {
                            out.append(
                                payload.replace("<br/>", "\n").replace("<br>", "\n"),
                            )
                            withContext(Dispatchers.Main) { onError(out.toString()) }
                        }
                    }
                    line.isEmpty() -> eventName = ""
                }
            }
            out.toString()
        }
    }

    /**
     * Any JSON error yields null and the event is skipped; poll_after defaults to 5 and is
     * clamped, so 90 becomes 60 and 1 becomes 3.
     */
    private fun parseQueueInfo(payload: String): QueueInfo? = runCatching {
        val json = JSONObject(payload)
        QueueInfo(
            json.optInt("ahead"),
            (json.optInt("poll_after", 5)).coerceIn(3, 60),
            json.optString("state", json.optString("status", "queued")),
            json.optString("text"),
            json.optString("output"),
            json.optBoolean("reachable", true),
        )
    }.getOrNull()
}
