package unnamed;

/**
 * The switch defaults as the referral screen reaches them: the one instance that
 * {@link SwitchColorsFactory#colors} is asked through, and its stability flags (0: stable).
 */
public final class SwitchStyles {
    public static final SwitchStyles defaults = new SwitchStyles();
    public static final int flags = 0;

    private SwitchStyles() {
    }
}
