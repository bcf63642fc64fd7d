/*
 * Forwards every argument unchanged to TextComposable.text, so the open item's text gets the same
 * style merging over the default, layout node and restart scope as every other caller; it keeps no
 * state of its own.
 */
package unnamed;

/** {@link TextComposable#text} under the name the open item's view calls. */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
