/*
 * Drives one scrollable axis: it turns raw two-axis deltas into main-axis scrolls and runs flings
 * through scrollLogic. Offsets travel as packed Longs, with the x float bits in the upper 32 bits
 * and the y float bits in the lower 32. scrollBy gives the nested-scroll parent the first share of
 * a delta, applies the rest through the given scope, then offers what is left back to the parent.
 * orientation and reverseDirection are read on every call, so changing them affects the next
 * delta. The wheel and fling code reach these methods through the aliases near the end.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.atan2

class ScrollableController(
    var scrollLogic: ScrollLogic,
    var overscrollEffect: OverscrollEffect?,
    var scrollDispatcher: ScaleParams?,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var measureState: MeasureState,
    val scrollView: ScrollView,
    val scrollScope: ScrollScope,
) {
    /**
     * True only while performFling runs; the finally block clears it even when the fling fails or
     * is cancelled.
     */
    var animating = false

    var stage = 1
    var scrollSpec: FloatInterpolator = ScrollDefaults.defaultScope
    val nestedScrollListener = NestedScrollListener(this)

    val scrollRunnable = ScrollRunnable(27, this)

    /**
     * velocityRef starts at the requested velocity, and whatever value it holds once the scroll
     * returns is reported as the result.
     */
    suspend fun performFling(i: Long): Velocity {
        val velocityRef = TouchState()
        velocityRef.value = i
        try {
            animating = true
            runOnDispatcher(InputMode.Default, FlingAnimation(this, velocityRef, i, null))
            return Velocity(velocityRef.value)
        } finally {
            animating = false
        }
    }

    /**
     * True if the content can move either way, or if an overscroll effect is still in progress.
     */
    fun canConsumeFling(): Boolean {
        return scrollLogic.canScrollForward() || scrollLogic.canScrollBackward() || overscrollEffect?.isInProgress() == true
    }

    // Returns Unit, or COROUTINE_SUSPENDED while the fling is still running.
    fun settleFling(
        l: Long,
        deferToFlingBehavior: Boolean,
        continuation: SuspendLambda?,
    ): Any {
        // scrollDispatcher is declared as ScaleParams?, so this returns without a fling whenever
        // it is non-null and deferToFlingBehavior is set.
        if (deferToFlingBehavior && scrollDispatcher is ScaleParams) {
            return Unit
        }
        // The last argument is 1 for horizontal and 2 for vertical, the same axis flags scrollBy
        // passes to OffsetUtils.copy.
        val mainAxisVelocity = Velocity.copy(l, 0.0f, 0.0f, 2 - (if (orientation === Orientation.Horizontal) 1 else 0))
        val fling = DelayChainCoroutine(this@ScrollableController, null)
        val overscrollEffect = this.overscrollEffect
        // With no effect, or nothing left to scroll, the fling body is run directly by calling
        // invokeSuspend on it with the caller's continuation.
        if (overscrollEffect != null && canConsumeFling()) {
            val result = overscrollEffect.applyToFling(mainAxisVelocity, fling, continuation)
            // The suspension marker is passed up so the caller's state machine resumes when the
            // fling finishes.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        } else {
            val directFling = DelayChainCoroutine(
                this@ScrollableController,
                continuation
            )
            directFling.velocity = mainAxisVelocity
            val result = directFling.invokeSuspend(Unit)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        }
        return Unit
    }

    fun scrollBy(scope: FloatInterpolator, l: Long, i: Int): Long {
        val node = measureState.node
        val findPreviousNestedScrollNode = node?.findPreviousNestedScrollNode()
        // Without a parent node, the parent consumes nothing (0L) before this controller scrolls.
        val preConsumed = if (findPreviousNestedScrollNode != null) findPreviousNestedScrollNode.onPreScroll(i, Offset(l)).packedValue else 0L

        val available = OffsetUtils.minus(l, preConsumed)
        // For example, with a horizontal axis, reverseDirection set and x = 30: the value becomes
        // -30, the scope consumes -30, and it is packed and flipped back to x = 30.
        val consumed = reverseOffset(
            fromMainAxisFloat(
                scope.interpolate(
                    toMainAxisFloat(
                        reverseOffset(
                            if (orientation === Orientation.Horizontal) OffsetUtils.copy(0.0f, 1, available)
                            else OffsetUtils.copy(0.0f, 2, available)
                        )
                    )
                )
            )
        )

        val view: ScrollView = scrollView
        // After its own scroll, an attached view calls the non-public
        // ViewTreeObserver.dispatchOnScrollChanged so scroll-changed listeners run. The Method is
        // looked up once and cached in AndroidOwner, and any reflection error is ignored.
        if (view.isAttached) {
            val viewTreeObserver = (requireOwner(view) as AndroidOwner).viewTreeObserver
            try {
                if (AndroidOwner.scrollChangedMethod == null) {
                    val declaredMethod = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    declaredMethod.setAccessible(true)
                    AndroidOwner.scrollChangedMethod = declaredMethod
                }
                val method = AndroidOwner.scrollChangedMethod
                method?.invoke(viewTreeObserver)
            } catch (ignored: Exception) {}
        }

        // Only the part this controller did not consume is offered to the parent's post-scroll.
        val remaining = OffsetUtils.minus(available, consumed)
        val node2 = measureState.node
        val findPreviousNestedScrollNode2 = node2?.findPreviousNestedScrollNode()
        val postConsumed = if (findPreviousNestedScrollNode2 != null) findPreviousNestedScrollNode2.onPostScroll(i, Offset(consumed), Offset(remaining)).packedValue else 0L
        // The total reported is the parent's pre-scroll share, plus this controller's share, plus
        // the parent's post-scroll share.
        return OffsetUtils.plus(OffsetUtils.plus(preConsumed, consumed), postConsumed)
    }

    /** [scrollBy] under the name the fling step calls. */
    fun performScroll(scope: FloatInterpolator, l: Long, i: Int): Long = scrollBy(scope, l, i)

    fun applyDirection(the: Float): Float {
        return if (reverseDirection) the * -1.0f else the
    }

    fun reverseOffset(l: Long): Long {
        return if (reverseDirection) OffsetUtils.times(-1.0f, l) else l
    }

    /**
     * The block is wrapped in ScrollBlockCoroutine and run inside scrollLogic.scroll at the given
     * priority.
     */
    suspend fun runOnDispatcher(priority: InputMode, block: SuspendFunction) {
        scrollLogic.scroll(priority, ScrollBlockCoroutine(this, block, null, 0))
    }

    /** Runs [block] as a scroll at [priority] ([runOnDispatcher]). */
    suspend fun resume(priority: InputMode, block: SuspendFunction) = runOnDispatcher(priority, block)

    /**
     * A horizontal controller reads the upper 32 bits as a float; a vertical one reads the lower
     * 32 bits.
     */
    fun toMainAxisFloat(l: Long): Float {
        return java.lang.Float.intBitsToFloat(
            (
                if (orientation === Orientation.Horizontal) l shr 32 else l and 0xFFFFFFFFL
                ).toInt()
        )
    }

    fun fromMainAxisFloat(f: Float): Long {
        // -0.0f also equals 0.0f here, so both map to 0L, the packed offset with both axes at
        // zero.
        if (f == 0.0f) {
            return 0L
        }
        return if (orientation === Orientation.Horizontal) {
            java.lang.Float.floatToRawIntBits(f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                0.0f
            ).toLong() and 0xFFFFFFFFL)
        } else {
            (
                java.lang.Float.floatToRawIntBits(0.0f)
                    .toLong() shl 32
                ) or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL)
        }
    }

    /**
     * atan2(|y|, |x|) ≥ π/4 means the delta runs mostly vertically, and equal sizes count as
     * vertical. For example, (3, 4) gives about 0.93, so a vertical controller takes 4 and a
     * horizontal one takes 0.
     */
    fun selectComponent(vector: Long): Float {
        val abs = abs(java.lang.Float.intBitsToFloat((vector and 0xFFFFFFFFL).toInt()))
        return if (atan2(
                abs,
                abs(
                    java.lang.Float.intBitsToFloat((vector shr 32).toInt())
                )
            ).toDouble() >= 0.7853981633974483
        ) {
            if (orientation === Orientation.Vertical) {
                java.lang.Float.intBitsToFloat(
                    (
                        vector and 0xFFFFFFFFL
                        ).toInt()
                )
            } else {
                0.0f
            }
        } else {
            if (orientation === Orientation.Horizontal) {
                java.lang.Float.intBitsToFloat(
                    (
                        vector shr 32
                        ).toInt()
                )
            } else {
                0.0f
            }
        }
    }

    /** The scroll state, under the name the wheel scroll reads it by. */
    val state: ScrollLogic
        get() = scrollLogic

    /** [applyDirection] under the name the wheel scroll calls. */
    fun reverseFloat(f: Float): Float = applyDirection(f)

    /** [fromMainAxisFloat] under the name the wheel scroll calls. */
    fun toOffset(f: Float): Long = fromMainAxisFloat(f)

    /** [toMainAxisFloat] under the name the wheel scroll calls. */
    fun toFloat(l: Long): Float = toMainAxisFloat(l)

    /** [selectComponent] under the name the wheel scroll calls: the part on this axis when the delta runs mostly along it. */
    fun toSingleAxis(l: Long): Float = selectComponent(l)

    /** [scrollBy] through the running scroll's scope ([scrollSpec]); [scope], the attach check, only names the call. */
    fun dispatchScroll(scope: ScrollScope, l: Long, i: Int): Long = scrollBy(scrollSpec, l, i)
}
