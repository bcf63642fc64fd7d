/*
 * Gives screen-specific names to shared node setters from CompositionKeys and to alignment
 * constants, so each screen can use its own vocabulary for the same objects. Many names point at
 * the same instance, so changing one CompositionKeys entry affects every alias of it. The class
 * holds only constants and has no behaviour.
 */
package unnamed;

/** Alignments under the names some screens use; see {@link CompositionKeys}. */
public final class StateKeys {
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final HorizontalAlign start = HorizontalAlign.START;
    /** The node setters under the debate screen's names. */
    public static final NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
    /**
     * This alias and setLocalMap below both refer to the SET_LOCAL_MAP setter.
     */
    public static final NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
    /** The node setter and alignments under the referral and memory screens' names. */
    public static final NodeSetter setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    /**
     * The intersection cast turns the method reference into a single object that is both a
     * HorizontalAlignment and a TypographyTokens, and it delegates to START's align.
     */
    public static final TypographyTokens horizontalStart = (HorizontalAlignment & TypographyTokens) HorizontalAlignment.START::align;
    public static final VerticalAlignment verticalTop = VerticalAlignment.TOP;
    public static final VerticalAlignment verticalCenter = VerticalAlignment.CENTER_VERTICALLY;
    public static final BoxAlignment contentAlignment = BoxAlignment.CENTER;

    /**
     * The private constructor keeps the class from being instantiated, so it only ever serves as a
     * holder of static constants.
     */
    private StateKeys() {
    }

    /** The node setters and alignments under the template previews' names. */
    public static final ComposerSetter SET_MEASURE_POLICY = CompositionKeys.SET_MEASURE_POLICY;
    /**
     * Despite its name, SET_DENSITY holds the local-map setter, so callers get that setter's
     * behaviour.
     */
    public static final NodeSetter SET_DENSITY = CompositionKeys.SET_LOCAL_MAP;
    /**
     * SET_LAYOUT_DIRECTION holds the composite-key-hash setter.
     */
    public static final NodeSetter SET_LAYOUT_DIRECTION = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final ComposerSetter SET_MODIFIER = CompositionKeys.SET_MODIFIER;
    public static final BoxAlignment ROOT_KEY = BoxAlignment.TOP_START;
    public static final BoxAlignment ANCHOR_KEY = BoxAlignment.BOTTOM_CENTER;
    public static final HorizontalAlignment PAINTER_KEY = HorizontalAlignment.START;
    /**
     * BUTTON_KEY and LABEL_KEY hold the same centred value, so changing one leaves the other
     * unchanged.
     */
    public static final VerticalAlignment BUTTON_KEY = VerticalAlignment.CENTER_VERTICALLY;
    public static final VerticalAlignment LABEL_KEY = VerticalAlignment.CENTER_VERTICALLY;

    /** The node setters and alignments under the voice settings editor's names. */
    public static final ComposerSetter SET_LOCAL_SCOPE = CompositionKeys.SET_LOCAL_MAP;
    public static final ComposerSetter SET_KEY_HASH = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final HorizontalAlignment ALIGNMENT = HorizontalAlignment.START;
    public static final VerticalAlignment ICON = VerticalAlignment.CENTER_VERTICALLY;
    public static final VerticalAlignment ITEM = VerticalAlignment.CENTER_VERTICALLY;
    public static final BoxAlignment BOX_ALIGNMENT = BoxAlignment.CENTER;

    /** The node setters and alignments under the market sections' names. */
    public static final NodeSetter SET_HASH = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_LOCALS = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter SET_POLICY = CompositionKeys.SET_MEASURE_POLICY;
    public static final HorizontalAlignment START = HorizontalAlignment.START;
    /**
     * END is the only end-side alignment in this class; every other horizontal constant here is
     * START.
     */
    public static final HorizontalAlignment END = HorizontalAlignment.END;
    public static final VerticalAlignment CENTER_VERTICAL = VerticalAlignment.CENTER_VERTICALLY;
}
