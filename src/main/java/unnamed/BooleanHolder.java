package unnamed;

/** A text style under the name the showcase's texts use; {@link TextStyle} is the one. */
public interface BooleanHolder extends TextStyleFactory {
    /** {@link TextStyle#copy} for a style held under this name. */
    static TextStyle copy(BooleanHolder style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextShadow shadow, DrawStyle2 drawStyle, int textAlign, int textDirection,
            long lineHeight, Object lineHeightStyle, int defaultsMask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, drawStyle,
                textAlign, textDirection, lineHeight, lineHeightStyle, defaultsMask);
    }
}
