package unnamed;

/** The measure policy of a row, kept across compositions while its arguments stay the same. */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * A row policy for the arrangement and alignment: the one remembered at this place when both
     * are unchanged, else a new one.
     */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            remembered = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (RowPolicy) remembered;
    }

    /** {@link #measurePolicy} under the name the result badges' row calls it by. */
    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
