/*
 * Clips a layer's drawing to a shape. The node holds the current shape and draws its content
 * inside the shape's path, sized to the layer.
 */
package unnamed;

/** Clips the content of its layer to a shape. */
final class ClipElement extends ModifierElement {
    final ShapeParams shape;

    ClipElement(ShapeParams shape) {
        this.shape = shape;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.shape = shape;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).shape = shape;
        // The new shape may have a different outline, so the layer has to be drawn again.
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && ((ClipElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return shape.hashCode();
    }

    static final class Node extends ModifierNode implements DrawModifier {
        ShapeParams shape;

        @Override
        public void draw(DrawContext scope) {
            // Saving first and restoring to that count afterwards keeps the clip from reaching
            // anything drawn after this layer.
            int save = scope.canvas.save();
            scope.canvas.clipPath(shape.path(0f, 0f, scope.width, scope.height, scope));
            scope.drawContent();
            scope.canvas.restoreToCount(save);
        }
    }
}
