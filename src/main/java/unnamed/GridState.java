package unnamed;

/** The state of a lazy grid: its scroll position and what its last layout pass showed. */
public final class GridState extends LazyLayoutState<GridLayoutInfo> {
    public GridState(int firstVisibleIndex, int firstVisibleOffset) {
        super(firstVisibleIndex, firstVisibleOffset, GridLayoutInfo.EMPTY);
    }
}
