package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A copy of a list's items at one moment ({@link ListUtil#snapshotOf}), its size under the Kotlin name. */
public final class IndexedList<E> extends ArrayList<E> {
    public IndexedList(Collection<? extends E> items) {
        super(items);
    }

    public int getSize() {
        return size();
    }
}
