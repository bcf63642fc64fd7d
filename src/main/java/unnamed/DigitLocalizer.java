package unnamed;

/** Persian digits for the genjutsu screens' numbers; see {@link FormatUtils#localizeDigits}. */
public final class DigitLocalizer {
    private DigitLocalizer() {
    }

    public static String localize(String text) {
        return FormatUtils.localizeDigits(text);
    }
}
