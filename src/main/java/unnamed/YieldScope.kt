package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scope of a sequence or iterator builder, which a restricted suspend lambda yields into. */
typealias YieldScope = SequenceScope<Any?>

/**
 * Yields [value] to the builder's consumer on behalf of the hand-written state machine
 * [continuation]: it returns COROUTINE_SUSPENDED, and [continuation] is resumed when the consumer
 * asks for the next value.
 */
fun YieldScope.emit(continuation: Continuation<Any?>, value: Any?): Any? {
    val step: suspend YieldScope.() -> Unit = { yield(value) }
    return step.startCoroutineUninterceptedOrReturn(this, continuation)
}
