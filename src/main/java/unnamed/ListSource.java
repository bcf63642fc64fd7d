package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The state of a lazy list: its scroll position and what its last layout pass showed. */
public final class ListSource extends LazyLayoutState<ListLayoutInfo> implements ListState {
    /** The item compositions asked for ahead of scrolling, dropped by a jump elsewhere. */
    public final ListPrefetcher prefetcher = new ListPrefetcher();

    public ListSource(int firstVisibleIndex, int firstVisibleOffset) {
        super(firstVisibleIndex, firstVisibleOffset, ListLayoutInfo.EMPTY);
    }

    /** The scroll position, under the name the list's scroll-to-item body reads. */
    public LazyScrollPosition getPosition() {
        return scrollPosition;
    }

    /** Jumps to the item at index (its start at the top) in a scroll block, as ResumableLambda body 6. */
    public Object scrollToItem(int index, Continuation<? super Unit> completion) {
        ResumableLambda block = new ResumableLambda(this, index, null);
        return scroll(InputMode.Default, (scope, next) -> block.invoke(scope, (Continuation) next), completion);
    }
}
