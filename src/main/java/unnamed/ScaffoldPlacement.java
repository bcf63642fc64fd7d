package unnamed;

public final class ScaffoldPlacement implements wf1 {

    public final a23 centerPlaceable;
    public final ez3 measureScope;
    public final int height;
    public final oq4 alignment;
    public final int totalWidth;
    public final Integer bottomPadding;
    public final s71 insets;
    public final int centerOffset;
    public final a23 startPlaceable;
    public final a23 topPlaceable;
    public final a23 bottomPlaceable;
    public final a23 endPlaceable;

    public ScaffoldPlacement(a23 startPlaceable, a23 topPlaceable, a23 centerPlaceable, int totalWidth, oq4 alignment, ez3 measureScope, int height, int centerOffset, a23 bottomPlaceable, s71 insets, a23 endPlaceable, Integer bottomPadding) {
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
        z13 canvasScope = (z13) placementScope;
        z13.k(canvasScope, this.startPlaceable, 0, 0);
        z13.k(canvasScope, this.topPlaceable, 0, 0);
        // Centred horizontally in the width left after the two alignment offsets: with totalWidth
        // 400, child width 100, offsets 20 and 0, x is (400 - 100 + 20 - 0) / 2 = 160.
        z13.k(canvasScope, this.centerPlaceable, ((((this.totalWidth - this.centerPlaceable.i) + this.alignment.d(this.measureScope, this.measureScope.getLayoutDirection())) - this.alignment.c(this.measureScope, this.measureScope.getLayoutDirection())) / 2), this.height - this.centerOffset);
        z13.k(canvasScope, this.bottomPlaceable, 0, this.height - this.bottomPlaceable.j);

        if (this.insets != null) {
            z13.k(canvasScope, this.endPlaceable, this.insets.a, this.height - this.bottomPadding.intValue());
        }

        return fi4.a;
    }
}
