/*
 * Holds, without processing them, the inputs a text layout was built from, made by one of two
 * public constructors that both end in the private one. The item-only form leaves annotated null
 * and fills every layout setting with a default, while the annotated form derives text from the
 * annotated text's string.
 */
package unnamed;

/**
 * What a text layout was made from: the annotated text that was laid out, and for a label laid out
 * by itself (a chart's), its style, placeholders, line limit, wrapping, overflow (3 visible),
 * density, direction, fonts and constraints.
 */
public final class TextLayoutInput {
    public final ItemInfo text;
    public final AnnotationHelper annotated;
    public final TextStyle textStyle;
    public final java.util.List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    /**
     * Defaults are the default style, no placeholders, no line limit, wrapping on, overflow 1,
     * left to right and constraints 0; density and fontResolver stay null.
     */
    public TextLayoutInput(ItemInfo text) {
        this(text, null, TextStyle.DEFAULT, java.util.Collections.emptyList(), Integer.MAX_VALUE, true, 1, null,
                LayoutDirection.Ltr, null, 0L);
    }

    public TextLayoutInput(AnnotationHelper annotated, TextStyle textStyle, java.util.List placeholders, int maxLines,
            boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection, FontResolver fontResolver,
            long constraints) {
        // The item gets annotated.text with an empty list, so here text and annotated always hold
        // the same string.
        this(new ItemInfo(annotated.text, java.util.Collections.emptyList()), annotated, textStyle, placeholders, maxLines,
                softWrap, overflow, density, layoutDirection, fontResolver, constraints);
    }

    private TextLayoutInput(ItemInfo text, AnnotationHelper annotated, TextStyle textStyle, java.util.List placeholders,
            int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection,
            FontResolver fontResolver, long constraints) {
        this.text = text;
        this.annotated = annotated;
        this.textStyle = textStyle;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
