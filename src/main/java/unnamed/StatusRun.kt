package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The launched part of [ComposerHelpers.runWithStatus]: the call's answer into [result] and
 * [message] into [done] (no [result] keeps no answer); a refusal's text into [error]; [busy]
 * cleared at the end.
 */
class StatusRun(
    private val call: Function1<*, *>,
    private val busy: MutableState<Any?>,
    private val error: MutableState<String?>,
    private val result: MutableState<Any?>?,
    private val done: MutableState<String?>,
    private val message: String?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val block = call as suspend () -> Any?
        try {
            val answer = block()
            result?.value = answer
            if (message != null) done.value = message
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
