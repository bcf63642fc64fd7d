package unnamed;

/**
 * Small string helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Returns value with every NUL character removed. */
    public static String stripNulls(String value) {
        return value.replace("\0", "");
    }

    /** {@link HashUtils#wrap} under the name the video post's element fields call. */
    public static String surround(int value, String prefix, String suffix) {
        return HashUtils.wrap(value, prefix, suffix);
    }
}
