package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The memory screen's actions (ReferralContent kind 2). Each memory call answers the whole memory,
 * which goes to the screen's memory state; a refusal goes to its error line (ErrorHandlingTask).
 */

/**
 * Runs one memory call with [busy] set and the last outcome cleared, and shows the memory it
 * answers; [done] is the line shown under the cards after it.
 */
@Suppress("UNCHECKED_CAST")
internal fun runMemoryCall(scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, status: MutableState<Any?>,
                           memory: MutableState<Any?>, done: String?, call: suspend () -> Any?) {
    busy.value = true
    error.value = null
    status.value = null
    scope.launch {
        ErrorHandlingTask({
            memory.value = call()
            status.value = done
        }, error as MutableState<String?>, busy as MutableState<Boolean>).run()
    }
}

/** A fact's button: mode 1 forgets a kept fact, mode 2 keeps a suggested one and mode 0 turns it down (TimeoutWaiter). */
class MemoryItemAction(
    private val scope: CoroutineScope,
    private val item: MemoryItem,
    private val api: ApiClient,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val memory: MutableState<Any?>,
    private val mode: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        runMemoryCall(scope, busy, error, status, memory, null) { TimeoutWaiter(if (mode == 2) 1 else 0, api, item).invoke() }
        return Unit
    }
}

/** «پاک کن» of the forget-all question: closes the question, forgets everything and empties the about-me input. */
class ClearMemoryAction(
    private val confirm: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val about: MutableState<Any?>,
    private val api: ApiClient,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val memory: MutableState<Any?>,
) : ActionCallback3 {
    override fun invoke(): Any {
        confirm.value = false
        runMemoryCall(scope, busy, error, status, memory, "همه پاک شد.") {
            api.forgetAllMemory().also { about.value = it.about }
        }
        return Unit
    }
}

/**
 * A memory input's edit: mode 0 the about-me text, cut at the memory's about limit, mode 1 a new
 * fact, cut at the fact limit.
 */
class MemoryTextChange(
    private val memory: MemoryInfo,
    private val text: MutableState<Any?>,
    private val mode: Int,
) : ValueCallback {
    override fun invoke(p1: Any?): Any {
        text.value = (p1 as String).take(if (mode == 0) memory.maxAboutLength else memory.maxItemLength)
        return Unit
    }
}

/** «ذخیره» of the about-me text: saves it trimmed (PUT memory). */
internal fun saveAboutMe(scope: CoroutineScope, about: MutableState<Any?>, api: ApiClient, busy: MutableState<Any?>,
                         error: MutableState<Any?>, status: MutableState<Any?>, memory: MutableState<Any?>) =
    runMemoryCall(scope, busy, error, status, memory, "ذخیره شد.") { api.updateMemory(null, (about.value as String).trim()) }

/** «اضافه کن»: sends the new fact trimmed (POST memory/facts) and empties its input. */
internal fun addMemoryItem(text: MutableState<Any?>, scope: CoroutineScope, api: ApiClient, busy: MutableState<Any?>,
                           error: MutableState<Any?>, status: MutableState<Any?>, memory: MutableState<Any?>) =
    runMemoryCall(scope, busy, error, status, memory, null) { api.saveMemory((text.value as String).trim()).also { text.value = "" } }
