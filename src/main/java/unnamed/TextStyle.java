package unnamed;

import android.graphics.Typeface;
import java.util.Objects;

/**
 * How text looks: colour, size, weight, family, letter spacing, alignment, line height, shadow
 * and draw style (filled or stroked outlines). Sizes
 * are packed text units (the high word says sp (1) or em (2), the low word holds the float); zero
 * (or an unspecified colour) means "not set", so that a later style or argument decides.
 */
public final class TextStyle implements TextStyleSpec, fb4, BooleanHolder, unnamed.topup.TextStyles, HighlightItemRenderer {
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
    /** The shadow under the glyphs, or null for none set. */
    public final TextShadow shadow;
    /** Whether glyphs are filled or stroked, or null for not set (filled). */
    public final DrawStyle2 drawStyle;
    /** The drawn part of the style (shadow, draw style, colour), as text painting reads it. */
    public final unnamed.text.LinkAnnotation annotation;

    /**
     * A style with the given values; bit i of defaultsMask set means argument i was left at its
     * default (unset), whatever value is passed for it. It sets no shadow and no draw style.
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            int textAlign, int textDirection, long lineHeight, Object lineHeightStyle, int defaultsMask) {
        this(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight,
                lineHeightStyle, null, null, defaultsMask);
    }

    /** A style with the given values, shadow and draw style; null ones are not set. */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            int textAlign, int textDirection, long lineHeight, Object lineHeightStyle, TextShadow shadow,
            DrawStyle2 drawStyle, int defaultsMask) {
        this.color = (defaultsMask & 1) != 0 ? ColorValue.UNSPECIFIED : color;
        this.fontSize = (defaultsMask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaultsMask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (defaultsMask & 8) != 0 ? null : fontFamily;
        this.letterSpacing = (defaultsMask & 16) != 0 ? 0L : letterSpacing;
        this.textAlign = (defaultsMask & 32) != 0 ? 0 : textAlign;
        this.textDirection = (defaultsMask & 64) != 0 ? 0 : textDirection;
        this.lineHeight = (defaultsMask & 128) != 0 ? 0L : lineHeight;
        this.lineHeightStyle = (defaultsMask & 256) != 0 ? null : lineHeightStyle;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
        this.annotation = new unnamed.text.LinkAnnotation(shadow, null, drawStyle, new unnamed.text.TextForeground(this.color));
    }

    /**
     * The style with the given values in place of its own. Zero, null and (for colours)
     * unspecified arguments keep the style's value. The mask is the callers' record of which
     * arguments they left out, which the zero and null arguments already say.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextShadow shadow, DrawStyle2 drawStyle, int textAlign, int textDirection,
            long lineHeight, Object lineHeightStyle, int defaultsMask) {
        TextStyle base = style != null ? style : DEFAULT;
        return base.merge(new TextStyle(color != 0L ? color : ColorValue.UNSPECIFIED, fontSize, fontWeight, fontFamily,
                letterSpacing, textAlign, textDirection, lineHeight, lineHeightStyle, shadow, drawStyle, 0));
    }

    /** This style with the set values of other laid over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == DEFAULT) {
            return this;
        }
        TextStyle merged = new TextStyle(
                ColorValue.isSpecified(other.color) && other.color != 0L ? other.color : color,
                other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != 0L ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.textDirection != 0 ? other.textDirection : textDirection,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.shadow != null ? other.shadow : shadow,
                other.drawStyle != null ? other.drawStyle : drawStyle,
                0);
        merged.platformStyle = other.platformStyle != null ? other.platformStyle : platformStyle;
        return merged;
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
                && Objects.equals(s.lineHeightStyle, lineHeightStyle) && Objects.equals(s.shadow, shadow)
                && Objects.equals(s.drawStyle, drawStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection,
                lineHeight, lineHeightStyle, shadow, drawStyle);
    }

    /** The style's colour. */
    public long getColor() {
        return color;
    }

    /** The platform part of the style (its paragraph's emoji mode), or null for none set. */
    public PlatformTextStyle platformStyle;
}
