package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The tool panel's draft effect under the name the panel calls it: CoroutineTask label 4, which
 * selects a draft's tool once it is among the available tools and keeps the draft's stamp as taken
 * up, so that coming back to Studio does not select it again.
 */
class WrapperSync(
    draft: PromptDetails?,
    tools: List<*>,
    handled: MutableState<Any?>,
    selected: MutableState<Any?>,
    continuation: Continuation<Any?>?,
    label: Int,
) : SuspendFunction by CoroutineTask(draft, tools, handled, selected, continuation, label)
