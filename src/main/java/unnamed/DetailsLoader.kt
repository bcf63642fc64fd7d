package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** The detail view's load effect: the item's info (prompt, engine, details, remake) or the error's message. */
class DetailsLoader(
    private val client: ApiClient,
    private val item: Attachment,
    private val details: MutableState<Any?>,
    private val failure: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            failure.value = null
            try {
                details.value = client.getLibraryInfo(item)
            } catch (e: ApiException) {
                failure.value = e.message ?: ""
            }
        }
}
