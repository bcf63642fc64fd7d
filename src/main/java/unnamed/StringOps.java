package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers for Java callers, which cannot use Kotlin's extension functions or
 * default arguments.
 */
public final class StringOps {
    private StringOps() {
    }

    /** The part of {@code text} after the last {@code delimiter}, or {@code missing} when there is none. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** True when {@code text} is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code text} without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** True when {@code text} ends with {@code suffix}, ignoring case when asked. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
