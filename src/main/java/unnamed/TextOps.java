/*
 * Thin static wrappers over java.lang.String methods, with one clamped drop.
 */
package unnamed;

/** The string helpers the genjutsu screens call. */
public final class TextOps {
    private TextOps() {
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    /** text without its first count characters. */
    public static String drop(String text, int count) {
        // The clamp makes a count past the end give "", e.g. drop("abc", 5); a negative count
        // still throws.
        return text.substring(Math.min(count, text.length()));
    }

    public static boolean isBlank(String text) {
        // trim removes every char up to U+0020, so control characters also count as blank.
        return text.trim().isEmpty();
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }
}
