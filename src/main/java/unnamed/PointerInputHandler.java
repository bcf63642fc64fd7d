/*
 * Adapts a PointerBlock into a pointer-input event handler by forwarding to handlePointerInput,
 * with the scope cast to LayoutScope. The result is normalized: the coroutine-suspended marker is
 * passed back so the caller suspends, and any other result becomes Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int variant;
    public final PointerBlock block;

    public PointerInputHandler(PointerBlock block, int variant) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PointerBlock block = this.block;
        // Both branches make the same call, so the variant value does not change behaviour.
        switch (variant) {
            case 0: {
                Object result = DragObserverGesturesKt.handlePointerInput((LayoutScope) scope, block, continuation);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = DragObserverGesturesKt.handlePointerInput((LayoutScope) scope, block, continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
