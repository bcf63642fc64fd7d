package unnamed;

/** Text trimming under its short name. */
public final class sx3 {
    private sx3() {
    }

    /** The text without white space at either end. */
    public static CharSequence w0(String text) {
        return text.trim();
    }
}
