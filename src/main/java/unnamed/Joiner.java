package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Joining lists into text under the name the gallery's composables use; see {@link ListUtils#joinToString}. */
public final class Joiner {
    private Joiner() {
    }

    /** The items joined with separator, between prefix and postfix; mask as {@link ListUtils#joinToString}. */
    public static String joinToString(List items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
