package unnamed;

import java.util.Collection;

/**
 * Static collection helpers that hand on to kotlin's collection functions.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of the source, in order, to the destination; true if it changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, source);
    }

    /** A new list of the first list's elements followed by the second's. */
    public static <T> java.util.List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return ListUtils.plus(first, second);
    }

    /** The list's first element (the first change of a pointer event); fails on an empty list. */
    public static int sizeOrDefault(Iterable items) {
        return IterableUtils.collectionSizeOrDefault(items);
    }

    public static Object first(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The size to give a new list built from items: theirs when they are a collection, else 10. */
    public static int capacityOf(Iterable items) {
        return IterableUtils.collectionSizeOrDefault(items);
    }
}
