package unnamed;

/** Arrangements and the click modifier under their short names. */
public final class ck0 {
    /** Items from the start of a row. */
    public static final HorizontalArrangement b = HorizontalArrangement.START;
    /** Items from the top of a column. */
    public static final VerticalArrangement c = VerticalArrangement.TOP;

    private ck0() {
    }

    /** {@link ModifierKt#clickable}: a tap calls onClick while enabled (bit 1 of mask leaves enabled out: on). */
    public static Modifier N(cj2 modifier, boolean enabled, String label, Object role, uf1 onClick, int mask) {
        return ModifierKt.clickable((Modifier) modifier, (mask & 1) != 0 || enabled, label, role, onClick, 0);
    }
}
