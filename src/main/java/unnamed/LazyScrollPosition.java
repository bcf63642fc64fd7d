package unnamed;

/**
 * Where a lazy list or grid is scrolled to: the index of its first visible item and how many
 * pixels of that item are scrolled past the start. Both are snapshot state, so the layout and the
 * content that read them run again when a scroll moves them. The key of that item is kept too, so
 * the next layout pass can follow the item when items before it are added or removed.
 */
public final class LazyScrollPosition {
    public final Counter indexState;
    public final Counter offsetState;
    /** The first visible item's key at the last layout pass; null after a jump to an index. */
    public Object lastKey;

    public LazyScrollPosition(int index, int offset) {
        indexState = new Counter(index);
        offsetState = new Counter(offset);
    }

    /** The first visible item's index, under the name the list's scroll-to-item body reads. */
    public Counter getIndex() {
        return indexState;
    }

    /** The first visible item's scroll offset, under the name the list's scroll-to-item body reads. */
    public Counter getOffset() {
        return offsetState;
    }

    /**
     * Jumps to the item at index, offset pixels past its start (no animation); the next layout
     * pass places the items from there.
     */
    public void update(int index, int offset) {
        if (index < 0) {
            throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
        }
        indexState.setIntValue(index);
        offsetState.setIntValue(offset);
        lastKey = null;
    }
}
