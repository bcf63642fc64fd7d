package unnamed;

/**
 * A show/hide's layer values: kind 0 gives them to its layer modifier, kind 1 (run once its child
 * transition rests) marks the layer as no longer changing.
 */
public final class LayerLambda implements ActionCallback3 {
    private final MutableTransformState layer;
    private final int kind;

    public LayerLambda(MutableTransformState layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            layer.setActive(false);
            return kotlin.Unit.INSTANCE;
        }
        return layer;
    }
}
