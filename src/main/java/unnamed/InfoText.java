/*
 * Each method passes its arguments, in the same order, to TextComposable.text and adds nothing of
 * its own, so a change to that method's parameter list means updating all five. One render
 * overload takes cj2 and vh1 and casts them to Modifier and Composer. The other render takes those
 * types directly. Overload resolution picks between them by the static types at the call site.
 */
package unnamed;

/** The text composable under the names some screens call it by; each shows the text as {@link TextComposable#text} does. */
public final class InfoText {
    /**
     * Private, because the class only holds static forwards.
     */
    private InfoText() {
    }

    /**
     * changed, changed1 and defaults are the caller's Compose bitmasks and pass through untouched,
     * so they must stay in the positions TextComposable.text expects.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Behaves exactly as text does.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** {@link #render} for a modifier, weight and composer held under their short names. */
    public static void render(String text, cj2 modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, vh1 composer, int changed,
            int changed1, int defaults) {
        // The casts fail with ClassCastException unless the modifier and composer objects are also
        // a Modifier and a Composer.
        TextComposable.text(text, (Modifier) modifier, color, fontSize, (FontWeight) fontWeight, fontFamily, letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, (Composer) composer, changed, changed1,
                defaults);
    }

    /**
     * The overload with the ordinary types; a call that passes cj2 and vh1 arguments resolves to
     * the one above instead.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
