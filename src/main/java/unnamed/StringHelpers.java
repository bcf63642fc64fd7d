package unnamed;

/** Kotlin's string helpers ({@link StringOps}) under the name the desktop screen calls them by. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text after the first delimiter, or missing when there is none. */
    public static String substringAfter(String text, char delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    /** The pieces of the text between any of the delimiters. */
    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, java.util.Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    /** The text without its leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringOps.trim(text);
    }
}
