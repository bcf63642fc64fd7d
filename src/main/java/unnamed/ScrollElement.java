package unnamed;

/**
 * Scrolls its content vertically: the content is measured without a height limit, placed moved up
 * by the scroll position and clipped to the container; a vertical drag moves the position
 * ({@link DragScrollNode}).
 */
final class ScrollElement extends ModifierElement {
    final ScrollState state;
    final boolean enabled;

    ScrollElement(ScrollState state, boolean enabled) {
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
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollElement && ((ScrollElement) other).state == state
                && ((ScrollElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (enabled ? 1 : 0);
    }

    static final class Node extends DragScrollNode implements LayoutModifier2 {
        ScrollElement element;

        @Override
        public ScrollLogic getScroller() {
            return element.state;
        }

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            ScrollState state = element.state;
            state.container = layoutNode;
            long childConstraints = Constraints.pack(Constraints.getMinWidth(c), Constraints.getMaxWidth(c), 0,
                    Constraints.INFINITY);
            MeasuredPlaceable child = measurable.measure(childConstraints);
            int width = Constraints.constrainWidth(c, child.width);
            int height = Constraints.constrainHeight(c, child.height);
            state.setMaxValue(child.height - height);
            return new MeasureResult(width, height, null, placement -> CanvasScope.place(placement, child, 0, -state.getValue()));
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
