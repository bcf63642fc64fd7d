package unnamed;

/** The composition local and the alignment lines of the minimum touch size of interactive content. */
public final class LayoutLocals {
    private LayoutLocals() {
    }

    /**
     * The least width and height (a {@link Dp}) that interactive content takes, so it stays easy to
     * touch: 48 dp unless a provider gives another; an unspecified (NaN) size turns it off.
     */
    public static final LocalKey MINIMUM_SIZE = new LocalKey(() -> new Dp(48f));

    /** How far content was moved right to centre it in a width enlarged to the minimum. */
    public static final OffsetLine WIDTH_LINE = new OffsetLine("MinimumSizeOffsetX");

    /** How far content was moved down to centre it in a height enlarged to the minimum. */
    public static final OffsetLine HEIGHT_LINE = new OffsetLine("MinimumSizeOffsetY");
}
