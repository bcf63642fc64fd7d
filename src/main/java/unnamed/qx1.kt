package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A source that hands out the flow of gallery items to collect (CollectCoroutine's imageUri);
 * [a] gives the flow, which the collector reads to its end.
 */
interface qx1 {

    /** The flow of items this source emits. */
    fun a(): Flow<Any?>
}
