/*
 * Wraps a backing ListIterator held in the inherited field i. Navigation and index methods
 * delegate to it. a() maps each element through the j function of the owning m82 or n82 list. add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends te4 implements ListIterator {
    public final int mode;
    public final AbstractList source;

    public MappedListIterator(AbstractList source, ListIterator listIterator, int mode) {
        super(listIterator);
        this.mode = mode;
        this.source = source;
    }

    // Applies the owning list's function to an element of the backing iterator.
    @Override
    public final Object a(Object fromElement) {
        // Mode 0 reads j from an m82 source and any other mode reads it from an n82 source. The
        // cast fails if mode and the source's type disagree.
        switch (mode) {
            case 0:
                m82 sequentialList = (m82) source;
                Object apply = sequentialList.j.apply(fromElement);
                return apply;
            default:
                n82 randomAccessList = (n82) source;
                Object apply2 = randomAccessList.j.apply(fromElement);
                return apply2;
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        ListIterator listIterator = (ListIterator) this.i;
        return listIterator.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        ListIterator listIterator = (ListIterator) this.i;
        return listIterator.nextIndex();
    }

    @Override
    public final Object previous() {
        ListIterator listIterator = (ListIterator) this.i;
        Object previous = listIterator.previous();
        // previous() returns the mapped element, while nextIndex and previousIndex pass the
        // backing iterator's positions through unchanged.
        return a(previous);
    }

    @Override
    public final int previousIndex() {
        ListIterator listIterator = (ListIterator) this.i;
        return listIterator.previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
