package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/**
 * Sharing strategy that keeps a shared flow running while it has subscribers: each change of the
 * subscriber count runs [LifecycleRepeatBlock], and a newer count cancels the block of the older.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class LifecycleHolder : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        val block = LifecycleRepeatBlock(this)
        return subscriptionCount
            .transformLatest { count -> block(this, count) }
            .distinctUntilChanged()
    }
}
