/*
 * Attaches a pointer input handler by appending a SuspendingPointerInputElement keyed only by
 * key1; defaultPointerInput is an empty event list with a null second value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final PointerEventData defaultPointerInput = new PointerEventData(kotlin.collections.CollectionsKt.emptyList(), null);

    public static final Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler pointerInputHandler) {
        return modifier.then(new SuspendingPointerInputElement(key1, null, null, pointerInputHandler));
    }
}
