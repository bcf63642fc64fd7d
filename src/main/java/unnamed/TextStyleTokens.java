/*
 * Holds the app's type scale as static constants: for each of fifteen roles (display, headline,
 * title, body and label, each large, medium and small) a size, line height and tracking packed by
 * sp, a FontWeight and Typeface.DEFAULT, then the same fifteen roles again under alt names. Every
 * size, line height and tracking is an sp unit, so TextStyle.isEm is false for all of them and
 * TextStyle.unitValue gives back the float that was passed in. Each alt role repeats its base
 * role's metrics exactly and differs only in weight, one step heavier. The class builds no
 * TextStyle itself; callers read the constants as plain fields.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The type scale the app's text styles are built from: per role a size, line height and letter
 * spacing in sp (packed text units), a weight and a typeface. The "alt" roles are the emphasized
 * scale: the same metrics in a heavier weight.
 */
public final class TextStyleTokens {
    /**
     * Private and empty, so the class is never instanced and every member is reached statically.
     */
    private TextStyleTokens() {
    }

    /** A size in sp as a packed text unit. */
    public static long sp(float value) {
        // Puts 1 in the high word, the sp tag that TextStyle.isEm tells apart from em (2), and the
        // float's raw bits in the low word. The mask keeps a negative float's sign from spreading
        // into the high word: sp(-0.25f) has low bits 0xBE800000, and without the mask the int
        // would sign-extend to 0xFFFFFFFFBE800000, whose tag byte reads 0xFF instead of 1.
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /**
     * Display roles are the largest sizes, each line height 7 or 8 sp above its size (57/64,
     * 45/52, 36/44), all at weight 400.
     */
    public static final long displayLargeSize = sp(57f);
    public static final long displayLargeLineHeight = sp(64f);
    /**
     * The only negative tracking in the scale; the mask in sp keeps its tag at 1, and unitValue
     * reads it back as -0.25.
     */
    public static final long displayLargeTracking = sp(-0.25f);
    public static final FontWeight displayLargeWeight = new FontWeight(400);
    /**
     * Every role in the file uses Typeface.DEFAULT, the platform's default family, so only size,
     * spacing and weight tell the roles apart.
     */
    public static final Typeface displayLargeFont = Typeface.DEFAULT;
    public static final long displayMediumSize = sp(45f);
    public static final long displayMediumLineHeight = sp(52f);
    /**
     * sp(0f) is 0x1_0000_0000, not 0L, so TextStyle.merge treats a zero tracking as set: laid over
     * another style, it replaces that style's letter spacing with zero rather than keeping it.
     */
    public static final long displayMediumTracking = sp(0f);
    public static final FontWeight displayMediumWeight = new FontWeight(400);
    public static final Typeface displayMediumFont = Typeface.DEFAULT;
    public static final long displaySmallSize = sp(36f);
    public static final long displaySmallLineHeight = sp(44f);
    public static final long displaySmallTracking = sp(0f);
    public static final FontWeight displaySmallWeight = new FontWeight(400);
    public static final Typeface displaySmallFont = Typeface.DEFAULT;
    /**
     * Headline roles keep line height 8 sp above size in each case (32/40, 28/36, 24/32), with
     * weight 400 and zero tracking.
     */
    public static final long headlineLargeSize = sp(32f);
    public static final long headlineLargeLineHeight = sp(40f);
    public static final long headlineLargeTracking = sp(0f);
    public static final FontWeight headlineLargeWeight = new FontWeight(400);
    public static final Typeface headlineLargeFont = Typeface.DEFAULT;
    public static final long headlineMediumSize = sp(28f);
    public static final long headlineMediumLineHeight = sp(36f);
    public static final long headlineMediumTracking = sp(0f);
    public static final FontWeight headlineMediumWeight = new FontWeight(400);
    public static final Typeface headlineMediumFont = Typeface.DEFAULT;
    public static final long headlineSmallSize = sp(24f);
    public static final long headlineSmallLineHeight = sp(32f);
    public static final long headlineSmallTracking = sp(0f);
    public static final FontWeight headlineSmallWeight = new FontWeight(400);
    public static final Typeface headlineSmallFont = Typeface.DEFAULT;
    /**
     * titleLarge keeps weight 400 and zero tracking, while the medium and small titles below step
     * up to 500 and gain positive tracking of 0.15 and 0.1 sp.
     */
    public static final long titleLargeSize = sp(22f);
    public static final long titleLargeLineHeight = sp(28f);
    public static final long titleLargeTracking = sp(0f);
    public static final FontWeight titleLargeWeight = new FontWeight(400);
    public static final Typeface titleLargeFont = Typeface.DEFAULT;
    public static final long titleMediumSize = sp(16f);
    public static final long titleMediumLineHeight = sp(24f);
    public static final long titleMediumTracking = sp(0.15f);
    public static final FontWeight titleMediumWeight = new FontWeight(500);
    public static final Typeface titleMediumFont = Typeface.DEFAULT;
    public static final long titleSmallSize = sp(14f);
    public static final long titleSmallLineHeight = sp(20f);
    public static final long titleSmallTracking = sp(0.1f);
    public static final FontWeight titleSmallWeight = new FontWeight(500);
    public static final Typeface titleSmallFont = Typeface.DEFAULT;
    /**
     * Body roles run 16, 14 and 12 sp with line heights 24, 20 and 16, weight 400 and tracking
     * 0.5, 0.25 and 0.4 sp.
     */
    public static final long bodyLargeSize = sp(16f);
    public static final long bodyLargeLineHeight = sp(24f);
    public static final long bodyLargeTracking = sp(0.5f);
    public static final FontWeight bodyLargeWeight = new FontWeight(400);
    public static final Typeface bodyLargeFont = Typeface.DEFAULT;
    public static final long bodyMediumSize = sp(14f);
    public static final long bodyMediumLineHeight = sp(20f);
    public static final long bodyMediumTracking = sp(0.25f);
    public static final FontWeight bodyMediumWeight = new FontWeight(400);
    public static final Typeface bodyMediumFont = Typeface.DEFAULT;
    public static final long bodySmallSize = sp(12f);
    public static final long bodySmallLineHeight = sp(16f);
    public static final long bodySmallTracking = sp(0.4f);
    public static final FontWeight bodySmallWeight = new FontWeight(400);
    public static final Typeface bodySmallFont = Typeface.DEFAULT;
    /**
     * Label roles are all weight 500; labelSmall at 11 sp is the smallest size in the scale yet
     * shares labelMedium's 16 sp line height.
     */
    public static final long labelLargeSize = sp(14f);
    public static final long labelLargeLineHeight = sp(20f);
    public static final long labelLargeTracking = sp(0.1f);
    public static final FontWeight labelLargeWeight = new FontWeight(500);
    public static final Typeface labelLargeFont = Typeface.DEFAULT;
    public static final long labelMediumSize = sp(12f);
    public static final long labelMediumLineHeight = sp(16f);
    public static final long labelMediumTracking = sp(0.5f);
    public static final FontWeight labelMediumWeight = new FontWeight(500);
    public static final Typeface labelMediumFont = Typeface.DEFAULT;
    public static final long labelSmallSize = sp(11f);
    public static final long labelSmallLineHeight = sp(16f);
    public static final long labelSmallTracking = sp(0.5f);
    public static final FontWeight labelSmallWeight = new FontWeight(500);
    public static final Typeface labelSmallFont = Typeface.DEFAULT;

    /**
     * Alt roles: each field equals the base field of the same role except the weight, which goes
     * from 400 to 500 or from 500 to 700, so a screen can swap to the emphasized role without its
     * text changing size, spacing or line height.
     */
    public static final long altDisplayLargeSize = sp(57f);
    public static final long altDisplayLargeLineHeight = sp(64f);
    public static final long altDisplayLargeTracking = sp(-0.25f);
    public static final FontWeight altDisplayLargeWeight = new FontWeight(500);
    public static final Typeface altDisplayLargeFont = Typeface.DEFAULT;
    public static final long altDisplayMediumSize = sp(45f);
    public static final long altDisplayMediumLineHeight = sp(52f);
    public static final long altDisplayMediumTracking = sp(0f);
    public static final FontWeight altDisplayMediumWeight = new FontWeight(500);
    public static final Typeface altDisplayMediumFont = Typeface.DEFAULT;
    public static final long altDisplaySmallSize = sp(36f);
    public static final long altDisplaySmallLineHeight = sp(44f);
    public static final long altDisplaySmallTracking = sp(0f);
    public static final FontWeight altDisplaySmallWeight = new FontWeight(500);
    public static final Typeface altDisplaySmallFont = Typeface.DEFAULT;
    public static final long altHeadlineLargeSize = sp(32f);
    public static final long altHeadlineLargeLineHeight = sp(40f);
    public static final long altHeadlineLargeTracking = sp(0f);
    public static final FontWeight altHeadlineLargeWeight = new FontWeight(500);
    public static final Typeface altHeadlineLargeFont = Typeface.DEFAULT;
    public static final long altHeadlineMediumSize = sp(28f);
    public static final long altHeadlineMediumLineHeight = sp(36f);
    public static final long altHeadlineMediumTracking = sp(0f);
    public static final FontWeight altHeadlineMediumWeight = new FontWeight(500);
    public static final Typeface altHeadlineMediumFont = Typeface.DEFAULT;
    public static final long altHeadlineSmallSize = sp(24f);
    public static final long altHeadlineSmallLineHeight = sp(32f);
    public static final long altHeadlineSmallTracking = sp(0f);
    public static final FontWeight altHeadlineSmallWeight = new FontWeight(500);
    public static final Typeface altHeadlineSmallFont = Typeface.DEFAULT;
    public static final long altTitleLargeSize = sp(22f);
    public static final long altTitleLargeLineHeight = sp(28f);
    public static final long altTitleLargeTracking = sp(0f);
    public static final FontWeight altTitleLargeWeight = new FontWeight(500);
    public static final Typeface altTitleLargeFont = Typeface.DEFAULT;
    public static final long altTitleMediumSize = sp(16f);
    public static final long altTitleMediumLineHeight = sp(24f);
    public static final long altTitleMediumTracking = sp(0.15f);
    /**
     * Base titleMedium is already 500, so its alt goes to 700 rather than 600; the same step holds
     * for altTitleSmall and all three alt labels.
     */
    public static final FontWeight altTitleMediumWeight = new FontWeight(700);
    public static final Typeface altTitleMediumFont = Typeface.DEFAULT;
    public static final long altTitleSmallSize = sp(14f);
    public static final long altTitleSmallLineHeight = sp(20f);
    public static final long altTitleSmallTracking = sp(0.1f);
    public static final FontWeight altTitleSmallWeight = new FontWeight(700);
    public static final Typeface altTitleSmallFont = Typeface.DEFAULT;
    public static final long altBodyLargeSize = sp(16f);
    public static final long altBodyLargeLineHeight = sp(24f);
    public static final long altBodyLargeTracking = sp(0.5f);
    public static final FontWeight altBodyLargeWeight = new FontWeight(500);
    public static final Typeface altBodyLargeFont = Typeface.DEFAULT;
    public static final long altBodyMediumSize = sp(14f);
    public static final long altBodyMediumLineHeight = sp(20f);
    public static final long altBodyMediumTracking = sp(0.25f);
    public static final FontWeight altBodyMediumWeight = new FontWeight(500);
    public static final Typeface altBodyMediumFont = Typeface.DEFAULT;
    public static final long altBodySmallSize = sp(12f);
    public static final long altBodySmallLineHeight = sp(16f);
    public static final long altBodySmallTracking = sp(0.4f);
    public static final FontWeight altBodySmallWeight = new FontWeight(500);
    public static final Typeface altBodySmallFont = Typeface.DEFAULT;
    /**
     * Alt labels close the scale at weight 700, the heaviest weight the file sets.
     */
    public static final long altLabelLargeSize = sp(14f);
    public static final long altLabelLargeLineHeight = sp(20f);
    public static final long altLabelLargeTracking = sp(0.1f);
    public static final FontWeight altLabelLargeWeight = new FontWeight(700);
    public static final Typeface altLabelLargeFont = Typeface.DEFAULT;
    public static final long altLabelMediumSize = sp(12f);
    public static final long altLabelMediumLineHeight = sp(16f);
    public static final long altLabelMediumTracking = sp(0.5f);
    public static final FontWeight altLabelMediumWeight = new FontWeight(700);
    public static final Typeface altLabelMediumFont = Typeface.DEFAULT;
    public static final long altLabelSmallSize = sp(11f);
    public static final long altLabelSmallLineHeight = sp(16f);
    public static final long altLabelSmallTracking = sp(0.5f);
    public static final FontWeight altLabelSmallWeight = new FontWeight(700);
    public static final Typeface altLabelSmallFont = Typeface.DEFAULT;
}
