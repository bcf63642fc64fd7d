package unnamed;

/**
 * Sizes a node to a width-to-height ratio: the largest size of that ratio that the constraints
 * allow, trying the maximum width first (or the maximum height first with
 * matchHeightConstraintsFirst); with neither bounded the node's own minimum size decides.
 */
final class AspectRatioElement extends ModifierElement {
    final float ratio;
    final boolean matchHeightConstraintsFirst;

    AspectRatioElement(float ratio, boolean matchHeightConstraintsFirst) {
        if (!(ratio > 0f)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
        this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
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
        return other instanceof AspectRatioElement && ((AspectRatioElement) other).ratio == ratio
                && ((AspectRatioElement) other).matchHeightConstraintsFirst == matchHeightConstraintsFirst;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio) * 31 + Boolean.hashCode(matchHeightConstraintsFirst);
    }

    static final class Node extends ModifierNode implements LayoutModifier2 {
        AspectRatioElement element;

        /** The size from the maximum width, or -1 when that width is unbounded or the height won't fit. */
        private long fromWidth(long c) {
            int w = Constraints.getMaxWidth(c);
            if (w == Constraints.INFINITY) {
                return -1L;
            }
            int h = Math.round(w / element.ratio);
            return h <= Constraints.getMaxHeight(c) && h >= Constraints.getMinHeight(c) ? Constraints.fixed(w, h) : -1L;
        }

        /** The size from the maximum height, or -1 when that height is unbounded or the width won't fit. */
        private long fromHeight(long c) {
            int h = Constraints.getMaxHeight(c);
            if (h == Constraints.INFINITY) {
                return -1L;
            }
            int w = Math.round(h * element.ratio);
            return w <= Constraints.getMaxWidth(c) && w >= Constraints.getMinWidth(c) ? Constraints.fixed(w, h) : -1L;
        }

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            long size = element.matchHeightConstraintsFirst ? fromHeight(c) : fromWidth(c);
            if (size == -1L) {
                size = element.matchHeightConstraintsFirst ? fromWidth(c) : fromHeight(c);
            }
            if (size == -1L) {
                int w = Constraints.getMinWidth(c);
                int h = Math.round(w / element.ratio);
                if (h < Constraints.getMinHeight(c)) {
                    h = Constraints.getMinHeight(c);
                    w = Math.round(h * element.ratio);
                }
                size = Constraints.fixed(Constraints.constrainWidth(c, w), Constraints.constrainHeight(c, h));
            }
            MeasuredPlaceable child = measurable.measure(size);
            return new MeasureResult(child.width, child.height, null, placement -> CanvasScope.place(placement, child, 0, 0));
        }
    }
}
