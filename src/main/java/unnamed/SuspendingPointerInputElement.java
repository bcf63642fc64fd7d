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
        return new ClockSource(key1, key2, keys, handler);
    }

    /**
     * Takes the new keys and handler and ends the running handler; the node starts the new one
     * with the next pointer event.
     */
    @Override
    public void updateNode(ModifierNode node) {
        ClockSource pointerNode = (ClockSource) node;
        pointerNode.sharedData = key1;
        pointerNode.sharedState = key2;
        pointerNode.extraArgs = keys;
        pointerNode.pointerInputHandler = handler;
        pointerNode.cancelPendingChanges();
        pointerNode.cancelPointerInput();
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
