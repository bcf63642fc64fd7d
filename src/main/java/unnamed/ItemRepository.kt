package unnamed

import kotlinx.coroutines.flow.Flow

/** Where a screen's data comes from: [updates] follows the current value and every later one. */
class ItemRepository(private val source: Flow<Any?>) {
    fun updates(): CollectableFlow = CollectableFlow(source)
}
