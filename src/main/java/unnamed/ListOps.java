package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List steps used by screen code: joining two lists into a new one, taking the first items, and
 * turning items into one string. They hand on to kotlin.collections.
 */
public final class ListOps {
    private ListOps() {
    }

    /** A new list with the items of {@code first} followed by those of {@code second}. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** Same as {@link #plus}: a new list of both lists' items, first then second. */
    public static ArrayList concat(Collection first, Iterable second) {
        return plus(first, second);
    }

    /** The first {@code n} items of the list (all of them when it is shorter). */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /**
     * Joins the items into one string with the separator between them, each item turned into text
     * by {@code transform}. Bits of {@code defaults} mark the arguments left at their defaults:
     * 1 separator (", "), 2 prefix (""), 4 postfix (""); no limit is applied.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        CharSequence sep = (defaults & 1) != 0 ? ", " : separator;
        CharSequence pre = (defaults & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (defaults & 4) != 0 || postfix == null ? "" : postfix;
        return CollectionsKt.joinToString(items, sep, pre, post, -1, "...", transform);
    }
}
