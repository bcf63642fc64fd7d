package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine of [runPreferenceRetry]: runs its case [io] with the arguments it casts for that
 * case, in the scope it is launched in (case 0 loads the app's config into a root state).
 */
class PreferenceRetryTask(
    private val io: Int,
    private val addInline: Any,
    private val codepoint: Long,
    private val description: Any?,
    private val query: Any?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            runPreferenceRetry(io, addInline, codepoint, description, query, context, scope as CoroutineScope)
        }
}
