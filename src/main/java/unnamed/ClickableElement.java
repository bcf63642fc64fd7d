/*
 * Turns taps into handler calls within a modifier chain. The element carries the enabled flag, the
 * label and the handler. Its node is created once and then pointed at each newer element, and it
 * remembers between down and up whether a press is under way. A press counts only when it comes up
 * inside the layer's bounds. A cancel event or a cancelled gesture clears it.
 */
package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;

/**
 * Calls its handler when a touch that went down on the layer comes up on it without having been
 * taken over by a scroll. A disabled clickable ignores touches.
 */
final class ClickableElement extends ModifierElement {
    final boolean enabled;
    final String label;
    final Function0 onClick;

    ClickableElement(boolean enabled, String label, Function0 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    /**
     * Pointing the existing node at the new element, rather than building a new node, keeps its
     * pressed flag across recompositions.
     */
    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // The handler is compared by reference, so a freshly made lambda makes the elements differ
        // and the node is updated to the new one.
        return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
                && java.util.Objects.equals(((ClickableElement) other).label, label)
                && ((ClickableElement) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, label, onClick);
    }

    static final class Node extends ModifierNode implements PointerInputModifier {
        ClickableElement element;
        private boolean pressed;

        /** The handler's label for the screen dump and accessibility, or null. */
        String getLabel() {
            return element.label;
        }

        /** Calls the handler if the clickable is enabled. */
        void performClick() {
            if (element.enabled) {
                element.onClick.invoke();
            }
        }

        @Override
        public boolean onPointerEvent(int action, float x, float y, int width, int height) {
            if (!element.enabled) {
                // A disabled clickable returns false for every event, so it consumes nothing and
                // never records a press.
                return false;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    // Bounds are half-open: with width 100, x = 99.5 counts as inside but x = 100
                    // does not, so an up at or past the right edge clicks nothing.
                    boolean inside = x >= 0 && y >= 0 && x < width && y < height;
                    if (pressed && inside) {
                        pressed = false;
                        element.onClick.invoke();
                    }
                    pressed = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    return false;
                default:
                    // Moves and other actions are consumed only while a press is under way.
                    return pressed;
            }
        }

        /**
         * Clearing pressed here means a later up event cannot click.
         */
        @Override
        public void onCancelPointerInput() {
            pressed = false;
        }
    }
}
