package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/** The pass a press detector waits in, as the long-press detector of a tooltip names it. */
typealias WatchState = EventPass

/** The timeout a [withTimeLimit] block ends with, as its catcher names it. */
typealias ElapsedTime = GestureTimeoutException

/** The platform's press timings that gesture code reads off its scope ([viewConfig]). */
object PressTimeouts {
    /** How long, in ms, a pointer stays down before the press counts as a long press. */
    val longPressTimeout: Long
        get() = ViewConfiguration.getLongPressTimeout().toLong()
}

/** The press timings for the gesture code running on this scope. */
val GestureScope.viewConfig: PressTimeouts
    get() = PressTimeouts

/** Marks the change as used, so other detectors waiting on the same event leave it alone. */
fun GestureEvent.consume() {
    consumed = true
}

/** Suspends until the node dispatches the next event in [pass] and returns it. */
suspend fun GestureScope.nextEvent(pass: EventPass): PointerEventData =
    awaitPointerEvent(pass) as PointerEventData

/**
 * Waits in the Main pass for an event in which every pointer has just gone down and none of the
 * changes is consumed, and returns its first change.
 */
suspend fun GestureScope.awaitEvent(): GestureEvent {
    while (true) {
        val changes = nextEvent(EventPass.Main).changes
        if (changes.isNotEmpty() && changes.all { (it as GestureEvent).let { c -> c.pressed && !c.previousPressed && !c.isConsumed } }) {
            return changes[0] as GestureEvent
        }
    }
}

/**
 * Waits in [pass] until every pointer is up and returns the first change of that event; null when
 * another detector consumes a change first (in [pass] or, checked after it, in the Final pass).
 */
suspend fun GestureScope.awaitRelease(pass: EventPass): GestureEvent? {
    while (true) {
        val changes = nextEvent(pass).changes
        if (changes.isNotEmpty() && changes.all { (it as GestureEvent).let { c -> !c.pressed && c.previousPressed && !c.isConsumed } }) {
            return changes[0] as GestureEvent
        }
        if (changes.any { (it as GestureEvent).isConsumed }) {
            return null
        }
        if (nextEvent(EventPass.Final).changes.any { (it as GestureEvent).isConsumed }) {
            return null
        }
    }
}

/**
 * Runs [block] on this scope; if it is still waiting for an event after [timeMillis], its wait
 * ends with a [GestureTimeoutException] (an [ElapsedTime]) that leaves this call. A block that is
 * not waiting when the time is up is left to run.
 */
suspend fun GestureScope.withTimeLimit(timeMillis: Long, block: ElapsedRecord): GestureEvent? {
    val timer = CoroutineScope(coroutineContext).launch { DelayedActionJob(2, this@withTimeLimit, timeMillis).invoke() }
    try {
        return block.invoke(this)
    } finally {
        timer.cancel()
    }
}
