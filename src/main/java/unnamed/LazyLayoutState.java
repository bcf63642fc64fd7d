package unnamed;

/**
 * What the state of a lazy list or grid holds: its scroll position and the layout info of its
 * last layout pass (of type I). The layout info is snapshot state, so what reads it (scroll
 * indicators, scroll-to-item distances, "reached the end" checks) runs again after each pass.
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

    /**
     * Takes the result of a layout pass: publishes its layout info and keeps the scroll position
     * at the first visible item and its offset.
     */
    public void applyLayoutPass(I info, int firstVisibleIndex, int firstVisibleOffset) {
        layoutInfo.setValue(info);
        scrollPosition.requestPosition(firstVisibleIndex, firstVisibleOffset);
    }
}
