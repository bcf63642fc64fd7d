package unnamed;

/** The lazy grid under the name the showcase's sample grid uses. */
public final class GridLayouts {
    private GridLayouts() {
    }

    /**
     * {@link LazyColumns#lazyGrid}: the columns, the modifier, the state (one is remembered when
     * null), the content padding, the row and column spacing, and the content block.
     */
    public static void grid(GridCells columns, Modifier modifier, GridState state, PaddingSpec contentPadding,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, Object flingBehavior,
            boolean reverseLayout, Object overscroll, Callback3 content, Composer composer, int changed, int defaults) {
        LazyColumns.lazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
                flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
