package unnamed;

/** A modal bottom sheet's state: its anchors, and whether it skips the half-open rest. */
public final class SheetState {
    public final boolean skipPartiallyExpanded;
    public final SheetAnchorState anchoredState = new SheetAnchorState();

    public SheetState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
