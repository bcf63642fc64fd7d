package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A pointer-input node: it is the scope its [handler] runs on, and ResumableLambda body 16 is the
 * coroutine that runs it (ClockSource starts it on the first event).
 */
interface PointerScopeNode : PointerInputScope {
    val handler: PointerInputEventHandler
}
