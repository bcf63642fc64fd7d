package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list by index from a start position, reading each element when it is reached; removal
 * is not supported.
 */
public final class ArrayIterator implements Iterator<Object> {
    private final List<?> items;
    private int index;

    public ArrayIterator(int start, List<?> items) {
        this.index = start;
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
