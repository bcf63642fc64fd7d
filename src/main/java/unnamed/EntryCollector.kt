package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects an entry's updates into an [EntryViewModel]. The holders live outside the collector:
 * [latest] keeps the last entry, [previous] the one before it, [changes] how many distinct
 * entries have arrived; a value equal to the last one changes nothing. [kind] 2 is the entry
 * screen's collector.
 */
class EntryCollector(
    private val latest: ValueHolder,
    private val previous: ValueHolder,
    private val changes: ValueHolder,
    private val model: EntryViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 2) { "No entry collector of kind $kind" }
        val count = changes.element as Int? ?: 0
        if (count > 0 && latest.element == value) return
        previous.element = latest.element
        latest.element = value
        changes.element = count + 1
        model.previousEntry.value = previous.element
        model.entry.value = value
        model.changeCount.intValue = count + 1
    }
}
