package unnamed;

import kotlin.collections.CollectionsKt;

/** Static helpers for iterables, handed on to the Kotlin standard library. */
public final class IterableUtils {

    private IterableUtils() {
    }

    /**
     * The size to presize a result list with: the collection's size, or 10 for an iterable whose
     * size is unknown without walking it.
     */
    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** {@link #collectionSizeOrDefault} under the name the bottom bar's icons call. */
    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }
}
