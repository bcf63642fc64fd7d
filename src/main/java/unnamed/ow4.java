package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an immutable list ({@link uw4}), from a start index; setting or
 * adding through it fails as removing does.
 */
public final class ow4 extends hi4 implements ListIterator {
    private final uw4 list;
    private int position;

    public ow4(uw4 list, int start) {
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
    public void set(Object element) {
        throw new UnsupportedOperationException("immutable list");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("immutable list");
    }
}
