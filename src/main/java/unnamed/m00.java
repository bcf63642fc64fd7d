package unnamed;

/** The system bars' insets under their short name. */
public final class m00 {
    private m00() {
    }

    /**
     * The modifier padded clear of the navigation bar: the app's window draws inside the system
     * bars (no edge-to-edge), so there is nothing to clear and the modifier stays as it is.
     */
    public static Modifier x(cj2 modifier) {
        return (Modifier) modifier;
    }
}
