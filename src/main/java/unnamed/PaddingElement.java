/*
 * Pads a layout's content by fixed dp on each side. The element holds the four values, and the
 * node it creates or updates reads them at each measure. The node measures the child in the space
 * left inside the padding and places it past the leading and top sides. Intrinsic-size queries
 * follow the same rule: they shrink the offered size by the padding and add it back to the answer.
 */
package unnamed;

/** Space in dp around the content; start and end swap sides in right-to-left layouts. */
final class PaddingElement extends ModifierElement {
    final float start;
    final float top;
    final float end;
    final float bottom;

    PaddingElement(float start, float top, float end, float bottom) {
        // Any negative side is rejected when the element is built, before a node ever reads it.
        if (start < 0 || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        // The node reads the element's sides at measure time, so pointing it at a new element is
        // enough to change them.
        node.element = this;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
        // The new element may carry other sides, so measurement is invalidated to make measure run
        // again with them.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }

    static final class Node extends ModifierNode implements LayoutModifier2 {
        PaddingElement element;

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            int startPx = scope.roundToPx(element.start);
            int endPx = scope.roundToPx(element.end);
            int topPx = scope.roundToPx(element.top);
            int bottomPx = scope.roundToPx(element.bottom);
            int horizontal = startPx + endPx;
            int vertical = topPx + bottomPx;
            // The child gets the incoming constraints offset by minus the padding totals; the
            // result adds the padding back and then clamps to the constraints.
            MeasuredPlaceable child = measurable.measure(Constraints.offset(c, -horizontal, -vertical));
            int width = Constraints.constrainWidth(c, child.width + horizontal);
            int height = Constraints.constrainHeight(c, child.height + vertical);
            // In right-to-left layouts the end padding sits on the left. With start and end
            // rounding to 16 and 8 px, the child goes at x = 8 instead of 16.
            int left = scope.getLayoutDirection() == LayoutDirection.Rtl ? endPx : startPx;
            return new MeasureResult(width, height, null, placement -> CanvasScope.place(placement, child, left, topPx));
        }

        /** The padding's horizontal total in pixels. */
        private int horizontal(LayoutDirectionProvider scope) {
            return scope.roundToPx(element.start) + scope.roundToPx(element.end);
        }

        /** The padding's vertical total in pixels. */
        private int vertical(LayoutDirectionProvider scope) {
            return scope.roundToPx(element.top) + scope.roundToPx(element.bottom);
        }

        /** A size less the padding, never below zero; an unbounded size stays unbounded. */
        private static int inset(int size, int padding) {
            // A height of 100 with vertical padding 30 leaves 70, while padding 120 leaves 0
            // rather than -20.
            return size == Constraints.INFINITY ? size : Math.max(0, size - padding);
        }

        /** The content's intrinsic sizes in the space left inside the padding, plus the padding. */
        @Override
        public int minIntrinsicWidth(LayoutDirectionProvider scope, MeasurableSource measurable, int height) {
            return measurable.minIntrinsicWidth(inset(height, vertical(scope))) + horizontal(scope);
        }

        @Override
        public int maxIntrinsicWidth(LayoutDirectionProvider scope, MeasurableSource measurable, int height) {
            return measurable.maxIntrinsicWidth(inset(height, vertical(scope))) + horizontal(scope);
        }

        @Override
        public int minIntrinsicHeight(LayoutDirectionProvider scope, MeasurableSource measurable, int width) {
            return measurable.minIntrinsicHeight(inset(width, horizontal(scope))) + vertical(scope);
        }

        @Override
        public int maxIntrinsicHeight(LayoutDirectionProvider scope, MeasurableSource measurable, int width) {
            return measurable.maxIntrinsicHeight(inset(width, horizontal(scope))) + vertical(scope);
        }
    }
}
