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
    /** The roles the gallery, subtitle, referral and memory screens name (body text, titles, labels, a counter). */
    public final TextStyle bodyLarge = AppTextStyles.bodyLarge;
    public final TextStyle headline = AppTextStyles.headlineSmall;
    public final TextStyle title = AppTextStyles.titleMedium;
    public final TextStyle label = AppTextStyles.labelMedium;
    public final TextStyle sectionTitle = AppTextStyles.titleMedium;
    public final TextStyle counter = AppTextStyles.labelSmall;
    /** The label role (chips, captions under icons, the voice settings' status card title). */
    public final TextStyle labelStyle = AppTextStyles.labelMedium;

    /** The roles the market sections name: body text, a card title, small print and an amount. */
    public final TextStyle styleBody = AppTextStyles.bodyMedium;
    public final TextStyle styleTitle = AppTextStyles.titleSmall;
    public final TextStyle styleSmall = AppTextStyles.bodySmall;
    public final TextStyle styleLarge = AppTextStyles.titleMedium;
}
