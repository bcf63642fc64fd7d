package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * A reply that the stream left in the national queue ([StreamState.queued], national-internet
 * mode): polls the answer's state ([ApiClient.request], GET national/messages/{id}) at the
 * server's pace, shows its place in the queue on the answer [id] in [messages], and once it
 * leaves the queue shows its answer there (its output, or the server's text).
 */
internal suspend fun waitInQueue(api: ApiClient, id: Long, messages: MutableState<List<ChatListItem>>, error: MutableState<String?>) {
    while (true) {
        val info = try {
            api.request(id)
        } catch (e: ApiException) {
            error.value = e.message
            return
        }
        val item = messages.value.firstOrNull { !it.isUser && it.id == id } ?: return
        val shown = if (info.isActive()) {
            ChatListItem(text = item.text, messageId = item.messageId, replyToMessageId = id, queue = info)
        } else {
            parseMessage(info.output.ifBlank { info.text }, item.messageId ?: "", id)
        }
        messages.value = messages.value.map { if (it === item) shown else it }
        if (!info.isActive()) return
        delay(info.pollAfterSeconds * 1000L)
    }
}

/** A queued answer's line: server not reached, being written, or its place in the queue. */
internal fun queueLine(queue: QueueInfo): String = when {
    !queue.reachable -> "منتظرِ سرور"
    queue.state == "running" -> "در حالِ نوشتنِ جواب"
    queue.ahead > 0 -> "در صف: " + NumberFormatter.localizeDigits(queue.ahead.toString()) + " پیام جلوتر"
    else -> "در صف: نوبتِ بعدی"
}
