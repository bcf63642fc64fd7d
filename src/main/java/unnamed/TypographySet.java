package unnamed;

/**
 * The typography under the name the video form's media fields read it by, with the two roles
 * they use ({@link ThemeState} is the one typography and extends this).
 */
public abstract class TypographySet extends rh4 {
    public final TextStyle body = AppTextStyles.bodyMedium;
    public final TextStyle caption = AppTextStyles.bodySmall;
}
