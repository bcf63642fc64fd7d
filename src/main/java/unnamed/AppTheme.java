package unnamed;

/**
 * The theme's shapes by role, built on {@link ThemePresets}' three corner sizes, and the colours
 * of a few roles that the theme entries name otherwise. Colours follow the active theme.
 */
public final class AppTheme {
    /** Small tiles and selectable rows: compact corners. */
    public static final ShapeParams smallShape = ThemePresets.compactShape;
    /** Rows and image frames: medium corners. */
    public static final ShapeParams mediumShape = ThemePresets.mediumShape;
    /** Panels and sheets: large corners. */
    public static final ShapeParams largeShape = ThemePresets.largeShape;
    /** Cards and card-like lists: medium corners. */
    public static final ShapeParams CARD_SHAPE = ThemePresets.mediumShape;
    /** Same as {@link #CARD_SHAPE}. */
    public static final ShapeParams cardShape = ThemePresets.mediumShape;
    /** The surface behind a list of suggestions: medium corners. */
    public static final ShapeParams SURFACE_COLOR = ThemePresets.mediumShape;
    /** Text fields: compact corners. */
    public static final ShapeParams fieldShape = ThemePresets.compactShape;
    /** One item of a suggestion list: compact corners. */
    public static final ShapeParams ITEM_SHAPE = ThemePresets.compactShape;
    /** Chips and tags: fully rounded ends. */
    public static final ShapeParams chipShape = ShapeParams.CIRCLE;

    private AppTheme() {
    }

    /** Thumbnails and prompt fields: compact corners. */
    public static ShapeParams roundedShape() {
        return ThemePresets.compactShape;
    }

    /** The active theme (its colours), as {@link ThemePresets#getCurrentTheme} gives it. */
    public static ThemeEntry colors() {
        return ThemePresets.getCurrentTheme();
    }

    public static ThemeEntry getCurrentTheme() {
        return ThemePresets.getCurrentTheme();
    }

    /** Secondary text: hints, descriptions and progress. */
    public static long secondaryColor() {
        return ThemePresets.getCurrentTheme().textSecondary;
    }

    /** Error messages. */
    public static long errorColor() {
        return ThemePresets.getCurrentTheme().danger;
    }

    /** Destructive actions such as clearing everything: the theme's danger colour. */
    public static long warningColor() {
        return ThemePresets.getCurrentTheme().danger;
    }

    /** The unfilled part of progress bars: the inset surface colour. */
    public static long trackColor() {
        return ThemePresets.getCurrentTheme().surfaceAlt;
    }

    /** The app's typography where no provider of {@link ThemeKey#LOCAL} gives another. */
    public static final ThemeState typography = new ThemeState();

    /** The remembered launcher that shares an item's media (url, {@link MediaKind}) with the "made with" text. */
    public static SuspendFunction rememberShareLauncher(Composer composer) {
        return MediaLauncher.remember(composer, false);
    }

    /** The current theme's colours by the short role names the raw-named screens read. */
    public static AppThemeColors g() {
        return new AppThemeColors(ThemePresets.getCurrentTheme());
    }

    // The genjutsu screens' colour names (CompositionUtils).
    /** Titles: the theme's primary text. */
    public static long titleColor() {
        return ThemePresets.getCurrentTheme().textPrimary;
    }

    /** Notes under a title: the theme's muted text. */
    public static long subtleColor() {
        return ThemePresets.getCurrentTheme().textMuted;
    }

    public static long accentColor() {
        return ThemePresets.getCurrentTheme().accent;
    }

    public static long successColor() {
        return ThemePresets.getCurrentTheme().success;
    }
}
