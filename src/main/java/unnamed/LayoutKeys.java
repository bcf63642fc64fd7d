/*
 * Gives the node setters of CompositionKeys and shared alignment constants two sets of names,
 * upper-case and camel-case, both pointing at the same objects, so composables using either
 * spelling set the same node properties.
 */
package unnamed;

/** Node setters and alignments under the names the gallery's composables use; see {@link CompositionKeys}. */
public final class LayoutKeys {
    public static final NodeSetter SET_MEASURE_POLICY = CompositionKeys.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = CompositionKeys.SET_LOCAL_MAP;
    /**
     * The composite key hash setter, shortened to the name composables call it by.
     */
    public static final NodeSetter SET_KEY_HASH = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = CompositionKeys.SET_MODIFIER;
    /**
     * START and CENTER_HORIZONTALLY align on the horizontal axis, CENTER_VERTICALLY on the
     * vertical, and the box alignments on both.
     */
    public static final HorizontalAlignment START = HorizontalAlignment.START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = HorizontalAlignment.CENTER;
    public static final VerticalAlignment CENTER_VERTICALLY = VerticalAlignment.CENTER_VERTICALLY;
    public static final BoxAlignment TOP_START = BoxAlignment.TOP_START;
    public static final BoxAlignment TOP_END = BoxAlignment.TOP_END;
    public static final BoxAlignment CENTER = BoxAlignment.CENTER;
    public static final BoxAlignment BOTTOM_START = BoxAlignment.BOTTOM_START;
    public static final BoxAlignment BOTTOM_CENTER = BoxAlignment.BOTTOM_CENTER;
    /** The same setters and alignments under the text overlay editor's names. */
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCAL_MAP;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final HorizontalAlignment start = START;
    /**
     * The one camel-case alias without an upper-case twin here.
     */
    public static final VerticalAlignment top = VerticalAlignment.TOP;
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final BoxAlignment topStart = TOP_START;

    /**
     * Private, so the class only holds constants.
     */
    private LayoutKeys() {
    }
}
