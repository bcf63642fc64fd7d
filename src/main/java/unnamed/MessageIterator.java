/*
 * Wraps a ListIterator of an OptionList and forwards each call to it unchanged, so the two walk
 * the same position.
 */
package unnamed;

import java.util.ListIterator;

/** An {@link OptionList}'s iterator: the list's own, under the name its readers cast it to. */
public final class MessageIterator implements ListIterator {
    private final ListIterator inner;

    public MessageIterator(ListIterator inner) {
        this.inner = inner;
    }

    /**
     * remove, set and add act on the underlying list through inner and keep its rules, such as
     * needing a prior next or previous.
     */
    @Override public boolean hasNext() { return inner.hasNext(); }
    @Override public Object next() { return inner.next(); }
    @Override public boolean hasPrevious() { return inner.hasPrevious(); }
    @Override public Object previous() { return inner.previous(); }
    @Override public int nextIndex() { return inner.nextIndex(); }
    @Override public int previousIndex() { return inner.previousIndex(); }
    @Override public void remove() { inner.remove(); }
    @Override public void set(Object value) { inner.set(value); }
    @Override public void add(Object value) { inner.add(value); }
}
