package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collects elements in order and then makes an {@link ImmutableList} of them.
 */
public final class ImmutableListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    /** Appends one element. */
    public ImmutableListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    /** Appends every element of the collection, in its order (not the collection itself). */
    public ImmutableListBuilder add(Collection<?> elements) {
        items.addAll(elements);
        return this;
    }

    /** The elements added so far; later additions do not change it. */
    public ImmutableList build() {
        return items.isEmpty() ? CueList.EMPTY : new CueList(items.toArray());
    }
}
