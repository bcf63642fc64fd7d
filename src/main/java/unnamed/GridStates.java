package unnamed;

/** Grid states remembered at a place in the composition. */
public final class GridStates {
    private GridStates() {
    }

    /** The grid state of this place, at the top of the grid when first made. */
    public static GridState remember(Composer composer) {
        return (GridState) ComposerHelpers.remember(composer, () -> new GridState(0, 0));
    }
}
