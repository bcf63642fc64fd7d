package unnamed;

/** The template picker's grid under the name the subtitle template sheet uses; see {@link GridLayouts#grid}. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void show(GridCells columns, Modifier modifier, GridState state, SpacingValue contentPadding,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, Object flingBehavior,
            boolean reverseLayout, Object overscroll, Callback content, Composer composer, int changed, int defaults) {
        GridLayouts.grid(columns, modifier, state, (PaddingSpec) contentPadding, verticalArrangement, horizontalArrangement,
                flingBehavior, reverseLayout, overscroll, (Callback3) content, composer, changed, defaults);
    }
}
