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
}
