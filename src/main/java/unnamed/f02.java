package unnamed;

/**
 * String joining helpers of the app (what string templates compile to).
 */
public final class f02 {
    private f02() {
    }

    /** The text followed by the number, for example "at index " and 2 give "at index 2". */
    public static String m(String prefix, int number) {
        return prefix + number;
    }

    /** The three texts one after another. */
    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
