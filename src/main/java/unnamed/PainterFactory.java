package unnamed;

/**
 * The column measure policy under the names some screens use for it; both hand on to
 * {@link ColumnLayout#measurePolicy}, so the policy is remembered in the same way.
 */
public final class PainterFactory {
    private PainterFactory() {
    }

    /** The column policy for the arrangement and alignment, remembered while both stay the same. */
    public static PaintResult create(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same as {@link #create}, for callers that name the result a column measure policy. */
    public static ColumnMeasurePolicy rememberPainter(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link ColumnLayouts#measurePolicy} under the name the search and showcase lambdas use. */
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #create} for an arrangement held under its {@link ColumnArrangement} name. */
    public static PaintResult create(ColumnArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return create((VerticalArrangement) arrangement, alignment, composer, changed);
    }

    /** The system bars' and the keyboard's padding under the names the header screen calls them by. */
    public static Modifier decorate(Modifier modifier) {
        return Modifiers.statusBarsPadding(modifier);
    }

    public static Modifier inset(Modifier modifier) {
        return Modifiers.navigationBarsPadding(modifier);
    }

    public static Modifier finish(Modifier modifier) {
        return InsetModifiers.imePadding(modifier);
    }
}
