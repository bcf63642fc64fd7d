package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The gesture detectors that feed a [PointerBlock]: a text handle's pointer input (CoroutineTask
 * label 3) runs [handlePointerInput] beside the handle's tap detector ([detectHandleTap]).
 */

/**
 * Feeds [observer] from [scope]: one detector reports each press and release, the other each
 * drag (ContactSaveCoroutine.kt's two halves); both wait for the first down before it comes, so
 * they start undispatched, and this returns when the handler's coroutine ends.
 */
internal suspend fun handlePointerInput(scope: LayoutScope, observer: PointerBlock) {
    coroutineScope {
        launch(start = CoroutineStart.UNDISPATCHED) { collectContactStateWith(scope, observer) }
        launch(start = CoroutineStart.UNDISPATCHED) { collectContactStateGuarded(scope, observer) }
    }
}

/** Runs [handler] on [scope] once for each gesture. */
internal suspend fun awaitPointerInput(scope: LayoutScope, handler: PointerEventHandler) {
    scope.awaitEachGesture { handler.run(this) }
}

/**
 * Runs [scope]'s drag detector ([DragGestureBlock]) for each gesture, with the callbacks of a
 * drag's start, end, cancel and moves.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun trackDrag(
    scope: LayoutScope,
    onStart: PositionCallback,
    onEnd: EndCallback,
    onCancel: EndCallback,
    onDrag: SharedLambda,
) {
    scope.awaitEachGesture(DragGestureBlock(onStart, onDrag, onEnd, onCancel, null, 1) as suspend PointerInputScope.() -> Unit)
}

/**
 * One gesture of the press detector (kind 1): waits for a pointer to go down, tells [observer]
 * where, then waits until it is up again and tells it that, whether or not a drag came between.
 */
class PointerEventHandler(
    private val observer: PointerBlock,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend fun run(scope: PointerInputScope) {
        check(kind == 1) { "No pointer handler of kind $kind" }
        var change = scope.awaitPointerEvent()
        while (!change.pressed || change.previousPressed) {
            change = scope.awaitPointerEvent()
        }
        observer.onDown(change.position)
        while (change.pressed) {
            change = scope.awaitPointerEvent()
        }
        observer.onUp()
    }
}

/** A drag's start (variant 0): tells the observer where the pointer went down. */
class PositionCallback(private val observer: PointerBlock, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        check(variant == 0) { "No position callback of variant $variant" }
        observer.onStart((position as Offset).packedValue)
    }
}

/** A drag's end: variant 0 tells the observer the drag stopped, variant 1 that it was cancelled. */
class EndCallback(private val observer: PointerBlock, private val variant: Int) : () -> Unit {
    override fun invoke() {
        if (variant == 0) observer.onStop() else observer.onCancel()
    }
}

/** A drag's move (kind 26): hands the distance moved to the observer; the change itself is not used. */
class SharedLambda(private val kind: Int, private val observer: PointerBlock) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, delta: Any?) {
        check(kind == 26) { "No shared lambda of kind $kind" }
        observer.update((delta as Offset).packedValue)
    }
}

/**
 * The tap detector of a text handle: a pointer that goes down and comes up again without moving
 * past the touch slop (where the drag detector takes over) is a tap, which shows or hides
 * [state]'s action bar.
 */
suspend fun detectHandleTap(scope: LayoutScope, state: PostState) {
    scope.awaitEachGesture {
        var change = awaitPointerEvent()
        while (!change.pressed || change.previousPressed) {
            change = awaitPointerEvent()
        }
        val down = change.position
        while (true) {
            change = awaitPointerEvent()
            if (change.isConsumed || OffsetUtils.getDistance(OffsetUtils.minus(change.position, down)) > touchSlop) {
                break
            }
            if (!change.pressed) {
                change.consume()
                state.toggleToolbar()
                break
            }
        }
    }
}

/**
 * The suspend body that a text handle's pointer input launches (kind 0): the [PointerBlock]'s
 * detectors on [scope] ([collectContactState]).
 */
class ContactSaveCoroutine(
    private val scope: LayoutScope,
    private val observer: PointerBlock,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        check(kind == 0) { "No coroutine body of kind $kind" }
        return CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { collectContactState(scope, observer) }
    }
}
