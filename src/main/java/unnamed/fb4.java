package unnamed;

/** A text style under its short name; {@link TextStyle} is the one. */
public interface fb4 {

    /** {@link TextStyle#copy}: the style with the given values in place of its own. */
    static TextStyle a(fb4 style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextShadow shadow, DrawStyle2 drawStyle, int textAlign, int textDirection, long lineHeight, Object lineHeightStyle,
            int defaults) {
        return TextStyle.copy((TextStyle) style, color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, drawStyle,
                textAlign, textDirection, lineHeight, lineHeightStyle, defaults);
    }

    /**
     * A style of the colour (unset when 0), size, weight, family, letter spacing, alignment (its
     * seventh argument) and line height; the mask is the callers' record of what they left out,
     * which the zero and null arguments already say.
     */
    static TextStyle b(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, int unused,
            int textAlign, long lineHeight, Object lineHeightStyle, int defaults) {
        return new TextStyle(color != 0L ? color : ColorValue.UNSPECIFIED, fontSize, fontWeight, fontFamily, letterSpacing,
                textAlign, 0, lineHeight, lineHeightStyle, 0);
    }
}
