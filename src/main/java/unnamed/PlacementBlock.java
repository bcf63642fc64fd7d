package unnamed;

import kotlin.Unit;

/**
 * The placement block of a layout of width x height that holds one measured child in its centre:
 * half of the extra space, rounded, goes on each side (none when the child is the larger one's size).
 */
public final class PlacementBlock implements Callback3 {
    public final int width;
    public final int height;
    public final MeasuredPlaceable child;

    public PlacementBlock(int width, int height, MeasuredPlaceable child) {
        this.width = width;
        this.height = height;
        this.child = child;
    }

    @Override
    public Object invoke(Object placementScope) {
        CanvasScope.place((CanvasScope) placementScope, child,
                HorizontalAlignment.CENTER.align(child.width, width, LayoutDirection.Ltr),
                VerticalAlignment.CENTER_VERTICALLY.align(child.height, height));
        return Unit.INSTANCE;
    }
}
