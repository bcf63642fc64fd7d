/*
 * A static forwarder to TextComposable.text for callers that hold a UiModifier; only the modifier
 * is converted, and every other argument passes on unchanged.
 */
package unnamed;

/** See {@link TextComposable#text}. */
public final class TextUtil {
    /**
     * Private, so the class only holds the static method.
     */
    private TextUtil() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The cast throws ClassCastException when the given modifier is not a Modifier; null
        // passes through as null.
        TextComposable.text(text, (Modifier) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
