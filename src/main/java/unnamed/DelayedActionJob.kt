package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Coroutine body chosen by kind:
//   - kind 0: passes the value (a packed move) to the drag observer of a pointer handler
//   - kind 1: moves the target (a point's state) toward the packed point
//   - kind else: after the delay, fails the waiting gesture with a timeout
internal class DelayedActionJob(
    private val kind: Int,
    private val target: Any,
    private val delayMillis: Long,
) {
    suspend fun invoke() {
        when (kind) {
            // Here delayMillis is passed as a value to the controller, not used as a wait.
            0 -> (target as PointerInputHandler).block.update(delayMillis)
            // delayMillis carries the packed point for PointValue, not a duration.
            1 -> @Suppress("UNCHECKED_CAST") moveTo(target as MutableState<OffsetUtils>, delayMillis)
            else -> {
                // Wait in two steps so the last 8 ms elapse separately
                delay(delayMillis - 8L)
                // If delayMillis is 8 or less, the first delay gets zero or a negative value and
                // returns at once.
                delay(8L)
                val gestureScope = target as GestureScope
                // If no gesture is waiting, the timeout is not reported.
                val waiting = gestureScope.continuation
                gestureScope.continuation = null
                waiting?.resumeWith(Result.failure(GestureTimeoutException(delayMillis)))
            }
        }
    }
}

/** How a point moves to a new place. */
private val POINT_SPEC: EaseSpec = AnimationSpecs.tween(150, 6, null)

/** Moves the point in [point] to the packed [to] on the coroutine's frames. */
private suspend fun moveTo(point: MutableState<OffsetUtils>, to: Long) {
    val from = point.value.packedValue
    Animations.animate(0f, 1f, 0f, POINT_SPEC) { f, _ ->
        point.value = OffsetUtils(OffsetUtils.plus(from, OffsetUtils.times(f, OffsetUtils.minus(to, from))))
    }
}
