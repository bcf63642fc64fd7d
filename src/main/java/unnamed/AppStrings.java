package unnamed;

/**
 * The typography under the name the chat options and the market and referral screens read it by,
 * with the styles they name ({@link ThemeState} is the one and fills them).
 */
public abstract class AppStrings extends TypographySet {
    /** Fine print under an option: the scale's small body. */
    public TextStyle smallStyle;
    /** The roles the template previews name: a title, body text, a caption and a hint. */
    public TextStyle titleStyle;
    public TextStyle bodyStyle;
    public TextStyle captionStyle;
    public TextStyle hintStyle;
    /** The status card's title in the voice settings editor's name (ThemeState's labelStyle). */
    public TextStyle labelStyle;
}
