package unnamed;

/**
 * How prices are shown: the server sends the toman value of one credit and whether amounts are
 * shown in toman or in credits (the profile's "credits" object updates both).
 */
public final class CreditSettings {
    /** Toman per credit; only replaced by a positive value. */
    public static volatile long tomanPerCredit = 2500L;

    /** True to show toman amounts, false to show credits. */
    public static volatile boolean showToman = true;

    private CreditSettings() {
    }
}
