package unnamed;

/** Scrolling under the names the video form's photo row uses. */
public final class ScrollKit {
    private ScrollKit() {
    }

    /** The scroll state remembered at this place; see {@link ScrollModifiers#rememberScrollState}. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** The row of a photos field, scrolling sideways under drags; see {@link ScrollModifiers#horizontalScroll}. */
    public static Modifier horizontalScroll(UiModifier modifier, ScrollState state, boolean reverse) {
        return ScrollModifiers.horizontalScroll((Modifier) modifier, state, true);
    }
}
