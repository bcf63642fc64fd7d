package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Clears a shown flag (the "copied" mark) two seconds after it was set; arity is the compiled lambda's. */
class FlagResetTask(
    private val flag: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            if (flag.value == true) {
                delay(2000)
                flag.value = false
            }
        }
}
