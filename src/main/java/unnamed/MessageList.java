package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that screens observe: it keeps its items in the runtime's snapshot state list, so a
 * composition that read it is recomposed after an item is added, replaced or removed.
 */
public class MessageList<E> extends AbstractList<E> implements StateList<E>, RandomAccess, ListStateHolder {
    private final SnapshotStateList<E> items = new SnapshotStateList<>();

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    /** Walks the items (a {@link StateListIterator}, as the screens cast it). */
    /** The state list's iterator ({@link #listIterator()}), which the genjutsu form walks. */
    @Override
    public java.util.Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public StateListIterator<E> listIterator() {
        java.util.ListIterator<E> iterator = super.listIterator();
        return new StateListIterator<E>() {
            public boolean hasNext() { return iterator.hasNext(); }
            public E next() { return iterator.next(); }
            public boolean hasPrevious() { return iterator.hasPrevious(); }
            public E previous() { return iterator.previous(); }
            public int nextIndex() { return iterator.nextIndex(); }
            public int previousIndex() { return iterator.previousIndex(); }
            public void remove() { iterator.remove(); }
            public void set(E element) { iterator.set(element); }
            public void add(E element) { iterator.add(element); }
        };
    }
}
