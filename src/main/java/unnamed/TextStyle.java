package unnamed;

import android.graphics.Typeface;
import java.util.Objects;

/**
 * How text looks: colour, size, weight, family, letter spacing, alignment and line height. Sizes
 * are packed text units (the high word says sp (1) or em (2), the low word holds the float); zero
 * (or an unspecified colour) means "not set", so that a later style or argument decides.
 */
public final class TextStyle implements TextStyleFactory {
    /** A style that sets nothing. */
    public static final TextStyle DEFAULT = new TextStyle(ColorValue.UNSPECIFIED, 0L, null, null, 0L, 0, 0, 0L, null, 0);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    /** A {@link Typeface}, or null for the default family. */
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final Object lineHeightStyle;

    /**
     * A style with the given values; bit i of defaultsMask set means argument i was left at its
     * default (unset), whatever value is passed for it.
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            int textAlign, int textDirection, long lineHeight, Object lineHeightStyle, int defaultsMask) {
        this.color = (defaultsMask & 1) != 0 ? ColorValue.UNSPECIFIED : color;
        this.fontSize = (defaultsMask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaultsMask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (defaultsMask & 8) != 0 ? null : fontFamily;
        this.letterSpacing = (defaultsMask & 16) != 0 ? 0L : letterSpacing;
        this.textAlign = (defaultsMask & 32) != 0 ? 0 : textAlign;
        this.textDirection = (defaultsMask & 64) != 0 ? 0 : textDirection;
        this.lineHeight = (defaultsMask & 128) != 0 ? 0L : lineHeight;
        this.lineHeightStyle = (defaultsMask & 256) != 0 ? null : lineHeightStyle;
    }

    /**
     * The style with the given values in place of its own. Zero, null and (for colours)
     * unspecified arguments keep the style's value; the shadow and draw style are accepted for
     * the callers' argument lists but text here is drawn filled and without a shadow. The mask is
     * the callers' record of which arguments they left out, which the zero and null arguments
     * already say.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object shadow, Object drawStyle, int textAlign, int textDirection, long lineHeight,
            Object lineHeightStyle, int defaultsMask) {
        TextStyle base = style != null ? style : DEFAULT;
        return base.merge(new TextStyle(color != 0L ? color : ColorValue.UNSPECIFIED, fontSize, fontWeight, fontFamily,
                letterSpacing, textAlign, textDirection, lineHeight, lineHeightStyle, 0));
    }

    /** This style with the set values of other laid over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == DEFAULT) {
            return this;
        }
        return new TextStyle(
                ColorValue.isSpecified(other.color) && other.color != 0L ? other.color : color,
                other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != 0L ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.textDirection != 0 ? other.textDirection : textDirection,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                0);
    }

    /** The float held by a packed text unit. */
    static float unitValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** Whether a packed text unit is in em (a multiple of the font size) rather than sp. */
    static boolean isEm(long unit) {
        return ((unit >>> 32) & 0xFF) == 2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) o;
        return s.color == color && s.fontSize == fontSize && Objects.equals(s.fontWeight, fontWeight)
                && Objects.equals(s.fontFamily, fontFamily) && s.letterSpacing == letterSpacing
                && s.textAlign == textAlign && s.textDirection == textDirection && s.lineHeight == lineHeight
                && Objects.equals(s.lineHeightStyle, lineHeightStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection,
                lineHeight, lineHeightStyle);
    }
}
