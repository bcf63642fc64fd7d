package unnamed;

/** The measure policy of a column, kept across compositions while its arguments stay the same. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * A column policy for the arrangement and alignment: the one remembered at this place when
     * both are unchanged, else a new one.
     */
    /** {@link #measurePolicy} for the start alignment held under its {@link TypographyTokens} name. */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, TypographyTokens alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, (HorizontalAlignment) alignment, composer, changed);
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.INSTANCE) {
            remembered = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnPolicy) remembered;
    }

    /** {@link #measurePolicy} under the name the caption layers call. */
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer,
            int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
