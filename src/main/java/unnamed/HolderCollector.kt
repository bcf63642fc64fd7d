package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects updates into a screen model, keeping the last value in [holder] so a repeat of it is
 * skipped unless [keepRepeats]. [kind] picks the model: 2 a [SettingsViewModel] (a map of
 * settings), 6 a [ListViewModel] (a list of items).
 */
class HolderCollector(
    private val holder: ValueHolder,
    private val model: Any,
    private val keepRepeats: Boolean,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!keepRepeats && holder.element != null && holder.element == value) return
        holder.element = value
        when (kind) {
            2 -> (model as SettingsViewModel).settings.value = value as Map<String, *>
            6 -> (model as ListViewModel).items.value = value as List<*>
            else -> throw IllegalStateException("No holder collector of kind $kind")
        }
    }
}
