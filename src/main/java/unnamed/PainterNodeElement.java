/*
 * Immutable element holding eight settings for a ScrollableNode. f builds a new node and h
 * refreshes an existing one, each by passing every setting to update in a fixed order. equals
 * compares all eight fields, and hashCode mixes them with multiplier 31.
 */
package unnamed;

final class PainterNodeElement extends hj2 {

    public final ak3 scale;
    public final Orientation alignment;
    public final boolean clipEnabled;
    public final rr0 spacing;
    public final ko2 shape;
    public final Object brush;
    public final boolean sizeToIntrinsics;
    public final ta colorFilter;

    /**
     * Constructor parameters map onto differently named fields: color goes to scale, arrangement
     * to spacing, painter to brush, clip to clipEnabled, and rtlAware to sizeToIntrinsics.
     */
    public PainterNodeElement(ta colorFilter, Object painter, rr0 arrangement,
                              ko2 shape, Orientation alignment, ak3 color, boolean clip,
                              boolean rtlAware) {
        this.scale = color;
        this.alignment = alignment;
        this.clipEnabled = clip;
        this.spacing = arrangement;
        this.shape = shape;
        this.brush = painter;
        this.sizeToIntrinsics = rtlAware;
        this.colorFilter = colorFilter;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another PainterNodeElement can be equal.
        if (other == null || PainterNodeElement.class != other.getClass()) return false;

        PainterNodeElement viewModel = (PainterNodeElement) other;
        // alignment and the two booleans are compared with ==. The other fields go through
        // ErrorMapper.objectsEqual.
        if (ErrorMapper.objectsEqual(this.scale, viewModel.scale)) {
            if (this.alignment == viewModel.alignment) {
                if (this.clipEnabled == viewModel.clipEnabled) {
                    if (ErrorMapper.objectsEqual(this.spacing, viewModel.spacing)) {
                        if (ErrorMapper.objectsEqual(this.shape, viewModel.shape)) {
                            if (ErrorMapper.objectsEqual(this.brush, viewModel.brush)) {
                                if (this.sizeToIntrinsics == viewModel.sizeToIntrinsics) {
                                    if (ErrorMapper.objectsEqual(this.colorFilter, viewModel.colorFilter)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
    @Override
    public final bj2 f() {
        ScrollableNode painterNode = new ScrollableNode();
        // update receives, in order: colorFilter, brush, spacing, shape, alignment, scale,
        // sizeToIntrinsics, clipEnabled. h must keep this same order.
        painterNode.update(this.colorFilter, this.brush, this.spacing, this.shape, this.alignment, this.scale, this.sizeToIntrinsics, this.clipEnabled);
        return painterNode;
    }

    @Override
    public final void h(bj2 modifierNode) {
        // The node must be a ScrollableNode, such as one from f, or the cast throws.
        ScrollableNode comparison = (ScrollableNode) modifierNode;
        ko2 title = this.shape;
        Object measurer = this.brush;
        comparison.update(this.colorFilter, measurer, this.spacing, title, this.alignment, this.scale, this.sizeToIntrinsics, this.clipEnabled);
    }

    @Override
    public final int hashCode() {
        // scale and alignment are dereferenced directly, so a null in either throws here. The
        // nullable fields below add 0 when null.
        int result = scale.hashCode() * 31;
        result = HashUtils.hashBoolean(HashUtils.hashBoolean((alignment.hashCode() + result) * 31, 31, clipEnabled), 31, false);
        result = result + (spacing != null ? spacing.hashCode() : 0);
        result = result * 31;
        result = result + (shape != null ? shape.hashCode() : 0);
        result = result * 31;
        result = result + (brush != null ? brush.hashCode() : 0);

        return HashUtils.hashBoolean(result * 31, 31, sizeToIntrinsics) + (colorFilter != null ? colorFilter.hashCode() : 0);
    }
}
