package unnamed.text;

import unnamed.ColorValue;
import unnamed.Fill;

/** What a text style paints its glyphs with: the app's styles paint with their colour, not a brush. */
public final class TextForeground implements unnamed.ForegroundStyle {
    public final long color;

    public TextForeground(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }

    /** The brush the glyphs are painted with; null, as they take the colour. */
    public Fill getBrush() {
        return null;
    }

    /** The opacity of the colour, 0 to 1 (1 for an unspecified colour). */
    public float getAlpha() {
        return ColorValue.isSpecified(color) ? ((ColorValue.toArgb(color) >>> 24) & 0xFF) / 255f : 1f;
    }
}
