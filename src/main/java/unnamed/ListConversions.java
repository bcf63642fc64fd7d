package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Copies and reads of lists under the names of kotlin's list functions.
 */
public final class ListConversions {
    private ListConversions() {
    }

    /** A read-only list of the elements in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** A new mutable list of the elements in order. */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** The last element, or null when the list is empty. */
    public static <T> T lastOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
