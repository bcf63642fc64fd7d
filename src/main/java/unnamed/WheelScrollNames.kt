package unnamed

/** The wheel scroll's logic ([FlingBehavior]) under the name [SpringAnimator] gives it. */
typealias StepScroller = FlingBehavior

/** What a wheel scroll moves the scrollable through ([NestedScrollListener]), as [SpringAnimator] names it. */
typealias MoveScope = NestedScrollListener

/** A queued wheel turn ([WheelScrollDelta]) under the name [SpringAnimator] reads it by. */
typealias DragStatus = WheelScrollDelta

/** Whether the turn is to be scrolled at once rather than animated. */
val WheelScrollDelta.inProgress: Boolean
    get() = applyImmediately

/** Scrolls [delta] pixels through [scope]; the part the scrollable took. */
fun FlingBehavior.moveBy(scope: NestedScrollListener, delta: Float): Float = computeScrollDelta(scope, delta)

/**
 * [FlingBehavior.awaitSettledDistance] for suspend callers: waits up to [timeoutMillis] for the
 * next wheel turn; whether it leaves something to scroll.
 */
suspend fun FlingBehavior.Companion.awaitSettled(
    owner: FlingBehavior,
    delta: RefHolder,
    target: FloatHolder,
    controller: ScrollableController,
    animation: RefHolder,
    timeoutMillis: Long,
): Boolean =
    callWithContinuation2 { FlingBehavior.awaitSettledDistance(owner, delta, target, controller, animation, timeoutMillis, it) } as Boolean
