@file:JvmName("GestureLoops")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Runs [block] on this scope once for each gesture, until the handler's coroutine is cancelled.
 * The block handles one gesture and returns when that gesture is over (as [DragGestureBlock]
 * does at the pointer's up), so the next run starts with the next gesture.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend PointerInputScope.() -> Unit) {
    while (true) {
        currentCoroutineContext().ensureActive()
        block()
    }
}
