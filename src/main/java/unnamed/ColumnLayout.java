package unnamed;

/** The measure policy of a column, kept across compositions while its arguments stay the same. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * A column policy for the arrangement and alignment: the one remembered at this place when
     * both are unchanged, else a new one.
     */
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
}
