package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The work that PageLoadCoroutine kind 0 launches for each event it takes off a queue (the newest
 * queued one): [busy] is true while [handler] works the [event] off, and [result] takes its answer.
 */
class QueuedEventRun(
    val event: Any?,
    val handler: (suspend (Any?) -> Any?)?,
    val result: MutableState<Any?>?,
    val busy: MutableState<Any?>?,
    completion: Continuation<Any?>?,
) : kg1 {
    /** Launched with a scope and the launch's continuation: runs [run] as that coroutine's body. */
    @Suppress("UNCHECKED_CAST")
    override fun i(first: Any?, second: Any?): Any? =
        CoroutineSupport.callSuspend(second as Continuation<Any?>) { run() }

    suspend fun run(): Any? {
        busy?.value = true
        try {
            val answer = handler!!(event)
            result?.value = answer
        } finally {
            busy?.value = false
        }
        return Unit
    }
}
