/*
 * Iterates the inner sequence of a MappedSequence and yields only the elements for which its
 * RoleTransform returns false. It looks one element ahead: state -1 means not yet computed, 1
 * means an item is buffered, and 0 means exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, Marker {
    public Object nextItem;
    public final Iterator iterator;
    public int state;
    public final MappedSequence source;

    public FilteredIterator(MappedSequence source) {
        this.source = source;
        this.iterator = new SourceIterator((MappedSequence) source.b);
        this.state = -1;
    }

    public final void advance() {
        while (true) {
            Iterator iter = this.iterator;
            if (!iter.hasNext()) {
                break;
            }
            Object element = iter.next();
            // Elements the transform maps to true are dropped. For a, b, c with only b true, next
            // yields a and then c.
            if (!((Boolean) ((RoleTransform) this.source.c).a(element))) {
                this.nextItem = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            ExhaustionHelper.throwNoSuchElement();
            return null;
        }
        Object result = this.nextItem;
        // Clearing nextItem drops the reference, and state -1 makes the next call search again.
        this.nextItem = null;
        this.state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
