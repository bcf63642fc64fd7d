package unnamed;

/**
 * What a text composable takes as its style: something that yields the final {@link TextStyle} once
 * the caller's own arguments (colour, size, ...) are laid over it. Theme styles are plain
 * {@link TextStyle}s, which merge as themselves.
 */
public interface TextStyleFactory {

    /** The style with every value that {@code other} sets taking the place of this one's. */
    TextStyle merge(TextStyle other);

    /** {@link TextStyle#copy} under the name the chat options' notes call it by. */
    static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextShadow shadow, DrawStyle2 drawStyle, int textAlign, int textDirection,
            long lineHeight, Object lineHeightStyle, int defaultsMask) {
        return TextStyle.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, drawStyle,
                textAlign, textDirection, lineHeight, lineHeightStyle, defaultsMask);
    }
}
