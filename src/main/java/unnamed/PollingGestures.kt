package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt

// The gesture and scroll pieces of PollingCoroutine's modes 13 (an animated scroll), 18 (press and
// tap), 19 (press and drag) and 21 (a wheel scroll applied at once), under the names they give them.

/** The pointer-input scope a gesture loop runs on. */
typealias PointerScope = PointerInputScope

/** Runs gesture blocks in the form the state machines call them, with the continuation last. */
object GestureSupport {
    /** Runs [block] once for each gesture on [pointer] until the loop's coroutine is cancelled. */
    @JvmStatic
    fun awaitEachGesture(pointer: PointerInputScope, block: GestureBlock, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { pointer.awaitEachGesture { block.run(this) } }

    /** Ends the input session the text field [host] holds (mode 9's exit). */
    @JvmStatic
    fun release(host: TextFieldHost) {
        host.stopInput()
    }
}

/**
 * The press of one gesture: [pressed] while the pointer is down (the pressed look reads it) and
 * where it went down ([position], a packed offset).
 */
class PressState(@JvmField val pointer: PointerInputScope) {
    @JvmField val pressed: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var position: Long = 0L
}

/** What a press does when the pointer goes down on the node (with the packed position). */
typealias PressHandler = (PressState, Long) -> Unit

/** What a tap does: the pointer went up where it went down, with no other detector taking it. */
typealias TapHandler = (Long) -> Unit

/**
 * One gesture of a gesture loop. Kind 3: the press goes to [onPress] at the down and [state]
 * shows it pressed until the up, which is a tap ([onTap]) unless another detector consumed a change
 * first. Kind 4: the down goes to [onStart] and each move drags the cursor through [drag] to the
 * pointer's position, until the up, which goes to [onEnd].
 */
class GestureBlock private constructor(
    @Suppress("unused") private val scope: CoroutineScope,
    private val state: PressState,
    private val onPress: PressHandler?,
    private val onTap: TapHandler?,
    private val onStart: SingleArgFunction?,
    private val drag: DragHandler?,
    private val onEnd: SingleArgFunction?,
    private val kind: Int,
) {
    constructor(scope: CoroutineScope, onPress: PressHandler, onTap: TapHandler, state: PressState, completion: Continuation<Any?>?, kind: Int) :
        this(scope, state, onPress, onTap, null, null, null, kind)

    constructor(
        scope: CoroutineScope, state: PressState, onStart: SingleArgFunction, drag: DragHandler, onEnd: SingleArgFunction,
        completion: Continuation<Any?>?, kind: Int,
    ) : this(scope, state, null, null, onStart, drag, onEnd, kind)

    /** Handles one gesture on [pointer], from its down to its up. */
    suspend fun run(pointer: PointerInputScope) {
        var down: PointerInputChange
        do {
            down = pointer.awaitPointerEvent()
        } while (!(down.pressed && !down.previousPressed) || down.isConsumed)
        state.position = down.position
        state.pressed.value = true
        try {
            if (kind == 3) {
                onPress!!(state, down.position)
            } else {
                onStart!!.invoke(Offset(down.position))
            }
            while (true) {
                val change = pointer.awaitPointerEvent()
                if (!change.pressed) {
                    if (kind == 3) {
                        if (!change.isConsumed) {
                            onTap!!(change.position)
                        }
                    } else {
                        onEnd!!.invoke(Offset(change.position))
                    }
                    return
                }
                if (kind == 3) {
                    if (change.isConsumed) {
                        return
                    }
                } else if (change.position != change.previousPosition) {
                    change.consume()
                    val position = change.position
                    suspendCoroutineUninterceptedOrReturn<Any?> { drag!!.onDrag(DragAnchor.Cursor, position, it) }
                }
            }
        } finally {
            state.pressed.value = false
        }
    }
}

/** A wheel scroll's state ([FlingBehavior]) as mode 21 names it. */
typealias DragScrollState = FlingBehavior

/** The scrollable whose axis a delta is projected on and scrolled along. */
typealias ScrollAxis = ScrollableController

/** The scope a scroll block scrolls through. */
typealias ScrollConsumer = NestedScrollListener

/** A queued wheel delta. */
typealias DragDelta = WheelScrollDelta

/** A box whose value a body writes and reads back. */
typealias Ref = RefHolder

/** One axis of a velocity tracker. */
typealias AxisTracker = AxisVelocityTracker

/** The scrollable the wheel scroll moves. */
val FlingBehavior.axis: ScrollableController get() = controller

/** The queue of wheel deltas. */
val FlingBehavior.channel: EventChannel get() = velocityChannel

/** The speed of the scrolled deltas. */
val FlingBehavior.tracker: VelocityTracking get() = velocityTracker

/** The latest queued deltas merged into one, or null when none is queued. */
fun FlingBehavior.Companion.pollDelta(channel: EventChannel): WheelScrollDelta? = reduceLatestOffset(channel)

val VelocityTracking.primary: AxisVelocityTracker get() = xTracker
val VelocityTracking.secondary: AxisVelocityTracker get() = yTracker

/** Adds a step of [delta] pixels at [timeMillis]. */
fun AxisVelocityTracker.addPoint(delta: Float, timeMillis: Long) = addDataPoint(delta, timeMillis)

val WheelScrollDelta.offset: Long get() = value
val WheelScrollDelta.time: Long get() = timeMillis

/** A delta that is not applied at once ends the run of deltas that are. */
val WheelScrollDelta.isLast: Boolean get() = !applyImmediately

/** The delta along the axis, reversed when the scrollable is. */
fun ScrollableController.reverseIfNeeded(delta: Float): Float = applyDirection(delta)
fun ScrollableController.applyReverse(delta: Float): Float = applyDirection(delta)

/** The part of the packed offset along the axis. */
fun ScrollableController.project(offset: Long): Float = toMainAxisFloat(offset)

/** Scrolls the packed [offset] through the controller as input of [source]; the part taken. */
fun NestedScrollListener.scrollBy(source: Int, offset: Long): Long =
    controller.dispatchScroll(controller.scrollScope, offset, source)

/**
 * A block run in a child scope: kind 26 waits for the next element of a channel; kind 2 keeps a
 * text input session's cursor updates going while the session is published.
 */
class ComposeTask private constructor(private val first: Any?, private val second: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    constructor(channel: EventChannel, completion: Continuation<Any?>?, kind: Int) : this(channel as Any?, null as Any?, kind)
    constructor(sessionRef: InputSessionRef, tracker: DualTracker, completion: Continuation<Any?>?, kind: Int) :
        this(sessionRef, tracker, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            if (kind == 26) {
                (first as EventChannel).receive()
            } else {
                (second as DualTracker).follow(first as InputSessionRef)
            }
        }
}

/**
 * Mode 13's scroll node: the scroll state it moves.
 */
class ScrollNode(@JvmField val state: ScrollState)

/** The scroll state an animated scroll moves. */
typealias ScrollTarget = ScrollState

/** Where an animated scroll goes ([to], in pixels) and how long it takes. */
class ScrollSpec(@JvmField val to: Int, @JvmField val durationMillis: Int)

/** What makes a scroll animation fling on: the speed it starts with, in pixels a second. */
class FlingConfig(@JvmField val velocity: Float)

/**
 * Positions a scroll may rest at ([points], ascending); a scroll that snaps ends at the one nearest
 * to where it would end. [END] is the end marker of the linked sets that keep their ends by it.
 */
class Markers(@JvmField val points: IntArray) {
    /** The point nearest to [position], or [position] when there are none. */
    fun nearest(position: Int): Int = points.minByOrNull { abs(it - position) } ?: position

    companion object {
        @JvmField
        val END: Any = Any()
    }
}

/**
 * Mode 13's animated scroll of [target] from [start] to the spec's position in frames of 16 ms
 * over the spec's duration; with [snap] it ends at the nearest of the [markers]. [velocity] is the
 * speed it starts with (0: from rest). Answers how far it moved.
 */
class ScrollAnimation(
    private val target: ScrollState,
    private val start: Int,
    @Suppress("unused") private val velocity: Int,
    @Suppress("unused") private val owner: ScrollState,
    private val spec: ScrollSpec,
    private val markers: Markers,
    private val snap: Boolean,
) {
    fun run(continuation: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(continuation) { animate() }

    private suspend fun animate(): Float {
        val end = if (snap) markers.nearest(spec.to) else spec.to
        val frames = maxOf(1, (spec.durationMillis / FRAME_MILLIS.toFloat()).roundToInt())
        var moved = 0f
        for (frame in 1..frames) {
            val position = start + (end - start) * frame / frames.toFloat()
            moved += target.scrollBy(position - target.value)
            if (frame < frames) {
                delay(FRAME_MILLIS)
            }
        }
        return moved
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
