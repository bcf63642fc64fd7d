/*
 * Each SizeElement yields one Node, which holds the current element; a layout pass calls measure,
 * while intrinsic queries go through ownBounds. The pass bounds the child with constraints built
 * from the six dp values and the parent's constraints, then takes the child's size as its own.
 * updateNode swaps in a new element, and equals and hashCode let an unchanged element be
 * recognised.
 */
package unnamed;

/**
 * Bounds a node's size in dp: NaN leaves a bound as the parent gave it; a fill fraction takes
 * that share of the parent's maximum (1 fills it). With enforceIncoming the result also stays
 * inside the parent's constraints.
 */
final class SizeElement extends ModifierElement implements FillModifier {
    final float minWidth;
    final float minHeight;
    final float maxWidth;
    final float maxHeight;
    final float fillWidth;
    final float fillHeight;

    SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, float fillWidth, float fillHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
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
        // The new element may hold other bounds, so the node's last measurement is invalidated and
        // the next pass uses them.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN, so two elements with the same unset bounds are
        // equal; Objects.hash boxes to Float, whose hash agrees with this.
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.minHeight, minHeight) == 0
                && Float.compare(o.maxWidth, maxWidth) == 0 && Float.compare(o.maxHeight, maxHeight) == 0
                && Float.compare(o.fillWidth, fillWidth) == 0 && Float.compare(o.fillHeight, fillHeight) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minWidth, minHeight, maxWidth, maxHeight, fillWidth, fillHeight);
    }

    static final class Node extends ModifierNode implements LayoutModifier2 {
        SizeElement element;

        /**
         * -1 marks an unset bound, and a set bound is never negative because it is clamped to at
         * least incomingMin. Example: 40 dp at density 2 is 80 px; with incoming [0, 60] it
         * becomes 60.
         */
        private static int bound(LayoutDirectionProvider scope, float dp, int incomingMin, int incomingMax) {
            if (Float.isNaN(dp)) {
                return -1;
            }
            int px = dp == Float.POSITIVE_INFINITY ? Constraints.INFINITY : scope.roundToPx(dp);
            return Math.max(incomingMin, Math.min(incomingMax, px));
        }

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            SizeElement e = element;
            int minW = Constraints.getMinWidth(c);
            int maxW = Constraints.getMaxWidth(c);
            int minH = Constraints.getMinHeight(c);
            int maxH = Constraints.getMaxHeight(c);
            int w0 = bound(scope, e.minWidth, minW, maxW);
            int w1 = bound(scope, e.maxWidth, minW, maxW);
            int h0 = bound(scope, e.minHeight, minH, maxH);
            int h1 = bound(scope, e.maxHeight, minH, maxH);
            // A fill fraction overrides the min and max width with the same value. Example: maxW
            // 1000 and fraction 0.5 give 500, or minW if that is larger. With an unbounded maximum
            // there is nothing to take a share of, so the dp bounds stand.
            if (!Float.isNaN(e.fillWidth) && maxW != Constraints.INFINITY) {
                w0 = w1 = Math.max(minW, Math.round(maxW * e.fillWidth));
            }
            if (!Float.isNaN(e.fillHeight) && maxH != Constraints.INFINITY) {
                h0 = h1 = Math.max(minH, Math.round(maxH * e.fillHeight));
            }
            // An unset bound (-1) keeps the parent's value.
            int newMinW = w0 >= 0 ? w0 : minW;
            int newMaxW = w1 >= 0 ? w1 : maxW;
            int newMinH = h0 >= 0 ? h0 : minH;
            int newMaxH = h1 >= 0 ? h1 : maxH;
            // Packed constraints need min ≤ max. A minimum clamped above the maximum, such as min
            // 100 with max 50, is lowered to 50.
            newMinW = Math.min(newMinW, newMaxW);
            newMinH = Math.min(newMinH, newMaxH);
            MeasuredPlaceable child = measurable.measure(Constraints.pack(newMinW, newMaxW, newMinH, newMaxH));
            // The node's size is the child's measured size, and the child is placed at the node's
            // origin.
            return new MeasureResult(child.width, child.height, null, placement -> CanvasScope.place(placement, child, 0, 0));
        }

        /**
         * The node's own bounds as constraints: unset minima 0, unset maxima unbounded. Fill
         * fractions need the parent's maximum, which intrinsic sizes don't have, so they leave
         * the bounds open.
         */
        private long ownBounds(LayoutDirectionProvider scope) {
            SizeElement e = element;
            // The range [0, INFINITY] stands in for "no parent limits". An unset maximum becomes
            // unbounded, and Math.max(0, …) below turns an unset minimum (-1) into 0.
            int maxW = bound(scope, e.maxWidth, 0, Constraints.INFINITY);
            int maxH = bound(scope, e.maxHeight, 0, Constraints.INFINITY);
            maxW = maxW >= 0 ? maxW : Constraints.INFINITY;
            maxH = maxH >= 0 ? maxH : Constraints.INFINITY;
            int minW = Math.min(Math.max(0, bound(scope, e.minWidth, 0, Constraints.INFINITY)), maxW);
            int minH = Math.min(Math.max(0, bound(scope, e.minHeight, 0, Constraints.INFINITY)), maxH);
            return Constraints.pack(minW, maxW, minH, maxH);
        }

        /** The content's intrinsic sizes within the node's bounds, asked for a size within them. */
        @Override
        public int minIntrinsicWidth(LayoutDirectionProvider scope, MeasurableSource measurable, int height) {
            // The given height is first constrained into the node's bounds before the child is
            // asked. The child's answer is then constrained into the width bounds, so a fixed
            // width of 80 px returns 80 whatever the content reports.
            long own = ownBounds(scope);
            return Constraints.constrainWidth(own, measurable.minIntrinsicWidth(Constraints.constrainHeight(own, height)));
        }

        @Override
        public int maxIntrinsicWidth(LayoutDirectionProvider scope, MeasurableSource measurable, int height) {
            long own = ownBounds(scope);
            return Constraints.constrainWidth(own, measurable.maxIntrinsicWidth(Constraints.constrainHeight(own, height)));
        }

        @Override
        public int minIntrinsicHeight(LayoutDirectionProvider scope, MeasurableSource measurable, int width) {
            long own = ownBounds(scope);
            return Constraints.constrainHeight(own, measurable.minIntrinsicHeight(Constraints.constrainWidth(own, width)));
        }

        @Override
        public int maxIntrinsicHeight(LayoutDirectionProvider scope, MeasurableSource measurable, int width) {
            long own = ownBounds(scope);
            return Constraints.constrainHeight(own, measurable.maxIntrinsicHeight(Constraints.constrainWidth(own, width)));
        }
    }
}
