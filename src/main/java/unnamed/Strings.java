package unnamed;

/**
 * Small string steps used by screen and task code under this name: joining pieces, and the blank
 * check, cut and trim of {@link StringChecksKt}.
 */
public final class Strings {
    private Strings() {
    }

    /** The three pieces joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        return StringChecksKt.isNullOrBlank(text);
    }

    public static String take(String text, int n) {
        return StringChecksKt.take(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return StringChecksKt.trim(text);
    }
}
