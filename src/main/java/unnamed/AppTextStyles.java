/*
 * Builds fifteen shared TextStyle constants, three sizes each of the display, headline, title,
 * body and label roles, once when the class is first initialized. Every style is a TextStyle.copy
 * of TextStyle.DEFAULT with five values taken from TextStyleTokens: size, weight, font, tracking
 * and line height, each from the token of the same role name. All other arguments to copy are the
 * same in every call, so two roles can differ only through those token values.
 */
package unnamed;

/**
 * Only static fields are declared, so there is no instance state; the class is used through its
 * constants, which are fixed once class initialization ends.
 */
public abstract class AppTextStyles {
	/**
	 * Each of the fifteen static final fields is assigned exactly once in the static block, as
	 * Java requires, so dropping or duplicating an assignment there stops compilation.
	 */
	public static final TextStyle displayLarge;
	public static final TextStyle displayMedium;
	public static final TextStyle displaySmall;
	public static final TextStyle headlineLarge;
	public static final TextStyle headlineMedium;
	public static final TextStyle headlineSmall;
	public static final TextStyle titleLarge;
	public static final TextStyle titleMedium;
	public static final TextStyle titleSmall;
	public static final TextStyle bodyLarge;
	public static final TextStyle bodyMedium;
	public static final TextStyle bodySmall;
	public static final TextStyle labelLarge;
	public static final TextStyle labelMedium;
	public static final TextStyle labelSmall;
	
	static {
		// Every role starts from this single base value, read once during class initialization, so
		// changing what TextStyle.DEFAULT holds alters every constant here.
		final TextStyle h = TextStyle.DEFAULT;

		// Argument order is base, 0L, size, weight, font, tracking, two nulls, two zeros, line
		// height, a null and 16645977. The token arguments must sit at the positions
		// TextStyle.copy expects, since a swap between arguments of matching types would still
		// compile and change the style.
		displayLarge = TextStyle.copy(h, 0L, TextStyleTokens.displayLargeSize, TextStyleTokens.displayLargeWeight, TextStyleTokens.displayLargeFont, TextStyleTokens.displayLargeTracking, null, null, 0, 0, TextStyleTokens.displayLargeLineHeight, null, 16645977);
        // Medium and Small repeat the Large pattern with their own display tokens. In every role
        // the tokens come from the role of the same name, so a mismatched prefix would give one
        // role another role's metrics without any compile error.
        displayMedium = TextStyle.copy(h, 0L, TextStyleTokens.displayMediumSize, TextStyleTokens.displayMediumWeight, TextStyleTokens.displayMediumFont, TextStyleTokens.displayMediumTracking, null, null, 0, 0, TextStyleTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyle.copy(h, 0L, TextStyleTokens.displaySmallSize, TextStyleTokens.displaySmallWeight, TextStyleTokens.displaySmallFont, TextStyleTokens.displaySmallTracking, null, null, 0, 0, TextStyleTokens.displaySmallLineHeight, null, 16645977);
        // The headline, title, body and label groups below follow the same pattern, each group in
        // Large, Medium, Small order.
        headlineLarge = TextStyle.copy(h, 0L, TextStyleTokens.headlineLargeSize, TextStyleTokens.headlineLargeWeight, TextStyleTokens.headlineLargeFont, TextStyleTokens.headlineLargeTracking, null, null, 0, 0, TextStyleTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyle.copy(h, 0L, TextStyleTokens.headlineMediumSize, TextStyleTokens.headlineMediumWeight, TextStyleTokens.headlineMediumFont, TextStyleTokens.headlineMediumTracking, null, null, 0, 0, TextStyleTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyle.copy(h, 0L, TextStyleTokens.headlineSmallSize, TextStyleTokens.headlineSmallWeight, TextStyleTokens.headlineSmallFont, TextStyleTokens.headlineSmallTracking, null, null, 0, 0, TextStyleTokens.headlineSmallLineHeight, null, 16645977);
        titleLarge = TextStyle.copy(h, 0L, TextStyleTokens.titleLargeSize, TextStyleTokens.titleLargeWeight, TextStyleTokens.titleLargeFont, TextStyleTokens.titleLargeTracking, null, null, 0, 0, TextStyleTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyle.copy(h, 0L, TextStyleTokens.titleMediumSize, TextStyleTokens.titleMediumWeight, TextStyleTokens.titleMediumFont, TextStyleTokens.titleMediumTracking, null, null, 0, 0, TextStyleTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyle.copy(h, 0L, TextStyleTokens.titleSmallSize, TextStyleTokens.titleSmallWeight, TextStyleTokens.titleSmallFont, TextStyleTokens.titleSmallTracking, null, null, 0, 0, TextStyleTokens.titleSmallLineHeight, null, 16645977);
        bodyLarge = TextStyle.copy(h, 0L, TextStyleTokens.bodyLargeSize, TextStyleTokens.bodyLargeWeight, TextStyleTokens.bodyLargeFont, TextStyleTokens.bodyLargeTracking, null, null, 0, 0, TextStyleTokens.bodyLargeLineHeight, null, 16645977);
		bodyMedium = TextStyle.copy(h, 0L, TextStyleTokens.bodyMediumSize, TextStyleTokens.bodyMediumWeight, TextStyleTokens.bodyMediumFont, TextStyleTokens.bodyMediumTracking, null, null, 0, 0, TextStyleTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyle.copy(h, 0L, TextStyleTokens.bodySmallSize, TextStyleTokens.bodySmallWeight, TextStyleTokens.bodySmallFont, TextStyleTokens.bodySmallTracking, null, null, 0, 0, TextStyleTokens.bodySmallLineHeight, null, 16645977);
        labelLarge = TextStyle.copy(h, 0L, TextStyleTokens.labelLargeSize, TextStyleTokens.labelLargeWeight, TextStyleTokens.labelLargeFont, TextStyleTokens.labelLargeTracking, null, null, 0, 0, TextStyleTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyle.copy(h, 0L, TextStyleTokens.labelMediumSize, TextStyleTokens.labelMediumWeight, TextStyleTokens.labelMediumFont, TextStyleTokens.labelMediumTracking, null, null, 0, 0, TextStyleTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = TextStyle.copy(h, 0L, TextStyleTokens.labelSmallSize, TextStyleTokens.labelSmallWeight, TextStyleTokens.labelSmallFont, TextStyleTokens.labelSmallTracking, null, null, 0, 0, TextStyleTokens.labelSmallLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altDisplayLargeSize, TextStyleTokens.altDisplayLargeWeight, TextStyleTokens.altDisplayLargeFont, TextStyleTokens.altDisplayLargeTracking, null, null, 0, 0, TextStyleTokens.altDisplayLargeLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altDisplayMediumSize, TextStyleTokens.altDisplayMediumWeight, TextStyleTokens.altDisplayMediumFont, TextStyleTokens.altDisplayMediumTracking, null, null, 0, 0, TextStyleTokens.altDisplayMediumLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altDisplaySmallSize, TextStyleTokens.altDisplaySmallWeight, TextStyleTokens.altDisplaySmallFont, TextStyleTokens.altDisplaySmallTracking, null, null, 0, 0, TextStyleTokens.altDisplaySmallLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altHeadlineLargeSize, TextStyleTokens.altHeadlineLargeWeight, TextStyleTokens.altHeadlineLargeFont, TextStyleTokens.altHeadlineLargeTracking, null, null, 0, 0, TextStyleTokens.altHeadlineLargeLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altHeadlineMediumSize, TextStyleTokens.altHeadlineMediumWeight, TextStyleTokens.altHeadlineMediumFont, TextStyleTokens.altHeadlineMediumTracking, null, null, 0, 0, TextStyleTokens.altHeadlineMediumLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altHeadlineSmallSize, TextStyleTokens.altHeadlineSmallWeight, TextStyleTokens.altHeadlineSmallFont, TextStyleTokens.altHeadlineSmallTracking, null, null, 0, 0, TextStyleTokens.altHeadlineSmallLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altTitleLargeSize, TextStyleTokens.altTitleLargeWeight, TextStyleTokens.altTitleLargeFont, TextStyleTokens.altTitleLargeTracking, null, null, 0, 0, TextStyleTokens.altTitleLargeLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altTitleMediumSize, TextStyleTokens.altTitleMediumWeight, TextStyleTokens.altTitleMediumFont, TextStyleTokens.altTitleMediumTracking, null, null, 0, 0, TextStyleTokens.altTitleMediumLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altTitleSmallSize, TextStyleTokens.altTitleSmallWeight, TextStyleTokens.altTitleSmallFont, TextStyleTokens.altTitleSmallTracking, null, null, 0, 0, TextStyleTokens.altTitleSmallLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altBodyLargeSize, TextStyleTokens.altBodyLargeWeight, TextStyleTokens.altBodyLargeFont, TextStyleTokens.altBodyLargeTracking, null, null, 0, 0, TextStyleTokens.altBodyLargeLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altBodyMediumSize, TextStyleTokens.altBodyMediumWeight, TextStyleTokens.altBodyMediumFont, TextStyleTokens.altBodyMediumTracking, null, null, 0, 0, TextStyleTokens.altBodyMediumLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altBodySmallSize, TextStyleTokens.altBodySmallWeight, TextStyleTokens.altBodySmallFont, TextStyleTokens.altBodySmallTracking, null, null, 0, 0, TextStyleTokens.altBodySmallLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altLabelLargeSize, TextStyleTokens.altLabelLargeWeight, TextStyleTokens.altLabelLargeFont, TextStyleTokens.altLabelLargeTracking, null, null, 0, 0, TextStyleTokens.altLabelLargeLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altLabelMediumSize, TextStyleTokens.altLabelMediumWeight, TextStyleTokens.altLabelMediumFont, TextStyleTokens.altLabelMediumTracking, null, null, 0, 0, TextStyleTokens.altLabelMediumLineHeight, null, 16645977);
        TextStyle.copy(h, 0L, TextStyleTokens.altLabelSmallSize, TextStyleTokens.altLabelSmallWeight, TextStyleTokens.altLabelSmallFont, TextStyleTokens.altLabelSmallTracking, null, null, 0, 0, TextStyleTokens.altLabelSmallLineHeight, null, 16645977);
	}
}
