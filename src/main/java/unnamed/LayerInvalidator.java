package unnamed;

import kotlin.Unit;

/**
 * The layer block of a {@link GraphicsLayerNode}: run on the layer's scope ({@link DrawContext2})
 * each time the node draws, it writes the node's current values into the scope, so a node that
 * an element has updated draws with the new values. The element makes one per node.
 */
final class LayerInvalidator implements Callback {
    /** Which values the block writes; 3, all of a graphics-layer node's, is the one kind. */
    private static final int NODE_VALUES = 3;

    private final GraphicsLayerNode node;

    LayerInvalidator(int kind, GraphicsLayerNode node) {
        if (kind != NODE_VALUES) {
            throw new IllegalArgumentException("Unknown layer block kind " + kind);
        }
        this.node = node;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext2 layer = (DrawContext2) scope;
        layer.setScaleX(node.scaleX);
        layer.setScaleY(node.scaleY);
        layer.setAlpha(node.alpha);
        layer.translationX = node.translationX;
        layer.translationY = node.translationY;
        layer.setRotation(node.rotationZ);
        layer.setTransformOrigin(node.transformOrigin);
        layer.setStyle(node.shape);
        layer.setClip(node.clip);
        layer.setShadow(node.renderEffect);
        return Unit.INSTANCE;
    }
}
