package unnamed;

/** What a chart draws its labels with: the direction, density and fonts, and the cache of laid-out labels. */
public final class ChartStyle {
    public final LayoutDirection layoutDirection;
    public final Density density;
    public final FontResolver fontFamily;
    public final PaintState cache;

    public ChartStyle(LayoutDirection layoutDirection, Density density, FontResolver fontFamily, PaintState cache) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontFamily = fontFamily;
        this.cache = cache;
    }
}
