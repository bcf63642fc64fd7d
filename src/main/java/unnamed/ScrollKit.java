package unnamed;

/** Scrolling under the names the video form's photo row uses. */
public final class ScrollKit {
    private ScrollKit() {
    }

    /** The scroll state remembered at this place; see {@link ScrollModifiers#rememberScrollState}. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /**
     * The row of a photos field: its tiles are laid out at their full width and the row is cut to
     * the field's width (a field takes at most a few photos; the row does not scroll here).
     */
    public static Modifier horizontalScroll(UiModifier modifier, ScrollState state, boolean reverse) {
        return ModifierKt.clip((Modifier) modifier, ShapeParams.RECTANGLE);
    }
}
