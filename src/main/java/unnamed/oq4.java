package unnamed;

/**
 * Window insets of a piece of layout: how far, in pixels, content keeps from each edge. The
 * vertical sides depend on the density only; the horizontal sides also on the layout direction,
 * since an inset given for the start edge lands on the left or the right. Scaffold placement
 * centres an item between the horizontal insets as {@code (width + d - c) / 2}, so {@link #d} is
 * the left inset and {@link #c} the right one.
 */
public interface oq4 {

    /** Inset from the top edge, in pixels. */
    int a(FloatContext density);

    /** Inset from the bottom edge, in pixels. */
    int b(FloatContext density);

    /** Inset from the right edge, in pixels, for the given layout direction. */
    int c(FloatContext density, LayoutDirection layoutDirection);

    /** Inset from the left edge, in pixels, for the given layout direction. */
    int d(FloatContext density, LayoutDirection layoutDirection);
}
