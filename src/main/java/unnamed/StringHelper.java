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
}
