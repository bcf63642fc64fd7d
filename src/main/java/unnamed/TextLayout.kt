package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A text layout's selection dragging: [dragState] holds the selection point being dragged (a
 * [DragAnchor]) and where to (a [PackedPosition]), set by the layout's touch handling and null
 * when nothing is dragged; [dragHandler]
 * moves the selection there. ResumableLambda body 15 hands the one to the other.
 */
class TextLayout {
    @JvmField
    val dragState: MutableState<Pair?> = mutableStateOf(null)

    @JvmField
    var dragHandler: DragHandler? = null

    /** The point being dragged and its target position, or null. */
    fun dragTarget(): Pair? = dragState.value
}
