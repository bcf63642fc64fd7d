package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Thrown into a gesture block that waited for a pointer event longer than its time limit
 * ([timeMillis]); a cancellation, so the block ends without taking its coroutine down with it.
 */
class GestureTimeoutException(val timeMillis: Long) :
    CancellationException("Timed out waiting for $timeMillis ms")
