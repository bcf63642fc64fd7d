/*
 * Placement callback that positions measured pieces on a canvas scope. Start and top pieces go at
 * the origin. The center piece is centered horizontally after two alignment adjustments. The
 * bottom piece is aligned to the bottom edge. The end piece is placed only when insets are
 * present.
 */
package unnamed;

import kotlin.Unit;

public final class ScaffoldPlacement implements wf1 {

    public final MeasuredPlaceable centerPlaceable;
    public final LayoutDirectionProvider measureScope;
    public final int height;
    public final oq4 alignment;
    public final int totalWidth;
    public final Integer bottomPadding;
    public final FabPlacement insets;
    public final int centerOffset;
    public final MeasuredPlaceable startPlaceable;
    public final MeasuredPlaceable topPlaceable;
    public final MeasuredPlaceable bottomPlaceable;
    public final MeasuredPlaceable endPlaceable;

    public ScaffoldPlacement(MeasuredPlaceable startPlaceable, MeasuredPlaceable topPlaceable, MeasuredPlaceable centerPlaceable, int totalWidth, oq4 alignment, LayoutDirectionProvider measureScope, int height, int centerOffset, MeasuredPlaceable bottomPlaceable, FabPlacement insets, MeasuredPlaceable endPlaceable, Integer bottomPadding) {
        this.startPlaceable = startPlaceable;
        this.topPlaceable = topPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.totalWidth = totalWidth;
        this.alignment = alignment;
        this.measureScope = measureScope;
        this.height = height;
        this.centerOffset = centerOffset;
        this.bottomPlaceable = bottomPlaceable;
        this.insets = insets;
        this.endPlaceable = endPlaceable;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object a(Object placementScope) {
        CanvasScope canvasScope = (CanvasScope) placementScope;
        CanvasScope.place(canvasScope, this.startPlaceable, 0, 0);
        CanvasScope.place(canvasScope, this.topPlaceable, 0, 0);
        // x equals (totalWidth - centerWidth + d - c) / 2, where d and c are computed from the
        // scope and its layout direction. Example: totalWidth 400, width 100, d 20, c 0 gives 160.
        // y is height minus centerOffset.
        CanvasScope.place(canvasScope, this.centerPlaceable, ((((this.totalWidth - this.centerPlaceable.width) + this.alignment.d(this.measureScope, this.measureScope.getLayoutDirection())) - this.alignment.c(this.measureScope, this.measureScope.getLayoutDirection())) / 2), this.height - this.centerOffset);
        // The piece's bottom edge meets height.
        CanvasScope.place(canvasScope, this.bottomPlaceable, 0, this.height - this.bottomPlaceable.height);

        // bottomPadding is unboxed only here, so it must be non-null whenever insets is. The
        // piece's y is height minus that padding.
        if (this.insets != null) {
            CanvasScope.place(canvasScope, this.endPlaceable, this.insets.left, this.height - this.bottomPadding.intValue());
        }

        return Unit.INSTANCE;
    }
}
