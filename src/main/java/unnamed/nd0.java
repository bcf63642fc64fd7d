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
}
