package unnamed;

/** The layout node setters and the alignments under their short names. */
public final class r5 {
    /** {@link CompositionKeys#SET_MODIFIER}. */
    public static final NodeSetter G = CompositionKeys.SET_MODIFIER;
    /** {@link CompositionKeys#SET_LOCAL_MAP}. */
    public static final NodeSetter H = CompositionKeys.SET_LOCAL_MAP;
    /** {@link CompositionKeys#SET_MEASURE_POLICY}. */
    public static final NodeSetter I = CompositionKeys.SET_MEASURE_POLICY;
    /** {@link CompositionKeys#SET_COMPOSITE_KEY_HASH}. */
    public static final NodeSetter J = CompositionKeys.SET_COMPOSITE_KEY_HASH;
    /** A box's centre. */
    public static final BoxAlignment o = BoxAlignment.CENTER;
    /** Top start. */
    public static final BoxAlignment k = BoxAlignment.TOP_START;
    /** Bottom centre. */
    public static final BoxAlignment r = BoxAlignment.BOTTOM_CENTER;
    /** The top of a row. */
    public static final VerticalAlignment t = VerticalAlignment.TOP;
    /** The middle of a row. */
    public static final VerticalAlignment u = VerticalAlignment.CENTER_VERTICALLY;
    /** A column's start edge. */
    public static final HorizontalAlignment w = HorizontalAlignment.START;
    /** A column's centre. */
    public static final HorizontalAlignment x = HorizontalAlignment.CENTER;
    public static final HorizontalAlignment y = HorizontalAlignment.END;

    private r5() {
    }
}
