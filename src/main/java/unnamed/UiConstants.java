package unnamed;

/** Alignments of rows and columns under the names some screens use; see {@link CompositionKeys}. */
public final class UiConstants {
    public static final VerticalAlign CENTER_VERTICALLY = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final HorizontalAlign START = HorizontalAlign.START;
    public static final HorizontalAlign CENTER_HORIZONTALLY = HorizontalAlign.CENTER;

    private UiConstants() {
    }
}
