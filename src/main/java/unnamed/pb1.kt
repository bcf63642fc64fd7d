package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of CollectCoroutine: appends each emitted item to [items] and publishes a copy of the
 * list so far to [state], so the gallery shows every item as it arrives. [mode] is the lambda
 * mode it was made for; both modes collect the same way.
 */
class pb1(
    @JvmField val items: MutableList<Any?>,
    @JvmField val state: MutableState<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        items.add(value)
        // A fresh list each time, so the state sees a changed value on every item.
        state.value = items.toList()
    }
}
