package unnamed;

/** The store's and the voice call's amounts as the user reads them. */
public final class Formatting {
    private Formatting() {
    }

    /** A number of credits (one decimal at most) in Persian digits. */
    public static String formatPrice(double credits) {
        long whole = (long) credits;
        String text = credits == whole ? String.valueOf(whole) : String.valueOf(credits);
        return NumberFormatter.localizeDigits(text);
    }

    /** What a package costs, in toman or credits as the account shows amounts. */
    public static String formatDuration(long toman) {
        return AmountFormat.format(toman);
    }

    /** A call model's cost of one minute, in toman or credits as the account shows amounts. */
    public static String formatMinutes(long tomanPerMinute) {
        return AmountFormat.format(tomanPerMinute);
    }
}
