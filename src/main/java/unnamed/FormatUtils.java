package unnamed;

/** Numbers and dates as the subtitle screens show them: in the app's digits. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String localizeDigits(String text) {
        return NumberFormatter.localizeDigits(text);
    }

    /** An amount of credit, grouped, in the app's digits. */
    public static String formatAmount(long amount) {
        return NumberFormatter.formatAmount(amount);
    }

    /**
     * The date of a server time such as {@code 2026-01-05T10:20:00}, in the app's digits; with
     * withTime its hour and minute follow.
     */
    public static String formatDate(String time, boolean withTime) {
        String date = StringChecksKt.take(time, 10).replace('-', '/');
        if (withTime && time.length() >= 16) {
            date = date + " " + time.substring(11, 16);
        }
        return localizeDigits(date);
    }
}
