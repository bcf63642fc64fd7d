package unnamed

import kotlinx.coroutines.delay

// Coroutine body chosen by kind:
//   - kind 0: passes the value to the host's controller
//   - kind 1: moves the target toward the packed point
//   - kind else: after the delay, fails the waiting gesture with a timeout
internal class DelayedActionJob(
    private val kind: Int,
    private val target: Any,
    private val delayMillis: Long,
) {
    suspend fun invoke() {
        when (kind) {
            // Here delayMillis is passed as a value to the controller, not used as a wait.
            0 -> (target as HostView).controller.update(delayMillis)
            // delayMillis carries the packed point for PointValue, not a duration.
            1 -> (target as RateLimiter).moveTo(PointValue(delayMillis), MotionSpecs.standard)
            else -> {
                // Wait in two steps so the last 8 ms elapse separately
                delay(delayMillis - 8L)
                // If delayMillis is 8 or less, the first delay gets zero or a negative value and
                // returns at once.
                delay(8L)
                val gestureScope = target as GestureScope
                // If no gesture is waiting, the timeout is not reported.
                gestureScope.awaiter?.resumeWith(Result.failure(GestureTimeoutException(delayMillis)))
            }
        }
    }
}
