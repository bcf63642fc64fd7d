/*
 * Hands every argument on to InfoText.text unchanged, casting the short-named modifier, style and
 * composer to the types it takes.
 */
package unnamed;

/** The text composable under its short name. */
public final class v94 {
    private v94() {
    }

    /** {@link InfoText#text}. */
    public static void b(String text, cj2 modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, fb4 style, vh1 composer, int changed, int changed1, int defaults) {
        // The changed, changed1 and defaults masks pass through as given, so each caller's bits
        // keep their meaning for InfoText.
        InfoText.text(text, (Modifier) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, (TextStyleFactory) style, (Composer) composer, changed, changed1, defaults);
    }
}
