package unnamed;

/**
 * The colour of each scheme slot where a caller gives none: taken from the app's starting theme
 * (the first of {@link ThemePresets#themes}) by role, so a scheme built from defaults looks like
 * the app rather than a stock palette. Fixed at start; they don't follow a later theme switch.
 */
public final class ColorSchemeDefaults {
    private static final ThemeEntry BASE = (ThemeEntry) ThemePresets.themes.get(0);

    public static final long primary = BASE.accent;
    public static final long onPrimary = BASE.onAccent;
    public static final long primaryContainer = BASE.accentSoft;
    public static final long onPrimaryContainer = BASE.textPrimary;
    public static final long inversePrimary = BASE.accentDark;
    public static final long secondary = BASE.highlight;
    public static final long onSecondary = BASE.onAccent;
    public static final long secondaryContainer = BASE.selectedSurface;
    public static final long onSecondaryContainer = BASE.textPrimary;
    public static final long tertiary = BASE.info;
    public static final long onTertiary = BASE.onAccent;
    public static final long tertiaryContainer = BASE.cardElevated;
    public static final long onTertiaryContainer = BASE.textPrimary;
    public static final long background = BASE.background;
    public static final long onBackground = BASE.textPrimary;
    public static final long surface = BASE.card;
    public static final long onSurface = BASE.textPrimary;
    public static final long surfaceVariant = BASE.surfaceAlt;
    public static final long onSurfaceVariant = BASE.textSecondary;
    /** Snackbars and other inverted surfaces: the text colour as a fill. */
    public static final long surfaceInverse = BASE.textPrimary;
    public static final long onSurfaceInverse = BASE.background;
    public static final long outline = BASE.border;
    public static final long outlineVariant = BASE.surfaceAlt;
    public static final long error = BASE.danger;
    public static final long onError = BASE.onAccent;
    /** A faint danger tint behind error messages. */
    public static final long errorContainer = ColorValue.withAlpha(0.16f, BASE.danger);
    public static final long onErrorContainer = BASE.danger;
    public static final long surfaceBright = BASE.cardElevated;
    public static final long surfaceDim = BASE.background;
    public static final long surfaceContainerLowest = BASE.background;
    public static final long surfaceContainerLow = BASE.card;
    public static final long surfaceContainer = BASE.card;
    public static final long surfaceContainerHigh = BASE.cardElevated;
    public static final long surfaceContainerHighest = BASE.surfaceAlt;
    public static final long scrim = ColorValue.BLACK;
    public static final long shadow = ColorValue.BLACK;
    public static final long primaryFixed = BASE.accent;
    public static final long primaryFixedDim = BASE.accentDark;
    public static final long onPrimaryFixed = BASE.onAccent;
    public static final long onPrimaryFixedVariant = BASE.onAccent;
    public static final long secondaryFixed = BASE.highlight;
    public static final long secondaryFixedDim = BASE.accentDark;
    public static final long onSecondaryFixedVariant = BASE.onAccent;
    public static final long tertiaryFixed = BASE.info;
    public static final long tertiaryFixedDim = BASE.link;
    public static final long onTertiaryFixed = BASE.onAccent;
    public static final long onTertiaryFixedVariant = BASE.onAccent;

    private ColorSchemeDefaults() {
    }
}
