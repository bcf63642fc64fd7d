@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda whose body ([r]) takes the raw resume value, as the hand-written state
 * machines expect it: the value itself, or kotlin's failure holder when the awaited call failed.
 * Kotlin hands invokeSuspend that value boxed in a [Result]; this class unboxes it.
 */
internal abstract class RawResumeLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    /** Runs the body from its current label with the raw value it is resumed with. */
    abstract fun r(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = r(result.value)
}
