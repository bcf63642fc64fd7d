package unnamed;

/** Alignments of rows and columns under the names some screens use; see {@link CompositionKeys}. */
public final class UiConstants {
    public static final VerticalAlign CENTER_VERTICALLY = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final HorizontalAlign START = HorizontalAlign.START;
    public static final HorizontalAlign CENTER_HORIZONTALLY = HorizontalAlign.CENTER;

    /** {@link HorizontalAlignment#START} under the name the item renderers use. */
    public static final HorizontalAlignment start = HorizontalAlignment.START;
    // The node setters under the names the item renderers use; see {@link CompositionKeys}.
    public static final NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = CompositionKeys.SET_MODIFIER;

    private UiConstants() {
    }

    // The support screens' names: the column's start alignment, the key-hash setter, the boxes' and rows' places.
    public static final HorizontalAlignment startAlignment = HorizontalAlignment.START;
    public static final NodeSetter setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final BoxAlignment defaultBoxAlignment = BoxAlignment.TOP_START;
    public static final BoxAlignment sendBoxAlignment = BoxAlignment.CENTER;
    public static final BoxAlign toastAlignment = new BoxAlign(BoxAlignment.TOP_CENTER);
    public static final BoxAlign overlayAlignment = new BoxAlign(BoxAlignment.BOTTOM_END);
    public static final VerticalAlign headerRowAlignment = VerticalAlign.CENTER_VERTICALLY;
    public static final VerticalAlign inputRowAlignment = (size, space) -> VerticalAlignment.BOTTOM.align(size, space);

    // The motion template editor's names (settings).
    public static final NodeSetter SET_MODIFIER = CompositionKeys.SET_MODIFIER;
    public static final NodeSetter SET_KEY_HASH = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_LOCALS = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter SET_POLICY = CompositionKeys.SET_MEASURE_POLICY;
    public static final BoxAlignment CENTER = BoxAlignment.CENTER;
    public static final BoxAlignment TOP_START = BoxAlignment.TOP_START;
    public static final VerticalAlignment TOP = VerticalAlignment.TOP;
}
