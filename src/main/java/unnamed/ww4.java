package unnamed;

import java.util.AbstractSet;

/**
 * Immutable set: made with its elements and never changed; changing calls fail. A set can copy
 * its elements into an array and give them as an immutable list, made once.
 */
public abstract class ww4 extends AbstractSet {
    private transient uw4 list;

    /** Writes the elements into the array from index 0 and returns how many were written. */
    public abstract int a(Object[] target);

    /** The read-only iterator of the elements. */
    public abstract hi4 f();

    /** Makes the list of the elements, in iteration order. */
    public abstract uw4 j();

    /** The elements as an immutable list, made on first use. */
    public final uw4 asList() {
        uw4 result = list;
        if (result == null) {
            result = j();
            list = result;
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[size()];
        a(result);
        return result;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("immutable set");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("immutable set");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("immutable set");
    }
}
