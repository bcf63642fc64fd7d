package unnamed;

/** Colours of the current theme under the names the drawings use. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour that lights a drawing up: the theme's accent. */
    public static long highlight() {
        return ThemePresets.getCurrentTheme().accent;
    }
}
