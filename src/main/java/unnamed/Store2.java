package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

/**
 * A list that screens observe, as {@link Store} is a map: it keeps its items in the runtime's
 * snapshot state list, so a composition that read it is recomposed after an item is added,
 * replaced or removed.
 */
public final class Store2<E> extends AbstractList<E> {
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
}
