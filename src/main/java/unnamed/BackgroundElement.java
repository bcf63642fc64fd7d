/*
 * Paints a colour in a shape: a fill behind the content, or, when the border width is above zero,
 * an outline stroked over it. The element only holds the values; its Node reads them through its
 * element field, which updateNode swaps for the newest element before asking for a redraw.
 * Elements are equal only when colour, shape and border width all match.
 */
package unnamed;

/**
 * Fills the layer behind its content with a colour in a shape; with a border width above zero it
 * instead strokes the shape's outline over the content.
 */
final class BackgroundElement extends ModifierElement {
    final long color;
    final ShapeParams shape;
    final float borderWidth;

    BackgroundElement(long color, ShapeParams shape, float borderWidth) {
        this.color = color;
        this.shape = shape;
        this.borderWidth = borderWidth;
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
        // Without this request, a changed colour or shape would show only on a redraw caused by
        // something else.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                && ((BackgroundElement) other).shape.equals(shape) && ((BackgroundElement) other).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, shape, borderWidth);
    }

    static final class Node extends ModifierNode implements DrawModifier {
        BackgroundElement element;

        @Override
        public void draw(DrawContext scope) {
            // The width goes through toPx, so 2 at a density of 3 gives a 6 px stroke, drawn after
            // the content so it lies on top.
            if (element.borderWidth > 0f) {
                scope.drawContent();
                scope.drawShape(element.shape, element.color, scope.toPx(element.borderWidth));
            } else {
                // An unspecified colour skips the fill, but the content is still drawn.
                if (ColorValue.isSpecified(element.color)) {
                    scope.drawShape(element.shape, element.color, 0f);
                }
                scope.drawContent();
            }
        }
    }
}
