package unnamed;

/** The composition local of the {@link AppColorScheme}, and the colour a scheme gives each {@link ColorToken}. */
public final class SchemeColors {
    /** Where no provider gives one, the scheme of the current theme. */
    public static final LocalKey LOCAL = new LocalKey(() -> new AppColorScheme(ThemePresets.getCurrentTheme()));

    private SchemeColors() {
    }

    /** The scheme's colour for the token: selected chips take the accent, the rest the secondary text. */
    public static long resolve(AppColorScheme scheme, ColorToken token) {
        ThemeEntry theme = scheme.theme;
        switch (token) {
            case SELECTED_TEXT:
            case SELECTED_ICON:
                return theme.onAccent;
            case SELECTED_CONTAINER:
                return theme.accent;
            default:
                return theme.textSecondary;
        }
    }
}
