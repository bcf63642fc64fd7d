package unnamed;

/** Alignments under the names some screens use; see {@link CompositionKeys}. */
public final class LayoutConstants {
    public static final VerticalAlign CENTER_VERTICALLY = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlignment rowAlignment = VerticalAlignment.CENTER_VERTICALLY;
    public static final BoxAlignment bottomCenter = BoxAlignment.BOTTOM_CENTER;

    private LayoutConstants() {
    }
}
