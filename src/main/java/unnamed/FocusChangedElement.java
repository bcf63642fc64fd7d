package unnamed;

/**
 * Tells a callback when the input focus enters or leaves what the modifier wraps: a text field in
 * its layout node or below it calls {@link Node#onFocusChanged} when it takes or gives up the
 * focus, with {@link FocusState#ACTIVE} or {@link FocusState#INACTIVE}.
 */
final class FocusChangedElement extends ModifierElement {
    final Callback callback;

    FocusChangedElement(Callback callback) {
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
        return other instanceof FocusChangedElement && ((FocusChangedElement) other).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }

    /** The node a field's input adapter finds on its own layout node or an ancestor's. */
    static final class Node extends ModifierNode {
        FocusChangedElement element;

        void onFocusChanged(FocusState state) {
            element.callback.invoke(state);
        }
    }
}
