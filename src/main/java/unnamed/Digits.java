package unnamed;

/** Persian digits under the name some screens use; see {@link NumberFormatter#localize}. */
public final class Digits {
    private Digits() {
    }

    /** See {@link NumberFormatter#localize}. */
    public static String localize(String text) {
        return NumberFormatter.localize(text);
    }
}
