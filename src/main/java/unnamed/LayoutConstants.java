/*
 * Static aliases that expose alignment values and CompositionKeys node setters under the names
 * some screens use; nothing here is computed.
 */
package unnamed;

/** Alignments under the names some screens use; see {@link CompositionKeys}. */
public final class LayoutConstants {
    /**
     * These two constants are the same value under two spellings.
     */
    public static final VerticalAlign CENTER_VERTICALLY = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlignment rowAlignment = VerticalAlignment.CENTER_VERTICALLY;
    public static final BoxAlignment bottomCenter = BoxAlignment.BOTTOM_CENTER;

    private LayoutConstants() {
    }

    public static final BoxAlignment topStart = BoxAlignment.TOP_START;
    public static final BoxAlignment center = BoxAlignment.CENTER;
    public static final HorizontalAlign start = HorizontalAlign.START;
    /**
     * These setters are the CompositionKeys objects themselves, so identity checks against them
     * still match.
     */
    public static final NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
}
