package unnamed;

/**
 * The typography under the name the chat options and the market and referral screens read it by,
 * with the styles they name ({@link ThemeState} is the one and fills them).
 */
public abstract class AppStrings extends TypographySet {
    /** Fine print under an option: the scale's small body. */
    public TextStyle smallStyle;
}
