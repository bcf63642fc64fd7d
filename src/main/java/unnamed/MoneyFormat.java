package unnamed;

/** An amount as the referral screen shows it; see {@link NumberFormatter#formatAmount}. */
public final class MoneyFormat {
    private MoneyFormat() {
    }

    public static String format(long toman) {
        return NumberFormatter.formatAmount(toman);
    }
}
