package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class LifecycleRepeatBlock(private val holder: LifecycleHolder) {
    // Starts sharing while there are subscribers; otherwise stops at once and
    // resets the replay cache only after an unbounded delay.
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        // Yields once before stopping, so a quick resubscription can cancel this block before STOP
        // is emitted.
        delay(0L)
        collector.emit(SharingCommand.STOP)
        // This delay never completes in practice, so the replay cache is kept until the block is
        // cancelled.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
