package unnamed;

/**
 * The lookahead side of a layer that a layout modifier makes: measuring and every intrinsic query
 * go to the layer's layout modifier, in the node's measure scope, over the layer it wraps. The
 * toolkit measures the wrapped layer once for both passes, so that layer serves the lookahead
 * pass as well; this side keeps its own constraints, result, size and position.
 */
public final class MeasurePassWrapper extends LookaheadLayer implements MeasurableSource {
    /** The node the layer belongs to; its measure scope is the one the modifier sees. */
    public final LayoutNode node;
    /** The layout-modifier layer whose lookahead side this is. */
    final LayoutNode.Layer wrapped;
    /** The constraints of the last lookahead measure. */
    public long constraints;
    /** Left and top edge of the lookahead position in the parent's content, in pixels. */
    public int x;
    public int y;
    private MeasureResult result;

    MeasurePassWrapper(LayoutNode node, LayoutNode.Layer wrapped) {
        this.node = node;
        this.wrapped = wrapped;
    }

    /** Records the constraints, then measures through the modifier and takes its constrained size. */
    @Override
    public MeasuredPlaceable measure(long constraints) {
        this.constraints = constraints;
        result = wrapped.layoutModifier.measure(node.measureScope(), wrapped.inner, constraints);
        width = Constraints.constrainWidth(constraints, result.width);
        height = Constraints.constrainHeight(constraints, result.height);
        return this;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return wrapped.layoutModifier.minIntrinsicWidth(node.measureScope(), wrapped.inner, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return wrapped.layoutModifier.maxIntrinsicWidth(node.measureScope(), wrapped.inner, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return wrapped.layoutModifier.minIntrinsicHeight(node.measureScope(), wrapped.inner, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return wrapped.layoutModifier.maxIntrinsicHeight(node.measureScope(), wrapped.inner, width);
    }

    @Override
    public Object getParentData() {
        return wrapped.getParentData();
    }

    /** The result of the last lookahead measure; null before the first. */
    public MeasureResult measureResult() {
        return result;
    }

    /** Takes the lookahead position and places the wrapped content through the last result. */
    @Override
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        if (result != null) {
            result.placeChildren();
        }
    }
}
