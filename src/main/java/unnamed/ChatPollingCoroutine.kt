package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The assistant's question list sending one question (AppActionHandler case 4): the item under
 * [key] in [history] is asked (POST assistant/ask through ApiClient.askAssistant) and replaced by
 * its answer; the answer's remaining count goes into [config] (from [current]). A refusal marks
 * the item failed with the server's message and code, so it can be asked again. [busy] is cleared
 * at the end either way.
 */
class ChatPollingCoroutine(
    private val history: MessageList<Any?>,
    private val api: ApiClient,
    private val current: AssistantState?,
    private val key: String,
    private val config: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = history.firstOrNull { it is AskItem && it.key == key } as AskItem? ?: run { busy.value = false; return }
        try {
            val answer = api.askAssistant(item.question, null, item.voice)
            replace(AskItem.copy(item, item.sendKey, answer.text, "answered", null, false, 0, 0))
            val remaining = answer.remaining
            if (current != null && remaining != null) config.value = current.copy(remaining = remaining)
        } catch (e: ApiException) {
            replace(AskItem.copy(item, item.sendKey, "", "error", e.message, true, e.code, 0))
        } finally {
            busy.value = false
        }
    }

    private fun replace(item: AskItem) {
        val index = history.indexOfFirst { it is AskItem && it.key == key }
        if (index >= 0) history[index] = item
    }
}
