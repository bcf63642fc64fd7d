/*
 * Scrolls its content along one axis: the element builds or refreshes a Node holding the element
 * and its orientation. Each measure lets the content be unbounded along the scroll axis and sizes
 * the container to the constraints. It gives the overflow to the shared ScrollState as the largest
 * scroll value and places the content shifted by the current value. Drags reach the state's
 * scrollBy only while the element is enabled.
 */
package unnamed;

/**
 * Scrolls its content vertically: the content is measured without a height limit, placed moved up
 * by the scroll position and clipped to the container; a vertical drag moves the position
 * ({@link DragScrollNode}).
 */
final class ScrollElement extends ModifierElement {
    final ScrollState state;
    final boolean enabled;
    /** Whether the content scrolls sideways (a row) rather than up and down. */
    final boolean horizontal;

    ScrollElement(ScrollState state, boolean enabled) {
        this(state, enabled, false);
    }

    ScrollElement(ScrollState state, boolean enabled, boolean horizontal) {
        this.state = state;
        this.enabled = enabled;
        this.horizontal = horizontal;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        node.orientation = horizontal ? Orientation.Horizontal : Orientation.Vertical;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
        ((Node) node).orientation = horizontal ? Orientation.Horizontal : Orientation.Vertical;
        // A new element may carry another state or direction, so the next measure must rerun to
        // apply them.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollElement && ((ScrollElement) other).state == state
                && ((ScrollElement) other).enabled == enabled && ((ScrollElement) other).horizontal == horizontal;
    }

    @Override
    public int hashCode() {
        // horizontal is left out of the hash; elements that differ only in it share a hash, and
        // equals still tells them apart.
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
            // Set again on every measure, so the state always points at this node's current layout
            // node.
            state.container = layoutNode;
            if (element.horizontal) {
                // A row is measured at its full width; in a right-to-left layout it starts at the right edge.
                MeasuredPlaceable row = measurable.measure(Constraints.pack(0, Constraints.INFINITY, Constraints.getMinHeight(c),
                        Constraints.getMaxHeight(c)));
                int rowWidth = Constraints.constrainWidth(c, row.width);
                int rowHeight = Constraints.constrainHeight(c, row.height);
                // E.g. a 500-wide row in a container of at most 300 gets rowWidth 300 and a
                // largest scroll value of 200.
                state.setMaxValue(row.width - rowWidth);
                boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
                // With those numbers, x is 300 - 500 + value: -200 at value 0 shows the right end,
                // and 0 at value 200 shows the left.
                return new MeasureResult(rowWidth, rowHeight, null, placement -> CanvasScope.place(placement, row,
                        rtl ? rowWidth - row.width + state.getValue() : -state.getValue(), 0));
            }
            // Width bounds are kept and height is unbounded, so the content can be taller than the
            // container.
            long childConstraints = Constraints.pack(Constraints.getMinWidth(c), Constraints.getMaxWidth(c), 0,
                    Constraints.INFINITY);
            MeasuredPlaceable child = measurable.measure(childConstraints);
            int width = Constraints.constrainWidth(c, child.width);
            int height = Constraints.constrainHeight(c, child.height);
            state.setMaxValue(child.height - height);
            // The value is read when the content is placed, not when it is measured.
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
