package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A pointer-input handler over a captured node; the kind says which. Kind 2 runs the block of an
 * {@link o6} (a {@link ModifierKey} node) on the pointer scope.
 */
public final class w implements PointerInputEventHandler {
    public final int kind;
    public final Object captured;

    public w(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 2:
                return ((o6) captured).y.invoke(scope, continuation);
            default:
                throw new IllegalStateException("no pointer handler of kind " + kind);
        }
    }
}
