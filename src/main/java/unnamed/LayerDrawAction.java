/*
 * Draw callback that places one measured node onto the canvas it is given. It uses the source,
 * size and box alignment captured at construction and reads the layout direction at call time.
 */
package unnamed;

public final class LayerDrawAction implements Callback3 {
    public final MeasuredPlaceable node;
    public final MeasurableSource shape;
    public final LayoutDirectionProvider layoutProvider;
    public final int width;
    public final int height;
    public final BoxPolicy style;

    /**
     * The first parameter is stored as node, and width and height are passed through unchanged to
     * placeChild.
     */
    public LayerDrawAction(MeasuredPlaceable intSize, MeasurableSource measurableSource, LayoutDirectionProvider layoutDirectionProvider, int width, int height, BoxPolicy drawStyle) {
        this.node = intSize;
        this.shape = measurableSource;
        this.layoutProvider = layoutDirectionProvider;
        this.width = width;
        this.height = height;
        this.style = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope canvasScope = (CanvasScope) obj;
        // The direction is queried on each invocation rather than stored, so a change between
        // draws is picked up.
        LayoutDirection layoutDirection = this.layoutProvider.getLayoutDirection();
        BoxAlignment paintHolder = this.style.alignment;
        BoxPolicy.placeChild(canvasScope, this.node, this.shape, layoutDirection, this.width, this.height, paintHolder);
        // The callback has no result, so it returns the unit singleton.
        return UnitValue.INSTANCE;
    }
}
