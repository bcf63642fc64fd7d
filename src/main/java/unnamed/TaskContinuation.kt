package unnamed

import kotlin.coroutines.Continuation

/**
 * The completion a coroutine body resumes when it finishes: kotlin's [Continuation] of an untyped
 * result, under the name the hand-written coroutine classes use.
 */
typealias TaskContinuation = Continuation<Any?>
