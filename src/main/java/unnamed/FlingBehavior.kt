/*
 * Turns scroll deltas from pointer events into fling input. shouldFling scales each event's summed
 * scroll delta and queues it on velocityChannel as a WheelScrollDelta. performFling takes a
 * starting delta, merges in whatever is queued, scrolls it through the controller and passes a
 * velocity to onFling. awaitSettledDistance waits with a timeout for the next delta and swaps it
 * into shared holders, while reduceLatestOffset drains and merges the queue. The suspending
 * companion functions keep their locals in their own continuation objects, so state survives each
 * suspension and a resume continues from the saved label.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.GestureEvent as TouchEvent
import unnamed.PointerEventData as GestureEvent

/**
 * Turns the scroll deltas of pointer events into queued wheel deltas, scrolls them through the
 * controller and finishes with a fling.
 *
 * @property viewContext holds the [ViewConfiguration] whose scroll factors scale the deltas.
 */
class FlingBehavior(
    scrollLogic: ScrollableController,
    val viewContext: ConfigurationHolder,
    scrollView: ScrollStopCallback,
    floatContext: ScreenDensity,
) : ScrollInputLogic(scrollLogic, scrollView, floatContext) {
    var scrollAnimation: ScrollJob? = null
    /**
     * Queue of WheelScrollDelta values that shouldFling fills and reduceLatestOffset drains; it is
     * created with a capacity argument of Int.MAX_VALUE.
     */
    val velocityChannel: EventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)

    /**
     * Dispatches [f] as a scroll through the controller of [ek] and returns the result as a value
     * on this axis.
     */
    fun computeScrollDelta(
        ek: NestedScrollListener,
        f: Float,
    ): Float {
        val a = this.controller
        // f goes through reverseFloat and toOffset before the dispatch, and the dispatched result
        // goes back through reverseOffset and toFloat, so the return value uses the same sign and
        // axis terms as f.
        val e = a.reverseFloat(f)
        val i = a.toOffset(e)
        val a1 = ek.controller
        // The scroll is dispatched through the controller and scroll scope of ek, while the
        // conversions around it use this object's controller.
        val g = a1.dispatchScroll(a1.scrollScope, i, 1)
        val j = a.reverseOffset(g)
        return a.toFloat(j)
    }

    /**
     * Scales the summed scroll deltas of [c] by the view's scroll factors and queues them when the
     * controller can still scroll in that direction.
     *
     * @return whether the delta was queued; the default result when nothing can scroll.
     */
    fun shouldFling(c: GestureEvent): Boolean {
        val c1 = this.density
        val i = viewContext.value as ViewConfiguration
        // Both factors are negated, so a positive scroll delta becomes a negative offset. On SDK
        // levels above 26 they come from ViewConfiguration; otherwise a fixed 64 dp converted to
        // pixels is used.
        val scrollFactor =
            -if (Build.VERSION.SDK_INT > 26) {
                i.scaledVerticalScrollFactor
            } else {
                c1.dpToPx(64f)
            }
        val sOrigin =
            -if (Build.VERSION.SDK_INT > 26) {
                i.scaledHorizontalScrollFactor
            } else {
                c1.dpToPx(64f)
            }
        // Sums the scrollDelta of every change. With no changes the sum stays Offset.Zero, which
        // gives an axis amount of 0, so the event is never queued and the first change is never
        // read.
        val summedOffset =
            c.changes.fold(Offset.Zero) { acc, touchEvent ->
                acc + (touchEvent as TouchEvent).scrollDelta
            }
        val packed = summedOffset.packedValue
        // The packed offset keeps x in the high 32 bits and y in the low 32, and each half is
        // scaled by its own factor. A delta of (3, 2) with both factors at 64 becomes (-192,
        // -128).
        val origin = Offset(Float.fromBits((packed shr 32).toInt()) * sOrigin, Float.fromBits((packed and 0xFFFFFFFFL).toInt()) * scrollFactor)
        val a = this.controller
        val f = a.reverseOffset(origin.packedValue)
        val j = a.toSingleAxis(f)
        // Only a nonzero amount along the axis can be queued, and only if the state can still
        // scroll that way: a positive amount asks canScrollForward, a negative one
        // canScrollBackward.
        val performFling =
            if (j != 0.0f) {
                val a2 = a.state
                if (j > 0.0f) a2.canScrollForward() else a2.canScrollBackward()
            } else {
                false
            }
        // When nothing can scroll, the inherited handledByDefault value is returned and nothing is
        // queued.
        if (!performFling) return handledByDefault
        // The time stamp comes from the event's first change, and the new delta starts with
        // applyImmediately false. The result is true unless the channel answers with a
        // FailedResult.
        val im = WheelScrollDelta(origin.packedValue, (CollectionUtils.first(c.changes) as TouchEvent).uptimeMillis, false)
        return velocityChannel.trySend(im) !is FailedResult
    }

    companion object {
        /** Folds the deltas read from [r] into one; null when there are none. */
        @JvmStatic
        fun reduceLatestOffset(r: EventChannel): WheelScrollDelta? {
            val hm = ChannelDrainBlock(r, 0)
            // Folds the drained deltas left with merge, so queued deltas a, b and c come back as
            // a.merge(b).merge(c); an empty channel gives null.
            var im: WheelScrollDelta? = null
            val un = SequenceHelpers.iterator(DeltaSequence(hm, null, 2))
            while (un.hasNext()) {
                var im1 = un.next() as WheelScrollDelta
                if (im != null) {
                    im1 = im.merge(im1)
                }
                im = im1
            }
            return im
        }

        /**
         * Waits up to [l1] ms for the next delta. When one arrives it replaces the delta in [m],
         * updates [n] and [p] and feeds the velocity trackers.
         *
         * @return whether the new delta still leaves something to scroll; `false` on timeout or a
         *   negative [l1].
         */
        @JvmStatic
        fun awaitSettledDistance(
            l: FlingBehavior,
            m: RefHolder,
            n: FloatHolder,
            o: ScrollableController,
            p: RefHolder,
            l1: Long,
            wl: Continuation2,
        ): Any? {
            var l = l
            var m = m
            // If wl is this function's own continuation with the sign bit of label set, the call
            // is a resume: the bit is cleared and the saved locals are read back. Otherwise a new
            // SettleContinuation wraps the caller's continuation.
            val lm: SettleContinuation =
                if (wl is SettleContinuation && (wl.label and Int.MIN_VALUE) != 0) {
                    wl.label -= Int.MIN_VALUE
                    wl
                } else {
                    SettleContinuation(wl)
                }
            var q = lm.result
            val r = lm.label
            val n1: FloatHolder
            val p1: RefHolder
            val o1: ScrollableController
            // Label 1 means the timed wait suspended earlier, so the owner and holders saved
            // before it are restored and the code after the wait sees the same objects.
            if (r != 0) {
                if (r != 1) {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                p1 = lm.animationState!!
                o1 = lm.controller!!
                n1 = lm.consumed!!
                m = lm.delta!!
                l = lm.owner!!
                ResultUtils.throwOnFailure(q)
            } else {
                ResultUtils.throwOnFailure(q)
                // A negative timeout returns false without waiting or touching any holder.
                if (l1 < 0L) {
                    return false
                }
                val ll1 = NextDeltaBlock(l, null, 12)
                // All five arguments are stored in the continuation before the wait, because after
                // a suspension this function is re-entered with only the continuation.
                lm.owner = l
                lm.delta = m
                lm.consumed = n
                lm.controller = o
                lm.animationState = p
                lm.label = 1
                // A null result from the timed wait means no delta arrived within l1 ms, which
                // ends in false below.
                q = Timeouts.runWithTimeout(l1, ll1, lm)
                if (q == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                n1 = n
                o1 = o
                p1 = p
            }
            val im = q as WheelScrollDelta?
            val z: Boolean
            if (im != null) {
                // Keeps the applyImmediately flag of the delta already in m and takes the value
                // and time from the new one.
                val c = (m.value as WheelScrollDelta).applyImmediately
                val a = im.value
                val b = im.timeMillis
                m.value = WheelScrollDelta(a, b, c)
                // n gets the new delta as a single-axis amount in the controller's direction, and
                // p is reset to a fresh animation state built from 0 and 30.
                n1.value = o1.toSingleAxis(o1.reverseOffset(a))
                p1.value = AnimationStateFactory.create(0.0f, 30)
                // Both axes of the raw delta feed the trackers at the delta's own time stamp, so
                // the velocity that performFling reads later includes it.
                val e = l.velocityTracker
                val b1 = im.timeMillis
                val a1 = im.value
                (e.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((a1 shr 32).toInt()), b1)
                (e.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((a1 and 0xFFFFFFFFL).toInt()), b1)
                // The result is true only when IsPressed.check rejects the new single-axis amount.
                z = !IsPressed.check(n1.value)
            } else {
                z = false
            }
            return z
        }

        /**
         * Feeds [j] and any queued deltas to the velocity trackers, scrolls them through [l] and then
         * hands the tracked velocity to the fling callback. Without a tracked velocity one is derived
         * from the consumed distance, capped by [n].
         */
        @JvmStatic
        fun performFling(
            mm: FlingBehavior,
            l: ScrollableController,
            j: WheelScrollDelta,
            f: Float,
            n: Float,
            wl: Continuation2,
        ): Any? {
            var hk = l
            var n = n
            val e = mm.velocityTracker
            // Same resume check as in awaitSettledDistance: a flagged PerformFlingContinuation
            // means re-entry after a suspension.
            val jm: PerformFlingContinuation =
                if (wl is PerformFlingContinuation && (wl.label and Int.MIN_VALUE) != 0) {
                    wl.label -= Int.MIN_VALUE
                    wl
                } else {
                    PerformFlingContinuation(mm, wl)
                }
            val o = jm.result
            val q = jm.label
            val a = Unit
            val m: FloatHolder
            // Label 1 resumes after the scroll has finished and restores the limit, the consumed
            // holder and the controller. Label 2 resumes after onFling and only checks for
            // failure.
            if (q != 0) {
                if (q != 1) {
                    if (q == 2) {
                        ResultUtils.throwOnFailure(o)
                        return a
                    }
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                n = jm.limit
                m = jm.consumed!!
                hk = jm.controller!!
                ResultUtils.throwOnFailure(o)
            } else {
                ResultUtils.throwOnFailure(o)
                // sc22 holds the delta being built: first j, then j merged with everything already
                // queued.
                val sc22 = RefHolder()
                sc22.value = j
                val b = j.timeMillis
                val a0 = j.value
                (e.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((a0 shr 32).toInt()), b)
                (e.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((a0 and 0xFFFFFFFFL).toInt()), b)
                // Queued deltas are merged first, and the merged delta is added to the trackers
                // once at its own time stamp, not each queued delta separately.
                val velocityDelta = reduceLatestOffset(mm.velocityChannel)
                if (velocityDelta != null) {
                    val b1 = velocityDelta.timeMillis
                    val a1 = velocityDelta.value
                    (e.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((a1 shr 32).toInt()), b1)
                    (e.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((a1 and 0xFFFFFFFFL).toInt()), b1)
                    sc22.value = (sc22.value as WheelScrollDelta).merge(velocityDelta)
                }
                m = FloatHolder(0)
                // Converts the merged delta to a scalar along the controller's axis. When
                // IsPressed.check accepts that scalar, the function ends without scrolling or
                // flinging.
                m.value = l.toFloat(l.reverseOffset((sc22.value as WheelScrollDelta).value))
                if (IsPressed.check(m.value)) {
                    return a
                }
                val m2 = RefHolder()
                m2.value = AnimationStateFactory.create(0.0f, 30)
                // WheelScrollBlock gets the consumed holder, a fresh animation-state holder, the
                // merged delta, f, this behavior, the limit n and the controller, and it runs
                // inside mm.scroll.
                val km = WheelScrollBlock(m, m2, sc22, f, mm, n, l, null)
                // The controller, consumed holder and limit are saved because the fallback
                // velocity after the scroll needs them when the scroll resumes.
                jm.controller = l
                jm.consumed = m
                jm.limit = n
                jm.label = 1
                if (mm.scroll(km, jm) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Velocity is read from both trackers with Float.MAX_VALUE as the bound and packed
            // into one long.
            var initialVelocity =
                VelocityPacker.pack(
                    (e.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                    (e.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                )
            // A packed velocity of 0L makes the code derive one from the scrolled amount: abs(m) /
            // 100, capped at n, times 1000, signed by reverseFloat of m's sign. For m = 250 and n
            // = 2 that is min(2.5, 2) = 2, giving reverseFloat(1) × 2000 on the controller's axis.
            // An m of 0 keeps the velocity at 0.
            if (initialVelocity == 0L) {
                val min = Math.min(Math.abs(m.value) / 100.0f, n)
                val f1 = hk.reverseFloat(Math.signum(m.value)) * min * 1000.0f
                initialVelocity =
                    if (f1 == 0.0f) {
                        0L
                    } else if (hk.orientation == Orientation.Horizontal) {
                        VelocityPacker.pack(f1, 0.0f)
                    } else {
                        VelocityPacker.pack(0.0f, f1)
                    }
            }
            val b2 = mm.onFling
            val kk = PackedVelocity(initialVelocity)
            // The controller and consumed holder are cleared before onFling because nothing after
            // that suspension reads them; the resume at label 2 only finishes.
            jm.controller = null
            jm.consumed = null
            jm.label = 2
            if (b2.invoke(kk, jm) != COROUTINE_SUSPENDED) {
                return a
            }
            return COROUTINE_SUSPENDED
        }
    }
}
