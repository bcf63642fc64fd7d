package unnamed;

/**
 * The app's typography: the text style of each role of the type scale, read by composable code
 * through {@link ThemeKey#LOCAL}. Its colours are left unset, so text takes the colour its caller
 * or the theme gives.
 */
public final class ThemeState extends AppStrings {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /** The roles some screens name instead of the scale's steps. */
    public final TextStyle headlineStyle;

    /** The typography of the app's type scale ({@link AppTextStyles}). */
    public ThemeState() {
        displayLarge = AppTextStyles.displayLarge;
        displayMedium = AppTextStyles.displayMedium;
        displaySmall = AppTextStyles.displaySmall;
        headlineLarge = AppTextStyles.headlineLarge;
        headlineMedium = AppTextStyles.headlineMedium;
        headlineSmall = AppTextStyles.headlineSmall;
        titleLarge = AppTextStyles.titleLarge;
        titleMedium = AppTextStyles.titleMedium;
        titleSmall = AppTextStyles.titleSmall;
        bodyMedium = AppTextStyles.bodyMedium;
        bodySmall = AppTextStyles.bodySmall;
        labelLarge = AppTextStyles.labelLarge;
        labelMedium = AppTextStyles.labelMedium;
        labelSmall = AppTextStyles.labelSmall;
        headlineStyle = headlineSmall;
        titleStyle = titleMedium;
        bodyStyle = bodyMedium;
        captionStyle = bodySmall;
        smallStyle = bodySmall;
        hintStyle = bodySmall;
        g = titleLarge;
        i = titleSmall;
        k = bodyMedium;
        h = titleMedium;
        j = AppTextStyles.bodyLarge;
        l = bodySmall;
        n = labelMedium;
        o = labelSmall;
    }

    /** The small label role (toggles, fine print): the scale's small label. */
    public final TextStyle smallLabelStyle = AppTextStyles.labelSmall;
    /** A section's heading in the purchase screens: the scale's medium title. */
    public final TextStyle subtitleStyle = AppTextStyles.titleMedium;
    /** The fine print under a button (the showcase's sign-in line): the scale's small body. */
    public final TextStyle smallText = AppTextStyles.bodySmall;
    /** A chip's or badge's label (the showcase's before/after switch and badges): the scale's small label. */
    public final TextStyle chipStyle = AppTextStyles.labelSmall;
    /** A link's text (the showcase card's "see the samples"): the scale's large label. */
    public final TextStyle linkStyle = AppTextStyles.labelLarge;
    /** The subtitle screens' styles: a screen's and a card's title, a section head, fine print, strong body text. */
    public final TextStyle screenTitle = AppTextStyles.titleLarge;
    public final TextStyle itemTitle = AppTextStyles.titleSmall;
    public final TextStyle captionSmall = AppTextStyles.labelSmall;
    public final TextStyle bodyStrong = AppTextStyles.titleSmall;

    /** A header bar's title. */
    public TextStyle headerStyle() {
        return titleMedium;
    }

    /** A page's title. */
    public TextStyle titleStyle() {
        return titleStyle;
    }


    // The styles under the names the genjutsu screens read them by (CompositionUtils).
    public TextStyle body() {
        return bodyMedium;
    }

    public TextStyle bodyStrong() {
        return bodyStrong;
    }

    public TextStyle caption() {
        return bodySmall;
    }

    public TextStyle heading() {
        return titleMedium;
    }
}
