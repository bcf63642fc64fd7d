package unnamed;

/** Digits in the app's script, under the name the gallery's composables use; see {@link NumberFormatter}. */
public final class DigitFormatter {
    private DigitFormatter() {
    }

    /** The text with its Latin digits written as Persian ones. */
    public static String toLocalDigits(String text) {
        return NumberFormatter.localizeDigits(text);
    }

    /** {@link #toLocalDigits} under the name the assistant's answer card uses. */
    public static String localize(String text) {
        return toLocalDigits(text);
    }
}
