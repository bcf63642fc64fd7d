package unnamed;

/**
 * Capacity hints for lists built from another iterable (kotlin's collectionSizeOrDefault).
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The iterable's size when it is a collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
