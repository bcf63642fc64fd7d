package unnamed;

import java.util.Collection;

/**
 * Sizing of the lists that copies of iterables are built into.
 */
public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** The size of {@code items} when it is a collection, else 10 (a starting capacity). */
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** {@link #collectionSizeOrDefault} under the name the desktop and voice-call screens use. */
    public static int collectionCapacity(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** {@link #collectionSizeOrDefault} under the name the motion form's settings use. */
    public static int collectionSize(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** {@link #collectionSizeOrDefault} under the name the export calls it by. */
    public static int sizeOf(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** {@link #collectionSizeOrDefault} under the name the model picker's filter uses. */
    public static int sizeHint(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    // The motion template editor's names (settings).
    /** {@link #collectionSizeOrDefault} under the name the template editor uses. */
    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }
}
