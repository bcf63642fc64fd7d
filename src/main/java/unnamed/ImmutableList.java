package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.RandomAccess;

/**
 * A list whose contents are fixed when it is made: a copy taken from another collection, so later
 * changes to that collection are not seen. Every mutating method of {@link java.util.List}
 * throws {@link UnsupportedOperationException}.
 */
public class ImmutableList extends AbstractList<Object> implements RandomAccess {
    private final Object[] elements;

    /** Iterator over an empty list, shared since it has nothing to walk. */
    public static final EmptyCues EMPTY = new EmptyCues(new ImmutableList(new Object[0]), 0);

    protected ImmutableList(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Returns an immutable list with the elements of the collection in its iteration order. An
     * immutable list is returned as it is, since it can't change.
     */
    public static ImmutableList copyOf(Collection<?> source) {
        if (source instanceof ImmutableList) {
            return (ImmutableList) source;
        }
        return new ImmutableList(source.toArray());
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.elements.length) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + this.elements.length);
        }
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }

    /** A builder that collects elements for a new immutable list. */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }

    /** An immutable list of the collection's elements sorted by comparator (a stable sort). */
    public static CueList sortedCopyOf(Comparator<Object> comparator, Collection<?> source) {
        Object[] sorted = source.toArray();
        Arrays.sort(sorted, comparator);
        return new CueList(sorted);
    }
}
