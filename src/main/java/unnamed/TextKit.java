/*
 * Hands the video form's media-field text calls on unchanged to TextComposable.text; it keeps no
 * state and has no instances.
 */
package unnamed;

/** Text under the name the video form's media fields use; see {@link TextComposable#text}. */
public final class TextKit {
    private TextKit() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        // Only the modifier's static type changes here: a UiModifier that is not a Modifier throws
        // ClassCastException at this cast.
        TextComposable.text(text, (Modifier) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
