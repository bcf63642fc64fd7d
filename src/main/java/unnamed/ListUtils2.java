package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** List helpers under the names the subtitle screens call them by. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** The first item; an empty list throws, as the callers only ask non-empty lists. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static String joinToString(List items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return Joiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
