package unnamed;

/** Kotlin's string helpers ({@link StringOps}) under the name the desktop screen calls them by. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text without its leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringOps.trim(text);
    }
}
