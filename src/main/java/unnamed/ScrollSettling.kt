package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * A drag's end on a scroll node: the speed the drag left with ([amount], pixels a second, in the
 * direction of the scroll's deltas) and whether the node scrolls in reverse.
 */
class ScrollDelta(@JvmField val reversed: Boolean, @JvmField val amount: Float)

/** The scroll that a scroll node's drags and flings move. */
val ScrollNode.scrollLogic: ScrollState get() = state

/** [velocity] scaled by [factor] (-1 turns it round). */
fun scaleVector(factor: Float, velocity: Float): Float = factor * velocity

/**
 * Lets a fling of [velocity] coast out: the scroll moves by the distance a decay from that speed
 * covers, at once, as animated values here go straight to their target. A wheel's fling
 * ([isWheel]) coasts the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun ScrollState.settleFling(velocity: Float, isWheel: Boolean) {
    scrollBy(DecaySpec().targetValue(0f, velocity))
}

/**
 * A scrollable's state as a scroll block runs on it: [scrollScope] moves the position by the
 * deltas the block hands on, [mutex] lets one block run at a time and [scrollInProgress] says
 * whether one runs.
 */
class ScrollController(@JvmField val scrollScope: FloatInterpolator) {
    @JvmField val scrollInProgress = mutableStateOf(false)
    @JvmField val mutex = MutatorMutex()
}

/** A scroll's block: it hands its deltas on to the scope it is called on. */
typealias ScrollBlock = suspend FloatInterpolator.() -> Unit

/**
 * Runs [block] on [receiver] as this mutex's one mutation: the mutation running is cancelled, and
 * the block starts once that one has let go (as PageLoadCoroutine kind 7 mutates; [priority] is
 * the caller's, which a scroll gives as user input).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun <R> MutatorMutex.mutateWith(receiver: R, priority: MutatePriority, block: suspend R.() -> Unit) {
    coroutineScope {
        val mutator = Mutator(coroutineContext[Job]!!)
        current.getAndSet(mutator)?.job?.cancel()
        lock.withLock {
            try {
                receiver.block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}
