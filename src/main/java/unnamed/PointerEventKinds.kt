package unnamed

import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope

/**
 * What kind of pointer event this is, from the platform event it was built from: 1 press,
 * 2 release, 3 move, 4 enter (hover starts), 5 exit (hover ends), 6 scroll, and 0 for events
 * made up in the app or actions of no such kind.
 */
val PointerEventData.kind: Int
    get() = when ((platformEvent as? MotionEvent)?.actionMasked) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> 1
        MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> 2
        MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> 3
        MotionEvent.ACTION_HOVER_ENTER -> 4
        MotionEvent.ACTION_HOVER_EXIT -> 5
        MotionEvent.ACTION_SCROLL -> 6
        else -> 0
    }

/** Reports [event] without suspending, for lifecycle callbacks that can't wait; see [EventSink.send]. */
fun EventSink.post(event: UiEvent) {
    send(event)
}

/** The node's own main-thread scope (see [ModifierNode.getCoroutineScope]), cancelled on detach. */
fun ModifierNode.coroutineScope(): CoroutineScope = coroutineScope
