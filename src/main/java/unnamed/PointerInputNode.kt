package unnamed

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The node of a pointerInput modifier ([SuspendingPointerInputElement]). While attached it runs
 * its handler in a coroutine on the main thread, with itself as the pointer scope, and turns the
 * touches the host hands it into pointer changes for the detectors waiting in [awaitPointerEvent].
 * The detectors run on the immediate main dispatcher, so each change is handled before the host
 * asks whether a drag took the gesture.
 */
class PointerInputNode(handler: PointerInputEventHandler) : ModifierNode(), PointerScopeNode, PointerInputModifier {
    override var handler: PointerInputEventHandler = handler
        private set

    private var job: Job? = null
    private val waiting = ArrayList<CancellableContinuation<PointerInputChange>>()
    private var lastChange: PointerInputChange? = null

    override val touchSlop: Float
        get() = layoutNode?.owner?.let { ViewConfiguration.get(it.context).scaledTouchSlop.toFloat() } ?: 8f

    override suspend fun awaitPointerEvent(): PointerInputChange =
        suspendCancellableCoroutine { continuation ->
            waiting.add(continuation)
            continuation.invokeOnCancellation { waiting.remove(continuation) }
        }

    override fun onAttach() {
        start()
    }

    override fun onDetach() {
        job?.cancel()
        job = null
        lastChange = null
    }

    /** Runs a new handler (its element changed keys or handler) in place of the old one. */
    fun restart(handler: PointerInputEventHandler) {
        this.handler = handler
        job?.cancel()
        job = null
        lastChange = null
        if (isAttached) {
            start()
        }
    }

    /** Starts the handler, undispatched so it is waiting for changes before the next touch. */
    private fun start() {
        val scope: PointerInputScope = this
        val current = handler
        job = coroutineScope.launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            with(current) { scope.invoke() }
        }
    }

    override fun onPointerEvent(action: Int, x: Float, y: Float, width: Int, height: Int): Boolean {
        val position = OffsetUtils.of(x, y)
        val last = lastChange
        val wasPressed = last != null && last.pressed
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (wasPressed) {
                    onCancelPointerInput()
                }
                deliver(PointerInputChange(position, position, pressed = true, previousPressed = false))
                return job?.isActive == true
            }
            MotionEvent.ACTION_UP -> {
                if (wasPressed) {
                    deliver(PointerInputChange(position, last!!.position, pressed = false, previousPressed = true))
                }
                return wasPressed
            }
            MotionEvent.ACTION_CANCEL -> {
                onCancelPointerInput()
                return false
            }
            else -> {
                // Moves, and other fingers going down or up: the host follows the first pointer.
                if (wasPressed && position != last!!.position) {
                    deliver(PointerInputChange(position, last.position, pressed = true, previousPressed = true))
                }
                return wasPressed
            }
        }
    }

    /** A drag that consumed the latest move has the gesture, and the host cancels the others. */
    override fun consumesGesture(): Boolean {
        val last = lastChange
        return last != null && last.pressed && last.isConsumed
    }

    /** Ends a pressed gesture with an up that is already consumed, which detectors read as a cancel. */
    override fun onCancelPointerInput() {
        val last = lastChange
        if (last != null && last.pressed) {
            val cancel = PointerInputChange(last.position, last.position, pressed = false, previousPressed = true)
            cancel.consume()
            deliver(cancel)
        }
    }

    /** Resumes every detector waiting for a change with this one, in the order they asked. */
    private fun deliver(change: PointerInputChange) {
        lastChange = change
        val resumed = ArrayList(waiting)
        waiting.clear()
        for (continuation in resumed) {
            continuation.resume(change)
        }
    }
}
