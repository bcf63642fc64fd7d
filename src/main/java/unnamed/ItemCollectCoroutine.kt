/*
 * Emits the wrapper's result for one item into the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun collectItem(
    collector: FlowCollector<Any?>,
    item: Any?,
    wrapper: SuspendFunction
) {
    collector.emit(wrapper(item))
}
