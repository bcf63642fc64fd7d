package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts a coroutine under the name PollingCoroutine's bodies call it by; see [CoroutineBuildersKt.launch]. */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuildersKt.launch(scope, context, block, mask)

    /** Runs the suspend lambda [block] in [context] for the caller, as [kotlinx.coroutines.withContext] does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
        }
}
