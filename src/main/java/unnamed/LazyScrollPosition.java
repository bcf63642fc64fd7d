package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Where a lazy list or grid is scrolled to: the index of its first visible item and how many
 * pixels of that item are scrolled past the start. Both are snapshot state, so the layout and the
 * content that read them run again when a scroll moves them.
 */
public final class LazyScrollPosition {
    public final MutableIntState indexState;
    public final MutableIntState offsetState;

    public LazyScrollPosition(int index, int offset) {
        indexState = SnapshotIntStateKt.mutableIntStateOf(index);
        offsetState = SnapshotIntStateKt.mutableIntStateOf(offset);
    }

    /**
     * Jumps to the item at index, offset pixels past its start (no animation); the next layout
     * pass places the items from there.
     */
    public void requestPosition(int index, int offset) {
        if (index < 0) {
            throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
        }
        indexState.setIntValue(index);
        offsetState.setIntValue(offset);
    }
}
