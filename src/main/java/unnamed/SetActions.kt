/*
 * Marks the action as sending and clears its error and result, then runs the block in scope. An
 * ApiException's message becomes the error, and sending is reset however the block ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The coroutine half of [SetKt.launchAction]. */
object SetActions {
    @JvmStatic
    fun launchAction(scope: CoroutineScope, sending: MutableState<Any?>, error: MutableState<Any?>, result: MutableState<Any?>,
                     block: suspend () -> Boolean) {
        sending.value = true
        error.value = null
        result.value = null
        scope.launch {
            try {
                // The Boolean the block returns is ignored here.
                block()
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                sending.value = false
            }
        }
    }
}
