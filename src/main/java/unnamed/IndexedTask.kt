package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The gallery's search debounce: 400 ms after the last keystroke, the typed text becomes the
 * applied query (each keystroke restarts the effect, so only a pause applies it); arity is the
 * compiled lambda's.
 */
class IndexedTask(
    private val input: MutableState<Any?>,
    private val applied: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            val typed = input.value
            if (typed != applied.value) {
                delay(400)
                applied.value = typed
            }
        }
}
