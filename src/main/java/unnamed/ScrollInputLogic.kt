package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Called with the speed ([Velocity]) a wheel scroll leaves, and the continuation, when it stops. */
typealias ScrollStopCallback = SuspendFunction

/** The running loop of a scrollable's wheel input. */
typealias ScrollJob = Job

/** The density a wheel scroll measures its dp distances with. */
typealias ScreenDensity = FloatContext

/** Holds the platform's `ViewConfiguration`, whose scroll factors turn wheel clicks into pixels. */
typealias ConfigurationHolder = RefHolder

/** A distance in pixels a second, packed as [IsPressed.pack] packs it. */
typealias PackedVelocity = Velocity

/**
 * The base of a scrollable's wheel input ([FlingBehavior]): it scrolls through [controller] as
 * user input, tracks the speed of the scrolled deltas in [velocityTracker], and hands the speed
 * left at the end to [onFling].
 */
abstract class ScrollInputLogic(
    @JvmField val controller: ScrollableController,
    @JvmField val onFling: ScrollStopCallback,
    @JvmField val density: ScreenDensity,
) {
    @JvmField
    val velocityTracker = VelocityTracking()

    /**
     * What a wheel event that can't scroll answers: taken while a wheel scroll runs, so that it
     * doesn't reach the scrollables around this one meanwhile.
     */
    @JvmField
    var handledByDefault = false

    /**
     * Runs [block] (which takes the scroll's [NestedScrollListener]) as a user-input scroll of the
     * controller's state; the result, or COROUTINE_SUSPENDED, as the state machines take it.
     */
    fun scroll(block: SuspendFunction, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { controller.runOnDispatcher(InputMode.UserInput, block) }

    /** [FloatContext.toPx] under the name the wheel scroll calls. */
    protected fun ScreenDensity.dpToPx(dp: Float): Float = toPx(dp)
}

/**
 * Starts the wheel loop of [this] in [scope] unless it runs: it takes each queued wheel delta,
 * scrolls it and the deltas queued after it, then flings the speed left
 * ([FlingBehavior.performFling]). The loop ends with the scope (the node's detach).
 */
fun FlingBehavior.startReceiving(scope: CoroutineScope) {
    if (scrollAnimation != null) {
        return
    }
    scrollAnimation = scope.launch {
        try {
            while (isActive) {
                val delta = velocityChannel.receive() as WheelScrollDelta
                // An animated scroll runs at 1 dp a millisecond (which also caps the speed
                // of the fling after it); 6 dp of it go at once.
                val threshold = density.toPx(6f)
                val speed = density.toPx(1f)
                handledByDefault = true
                try {
                    callWithContinuation2 {
                        FlingBehavior.performFling(this@startReceiving, controller, delta, threshold, speed, it)
                    }
                } finally {
                    handledByDefault = false
                }
            }
        } finally {
            scrollAnimation = null
        }
    }
}

/** Calls [call], a state machine that takes a [Continuation2], from suspend code; its result. */
suspend fun callWithContinuation2(call: (Continuation2) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { caller -> call(CallerContinuation(caller)) }
