package unnamed;

import java.util.Iterator;

/**
 * Iterator over a backing iterator that hands out each element through {@link #a}. The mapped
 * view is read-only, so removal is rejected.
 */
public abstract class te4 implements Iterator {
    /** The backing iterator. */
    public final Iterator i;

    public te4(Iterator backing) {
        backing.getClass();
        this.i = backing;
    }

    /** Maps one element of the backing iterator to the element handed out. */
    public abstract Object a(Object fromElement);

    @Override
    public final boolean hasNext() {
        return this.i.hasNext();
    }

    @Override
    public final Object next() {
        return a(this.i.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
