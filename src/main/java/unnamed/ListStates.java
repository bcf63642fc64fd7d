package unnamed;

/** The remembered state of a lazy list. */
public final class ListStates {
    private ListStates() {
    }

    /**
     * The list's state remembered at this place, starting at the item index and offset; bit 0 and
     * bit 1 of defaults leave them at 0.
     */
    public static ListSource rememberListState(int firstVisibleIndex, int defaults, Composer composer) {
        int index = (defaults & 1) != 0 ? 0 : firstVisibleIndex;
        return (ListSource) ComposerHelpers.remember(composer, () -> new ListSource(index, 0));
    }
}
