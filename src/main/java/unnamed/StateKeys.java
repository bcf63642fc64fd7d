package unnamed;

/** Alignments under the names some screens use; see {@link CompositionKeys}. */
public final class StateKeys {
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;
    public static final HorizontalAlign start = HorizontalAlign.START;
    /** The node setters under the debate screen's names. */
    public static final NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = CompositionKeys.SET_MODIFIER;

    private StateKeys() {
    }
}
