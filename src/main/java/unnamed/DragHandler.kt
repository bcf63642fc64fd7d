package unnamed

import kotlin.coroutines.Continuation

/** What a text layout does when a selection point is dragged to a position. */
class DragHandler(private val handle: suspend (DragAnchor, Long) -> Unit) {
    /** Moves [anchor] to the packed [position]; called with the caller's continuation last. */
    fun onDrag(anchor: DragAnchor, position: Long, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { handle(anchor, position) }

    /** Moves the selection point [anchor] (a [DragAnchor]) to [position] (a [PackedPosition]), as a layout's drag target holds them. */
    suspend fun dispatch(anchor: Any?, position: Any?) = handle(anchor as DragAnchor, (position as PackedPosition).packed)
}
