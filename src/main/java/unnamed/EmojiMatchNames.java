package unnamed;

/**
 * Names of the emoji support modes of a paragraph style, for toString output.
 */
public final class EmojiMatchNames {

    private EmojiMatchNames() {
    }

    /**
     * Returns the printed name of a mode: 0 is Default (emoji as the platform's EmojiCompat
     * decides), 1 None (no emoji processing), 2 All (every emoji replaced); any other value is
     * shown as Invalid with the number.
     */
    public static String nameOf(int mode) {
        switch (mode) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + mode + ")";
        }
    }
}
