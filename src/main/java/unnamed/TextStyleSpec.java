package unnamed;

/** A text style under the name some screens give it; {@link TextStyle} is the one style. */
public interface TextStyleSpec extends TextStyleFactory {
    /** See {@link TextStyle#copy}. */
    static TextStyle copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            TextShadow shadow, DrawStyle2 drawStyle, int textAlign, int textDirection, long lineHeight, Object lineHeightStyle,
            int defaultsMask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, drawStyle, textAlign,
                textDirection, lineHeight, lineHeightStyle, defaultsMask);
    }
}
