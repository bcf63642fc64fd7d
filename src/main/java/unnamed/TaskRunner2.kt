/*
 * Suspend helpers that each call one client method and write the reply, or an ApiException's
 * message, into Compose MutableState holders, with busy or pending state reset in finally blocks
 * where present. TaskRunner2 wraps answerPermission as a suspend lambda over a CoroutineScope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.ChandhooshClient as SessionClient
import unnamed.ChatMessage as Message
import unnamed.CostEstimate as SearchResults
import unnamed.SearchResultResponse as SearchFailure

private suspend fun askAndAppend(
    source: ApiClient,
    payload: String,
    flag: Boolean,
    target: String,
    session: Session,
    message: Message,
    stateA: MutableState<String?>,
    stateB: MutableState<String?>,
    loading: MutableState<Boolean>
) {
    try {
        val reply = source.askAssistant(payload, target, flag)
        session.messages.add(Message(false, reply.body, reply))
        // A null count leaves countState unchanged.
        reply.count?.let { session.countState.value = it }
    } catch (e: ApiException) {
        // take the pending message out again
        val index = session.messages.indexOfLast { it === message }
        if (index >= 0) session.messages.removeAt(index)
        stateA.value = payload
        stateB.value = e.message
    } finally {
        // Runs on success, on ApiException and on any other exception, so loading is cleared
        // whichever way the call ends.
        loading.value = false
    }
}

private suspend fun startSessionAndReport(
    source: SessionClient,
    query: MutableState<String>,
    payload: java.util.ArrayList<String>,
    flag: Boolean,
    target: Callback3,
    sessionText: MutableState<String>,
    stateA: MutableState<Boolean>,
    stateB: MutableState<String?>,
    output: MutableState<SearchResults?>
) {
    // The busy flag is set and any earlier error is cleared before parsing or the request starts.
    stateA.value = true
    stateB.value = null
    try {
        // A non-numeric sessionText throws NumberFormatException, which is caught below; the
        // finally block still clears stateA.
        val parseInt = Integer.parseInt(sessionText.value)
        // A result of any other type changes no state.
        when (val result = source.startSession(query.value, payload, parseInt, flag)) {
            is CostConfirmRequired -> output.value = result.data
            is SearchFailure -> target.onResult(result.data)
        }
    } catch (e: NumberFormatException) {
        stateB.value = e.message
    } catch (e: ApiException) {
        stateB.value = e.message
    } finally {
        stateA.value = false
    }
}

private suspend fun answerPermission(
    source: ApiClient,
    item: Item,
    payload: AskPayload,
    flag: Boolean,
    items: MutableState<List<Item>>,
    loading: MutableState<String?>,
    output: MutableState<Item?>
) {
    try {
        val updated = source.answerTaskPermission(item.id, payload.id, flag)
        // Every item whose id matches is replaced and list order is kept; ids [1,2,3] with updated
        // id 2 give [1,updated,3].
        items.value = items.value.map { if (it.id == updated.id) updated else it }
    } catch (e: ApiException) {
        // show the error and reload the whole list
        loading.value = e.message
        // If this reload throws, its exception leaves the function, though finally still clears
        // output.
        items.value = source.listDesktopTasks()
    } finally {
        output.value = null
    }
}

internal suspend fun requestQuote(
    source: ApiClient,
    flag: Boolean,
    timestamp: Timestamp?,
    payload: String?,
    styleHistory: StyleHistory,
    loading: MutableState<FetchResult?>,
    output: MutableState<String?>
) {
    // When flag is false, only loading is reset, and output keeps any earlier error.
    if (!flag) {
        loading.value = null
        return
    }
    output.value = null
    var result: FetchResult? = null
    try {
        val l = timestamp?.value
        val size = styleHistory.size
        // Size is raised to at least 1: size 0 sends 1, size 3 sends 3.
        val i = if (size < 1) 1 else size
        result = source.requestImageQuote(l, payload, i)
    } catch (e: ApiException) {
        output.value = e.message
    }
    // After an ApiException, result is still null, so loading is cleared rather than keeping a
    // previous fetch.
    loading.value = result
}

/**
 * The answer to a desktop task's permission question, launched from the task's row: [flag] allows
 * or refuses, the answered task replaces its copy in [items]; a refusal's text goes to [error]
 * and the list loads again; [pending] (the task being answered) is cleared at the end.
 */
class TaskRunner2(
    private val source: ApiClient,
    private val item: Item,
    private val payload: AskPayload,
    private val flag: Boolean,
    private val items: MutableState<List<Item>>,
    private val error: MutableState<String?>,
    private val pending: MutableState<Item?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused; error fills answerPermission's loading slot and pending its output
     * slot, so pending is cleared however the call ends.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        answerPermission(source, item, payload, flag, items, error, pending)
}
