package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Objects;

/**
 * A pointerInput modifier: its node runs the handler as a coroutine on the layer's touches. When
 * one of the keys or the handler changes, the node cancels the running handler and starts the
 * new one.
 */
public final class SuspendingPointerInputElement extends ModifierElement {
    final Object key1;
    final Object key2;
    final Object[] keys;
    final PointerInputEventHandler handler;

    public SuspendingPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public ModifierNode createNode() {
        return new PointerInputNode(handler);
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((PointerInputNode) node).restart(handler);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SuspendingPointerInputElement)) {
            return false;
        }
        SuspendingPointerInputElement element = (SuspendingPointerInputElement) other;
        return Objects.equals(key1, element.key1) && Objects.equals(key2, element.key2)
                && Arrays.equals(keys, element.keys) && handler == element.handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, Arrays.hashCode(keys), System.identityHashCode(handler));
    }
}
