package unnamed;

import kotlin.text.StringsKt;

/**
 * Small string steps used by screen and task code: joining pieces, blank checks, cutting and
 * trimming. They hand on to kotlin.text.
 */
public final class Strings {
    private Strings() {
    }

    /** Joins three pieces into one string, in order. */
    public static String concat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /** Whether the text is missing, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** The first {@code n} characters of the text, or all of it when it is shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
