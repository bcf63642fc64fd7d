/*
 * Lets a block set a graphics layer's values each time content draws. graphicsLayer appends an
 * Element carrying the block to the chain, and the element's Node, on each draw, gives the block a
 * fresh DrawContext2 sized to the draw scope. The Node then applies the transform and, if needed,
 * an alpha layer to the canvas, draws the content, and restores the canvas. updateNode swaps in
 * the new block and invalidates the draw so the next frame uses it.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function1;

/** A graphics layer whose values a block sets on each draw ({@link DrawContext2}). */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    /** Draws what modifier holds moved, turned, scaled and faded as block sets the layer. */
    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new Element(block));
    }

    static final class Element extends ModifierElement {
        final Function1 block;

        Element(Function1 block) {
            this.block = block;
        }

        @Override
        public ModifierNode createNode() {
            Node node = new Node();
            node.block = block;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((Node) node).block = block;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            // Blocks are compared by identity, so a new lambda instance counts as a changed
            // element even if it does the same thing.
            return other instanceof Element && ((Element) other).block == block;
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    static final class Node extends ModifierNode implements DrawModifier {
        Function1 block;

        @Override
        public void draw(DrawContext scope) {
            DrawContext2 layer = new DrawContext2(scope, scope.getSize());
            block.invoke(layer);
            Canvas canvas = scope.canvas;
            int saved = canvas.save();
            layer.transform(canvas);
            if (layer.alpha < 1f) {
                // The alpha becomes 0 to 255, rounded, so 0.5 gives 128; restoreToCount(saved)
                // below also pops this layer.
                canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(layer.alpha * 255));
            }
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }
}
