package unnamed;

/**
 * Node of {@link ShadowElement}: the wrapped content takes the fraction {@link #width} of the
 * parent's maximum size along the axes that {@link #brush} names (1 fills them); the other axis
 * keeps the parent's constraints. The measuring is {@link SizeElement}'s fill step.
 */
final class ShadowNode extends ModifierNode implements LayoutModifier2 {
    /** The axes to fill. */
    GlowSource brush;
    /** The share of the parent's maximum size to take. */
    float width;

    @Override
    public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long constraints) {
        float fillWidth = brush.fillsWidth() ? width : Float.NaN;
        float fillHeight = brush.fillsHeight() ? width : Float.NaN;
        SizeElement.Node fill = new SizeElement.Node();
        fill.element = new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, fillWidth, fillHeight);
        return fill.measure(scope, measurable, constraints);
    }
}
