package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Joining a list and further elements under its short name. */
public final class nd0 {
    private nd0() {
    }

    /** {@link ListUtils#plus(Collection, Iterable)}: the items, then the elements. */
    public static ArrayList u0(Collection items, Iterable elements) {
        return ListUtils.plus(items, elements);
    }

    /** The first {@code limit} items of the list (all of them when it is shorter). */
    public static java.util.List x0(java.util.List items, int limit) {
        return new ArrayList(items.subList(0, Math.min(limit, items.size())));
    }

    /** Kotlin's joinToString: the items' texts (through transform) with separator between. */
    public static String p0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, wf1 transform,
            int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
