package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The tool panel's draft effect (kind 4): a draft not taken up yet selects its tool when that tool
 * is available, and its stamp is kept as taken up, so that coming back to Studio does not select
 * it again; arity is the compiled lambda's.
 */
class WrapperSync(
    private val draft: PromptDetails?,
    private val tools: List<*>,
    private val handled: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            if (draft != null && handled.value != draft.stamp) {
                if (tools.any { (it as ToolDescriptor).key == draft.kind }) {
                    selected.value = draft.kind
                }
                handled.value = draft.stamp
            }
        }
}
