package unnamed.snap

import kotlin.coroutines.Continuation
import unnamed.CoroutineSupport
import unnamed.ScrollDispatch
import unnamed.SnapScroller
import unnamed.SuspendFunction

/**
 * The scroll of a [SnapScroller] that brings its child back into view after the container
 * shrank by [delta] (packed as the container's sizes are): it scrolls the container by the
 * distance that [easing] asks for, in one animated scroll, then lets the node snap again.
 */
class SnapScrollTask(
    private val node: SnapScroller,
    private val easing: Easing,
    private val delta: Long,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            node.animationRunning = true
            try {
                val distance = SnapScroller.findNearestOffset(node, easing, delta)
                if (distance != 0f) {
                    // The app's scrollers move along y; a reversed container moves the other way.
                    val along = if (node.focusTarget) -distance else distance
                    ScrollDispatch.scrollBy(node.boundsProvider.scrollLogic, along.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            } finally {
                node.animationRunning = false
                node.snapPending = false
            }
        }
}
