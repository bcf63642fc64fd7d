package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an ArraySet's live slots in order; remove drops the element last returned. */
public final class ArraySetIterator implements Iterator {
    public final ArraySet set;
    public int index;
    /** Slot of the element last returned by next, or -1 when there is none to remove. */
    public int lastIndex = -1;

    public ArraySetIterator(ArraySet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index;
        return set.values[index++];
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("next() was not called before remove()");
        }
        set.removeAt(lastIndex);
        // The following elements moved down one slot, so the walk resumes at the removed slot.
        index = lastIndex;
        lastIndex = -1;
    }
}
