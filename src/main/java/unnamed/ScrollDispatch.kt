package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Scrolls asked for from outside a gesture (the scroll-by action of accessibility): the
 * scroller is moved by the distance with an animation, as a user would see it move.
 */
object ScrollDispatch {
    /**
     * Animates [scroller] by the packed [offset] (x in the high 32 bits, y in the low 32). The
     * y part is the distance; a caller whose scroller moves sideways puts its x part there. Called from
     * state machines: the result is Unit or COROUTINE_SUSPENDED, after which [continuation] is
     * resumed.
     */
    @JvmStatic
    fun dispatch(scroller: ScrollLogic, offset: Long, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { scrollBy(scroller, offset) }

    /** Runs one animated scroll of [scroller] by the y part of [offset]; returns the pixels scrolled. */
    suspend fun scrollBy(scroller: ScrollLogic, offset: Long): Float {
        val distance = NativeCanvas.y(offset)
        val scrolled = FloatHolder()
        val step = AnimateValueTask(distance, SpringEase(AnimationUtils.springSpec(0f, 0f, null, 7)), scrolled)
        scroller.scroll(InputMode.Default, object : SuspendFunction {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(scope: Any?, completion: Any?): Any? =
                (step as suspend StepReceiver.() -> Unit).startCoroutineUninterceptedOrReturn(
                    scope as StepReceiver,
                    completion as Continuation<Unit>,
                )
        })
        return scrolled.value
    }
}
