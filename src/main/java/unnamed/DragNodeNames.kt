package unnamed

import kotlin.coroutines.Continuation

/** The draggable's node under the name [TimedCallCoroutine] casts its target to. */
typealias DragNode = PlaybackNode

/** The drag's start callback, as [TimedCallCoroutine] reads it. */
val PlaybackNode.onStart: Action3
    get() = startGuard

/**
 * Waits [millis] (the client's pause between tries), for a Java-shaped caller that passes its own
 * continuation ([TimedCallCoroutine] variant 0).
 */
fun ApiClient.awaitDelay(millis: Long, completion: Continuation<Any?>): Any? =
    CoroutineSupport.delayMillis(millis, completion)
