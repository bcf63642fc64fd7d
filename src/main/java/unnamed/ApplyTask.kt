package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched by DispatchLambda2 kind 10: animates the animatable [cell] to [target]
 * (a new target takes over from a running animation at its value and speed).
 */
class ApplyTask(
    private val target: Float,
    private val cell: RateLimiter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { cell.animateTo(target) }.startCoroutineUninterceptedOrReturn(completion)
}
