package unnamed;

/**
 * The drag and clip of a lazy list or grid: its layout ({@link LazyLayoutPolicy}) places the items
 * from the state's position, and a drag moves that position. While attached, the state's
 * remeasurer lays the list out again.
 */
final class LazyScrollElement extends ModifierElement {
    final LazyLayoutState state;
    final boolean enabled;

    LazyScrollElement(LazyLayoutState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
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
        if (node.isAttached) {
            node.onAttach();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LazyScrollElement && ((LazyScrollElement) other).state == state
                && ((LazyScrollElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (enabled ? 1 : 0);
    }

    static final class Node extends DragScrollNode {
        LazyScrollElement element;

        @Override
        public void onAttach() {
            element.state.remeasurer = this::invalidateMeasurement;
        }

        @Override
        public void onDetach() {
            element.state.remeasurer = null;
        }

        @Override
        public ScrollLogic getScroller() {
            return element.state;
        }

        @Override
        boolean dragEnabled() {
            return element.enabled;
        }

        @Override
        void dragBy(float delta) {
            element.state.scrollBy(delta);
        }
    }
}
