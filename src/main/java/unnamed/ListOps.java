package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * List steps used by screen code under this name; each is the {@link ListUtils} step of the same
 * name ({@code concat} is {@code plus}).
 */
public final class ListOps {
    private ListOps() {
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return ListUtils.plus(first, second);
    }

    /** The list with one more element at its end (kotlin's {@code plus} of an element). */
    public static ArrayList plus(Collection first, Object element) {
        ArrayList list = new ArrayList(first);
        list.add(element);
        return list;
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return ListUtils.plus(first, second);
    }

    public static List take(Iterable items, int n) {
        return ListUtils.take(items, n);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
