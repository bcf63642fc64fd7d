package unnamed;

/**
 * What the state of a lazy list or grid holds: its scroll position and the layout info (of type
 * I) that readers such as scroll-to-item distances use. The layout info is snapshot state; the
 * app's lazy column composes every item and publishes none, so it stays the empty info.
 */
public abstract class LazyLayoutState<I> {
    public final LazyScrollPosition scrollPosition;
    private final StateValue layoutInfo;

    protected LazyLayoutState(int firstVisibleIndex, int firstVisibleOffset, I emptyLayoutInfo) {
        scrollPosition = new LazyScrollPosition(firstVisibleIndex, firstVisibleOffset);
        layoutInfo = new StateValue(emptyLayoutInfo);
    }

    @SuppressWarnings("unchecked")
    public I getLayoutInfo() {
        return (I) layoutInfo.getValue();
    }
}
