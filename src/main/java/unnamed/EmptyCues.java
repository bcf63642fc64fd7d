/*
 * Walks an ImmutableList both ways with one cursor index, as a java.util.ListIterator does.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over an {@link ImmutableList}, starting at a given index. Every
 * mutating method throws {@link UnsupportedOperationException}.
 */
public class EmptyCues implements ListIterator<Object> {
    private final ImmutableList list;
    /**
     * Sits between elements: 0 is before the first, list.size() after the last; the start is not
     * checked against that range.
     */
    private int position;

    public EmptyCues(ImmutableList list, int start) {
        this.list = list;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances: from position 2 it returns element 2 and leaves 3, so a following
        // previous returns that same element.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so previous mirrors next.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
