/*
 * Adds an alpha element to a modifier chain; its node draws the content through one alpha layer,
 * or directly when alpha is 1 or more. updateNode swaps the new element into the existing node and
 * requests a redraw.
 */
package unnamed;

/** Layer effects under the name the gallery's composables use. */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    /** Draws the content at alpha (0 transparent to 1 opaque), as one layer. */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }

    private static final class AlphaElement extends ModifierElement {
        final float alpha;

        AlphaElement(float alpha) {
            this.alpha = alpha;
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
            // The node reads alpha only while drawing, so the new value shows only after this
            // redraw.
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlphaElement && ((AlphaElement) other).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }

    private static final class Node extends ModifierNode implements DrawModifier {
        AlphaElement element;

        @Override
        public void draw(DrawContext scope) {
            if (element.alpha >= 1f) {
                scope.drawContent();
                return;
            }
            // A negative alpha is clamped to 0; 0.5 gives round(127.5) = 128 of 255. Null bounds
            // make the layer span the current clip.
            int saved = scope.canvas.saveLayerAlpha(null, Math.round(Math.max(0f, element.alpha) * 255));
            scope.drawContent();
            scope.canvas.restoreToCount(saved);
        }
    }
}
