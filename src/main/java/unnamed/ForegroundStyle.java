package unnamed;

/**
 * What a text span is painted with: a solid colour, or a {@link Fill} brush drawn at an alpha.
 * {@link NullDefaults#INSTANCE} is the unset style, whose values all read as unspecified.
 */
public interface ForegroundStyle {

    /** The alpha the brush is drawn at; NaN when the style doesn't set one. */
    float getAlpha();

    /** The solid colour as a packed {@link ColorValue} long; {@link ColorValue#UNSPECIFIED} when unset. */
    long getColor();

    /** The brush to paint with, or null when the text is painted with {@link #getColor()}. */
    Fill getBrush();
}
