package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * Immutable list over an array of non-null elements; it never changes after it is made, and
 * changing calls fail.
 */
public final class uw4 extends AbstractList {
    private static final Object[] NONE = new Object[0];

    /** A list iterator of the empty list: the one shared iterator that has nothing to give. */
    public static final ow4 j = new ow4(new uw4(NONE, 0), 0);

    private final Object[] elements;
    private final int size;

    private uw4(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * The list of the first {@code size} elements of the array, which the list takes over: the
     * caller must not change it afterwards.
     */
    public static uw4 j(int size, Object[] elements) {
        return new uw4(size == 0 ? NONE : elements, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return size == 0 ? j : new ow4(this, index);
    }
}
