package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

// The roundtable's event stream as the debate loop (pageRefreshTask) reads it.

/** The list of a session's said turns, under the name the debate loop gives it. */
typealias RunProgress = MessageList<Any?>

/** One line of a session's event stream: its [type], the session it belongs to (null when unnamed) and its [data]. */
class SessionEvent(
    @JvmField val type: String,
    @JvmField val sessionId: String?,
    @JvmField val data: JSONObject,
)

/**
 * Reads the open session's event stream ([DebateClient.openStream]) and hands each event to
 * [onEvent] on the caller's thread. Returns null when [onEvent] says to stop (the session no longer
 * runs), else the delay before the stream is opened again once it ends.
 */
suspend fun DebateClient.openEmbedStream(onEvent: suspend (SessionEvent) -> Boolean): Long? = coroutineScope {
    val lines = Channel<JSONObject>(Channel.UNLIMITED)
    val reader = async(Dispatchers.IO) {
        try {
            openStream { lines.trySend(it) }
        } finally {
            lines.close()
        }
    }
    for (line in lines) {
        val data = line.optJSONObject("data") ?: JSONObject()
        val sessionId = line.optString("sessionId").takeIf { it.isNotEmpty() }
        if (!onEvent(SessionEvent(line.optString("type"), sessionId, data))) {
            reader.cancel()
            return@coroutineScope null
        }
    }
    reader.await()
}

/** Applies one stream event to the screen's states ([EmbedRequest]); false once the session no longer runs. */
suspend fun handleStreamEvent(
    event: SessionEvent,
    session: ChatSession2,
    thinking: Store<Any?, Any?>,
    entries: RunProgress,
    status: MutableState<String>,
    cost: MutableState<String>,
    verdict: MutableState<String>,
    labels: MutableState<String>,
    details: MutableState<String>,
    error: MutableState<String?>,
    phase: MutableState<String?>,
    notice: MutableState<String?>,
): Boolean = suspendCoroutineUninterceptedOrReturn<Boolean> { completion ->
    EmbedRequest(session, thinking, entries, status, cost, verdict, labels, details, error, phase, notice, completion)
        .invoke(event, completion)
}

/** Copies a polled session into the screen's states; see [DebateScreen.copyInto]. */
fun copyInto(
    entries: RunProgress,
    status: MutableState<String>,
    cost: MutableState<String>,
    verdict: MutableState<String>,
    labels: MutableState<String>,
    details: MutableState<String>,
    session: ChatSession2,
) = DebateScreen.copyInto(entries, status, cost, verdict, labels, details, session)
