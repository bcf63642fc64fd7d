package unnamed;

/** The state of a lazy list: its scroll position and what its last layout pass showed. */
public final class ListSource extends LazyLayoutState<ListLayoutInfo> {
    public ListSource(int firstVisibleIndex, int firstVisibleOffset) {
        super(firstVisibleIndex, firstVisibleOffset, ListLayoutInfo.EMPTY);
    }
}
