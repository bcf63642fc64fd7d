package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tells the caller about the layout of what the modifier wraps: with sizes, its size (packed as a
 * Long, width in the high word and height in the low word) the first time it is measured and
 * whenever it changes; else its coordinates (the layout node) each time it is placed.
 */
final class LayoutCallbackElement extends ModifierElement {
    final boolean sizes;
    final Function1 callback;

    LayoutCallbackElement(boolean sizes, Function1 callback) {
        this.sizes = sizes;
        this.callback = callback;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutCallbackElement && ((LayoutCallbackElement) other).sizes == sizes
                && ((LayoutCallbackElement) other).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode() * 31 + (sizes ? 1 : 0);
    }

    /** The node that the layout node's layer calls once it is measured and once it is placed. */
    static final class Node extends ModifierNode {
        LayoutCallbackElement element;
        private long lastSize = -1L;

        @Override
        public boolean getShouldAutoInvalidate() {
            return false;
        }

        /** The layer it wraps was measured to this size. */
        void onRemeasured(int width, int height) {
            long size = ((long) width << 32) | (height & 0xFFFFFFFFL);
            if (element.sizes && size != lastSize) {
                lastSize = size;
                element.callback.invoke(size);
            }
        }

        /** The layer it wraps was placed. */
        void onPlaced(LayoutCoordinates coordinates) {
            if (!element.sizes) {
                element.callback.invoke(coordinates);
            }
        }
    }
}
