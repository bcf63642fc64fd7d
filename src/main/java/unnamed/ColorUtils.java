package unnamed;

/**
 * Fixed colours that screens draw with regardless of the theme (packed longs of
 * {@link ColorValue}), and the steps that blend two text styles' values for an animation.
 */
public final class ColorUtils {
    /** Stability flags of the colour type for composition: 0, stable. */
    public static final int stable = 0;

    /** Text and icons on accent fills and selected items: white. */
    public static final long LIGHT_CONTENT = ColorValue.WHITE;
    /** Where a colour is left unspecified: black, as text is drawn by default. */
    public static final long DEFAULT_COLOR = ColorValue.BLACK;
    /** Chart labels and unselected points on the dark card: white. */
    public static final long defaultColor = ColorValue.WHITE;
    /** Text over preview images: white. */
    public static final long DEFAULT_TINT = ColorValue.WHITE;
    /** Text over hero images: white. */
    public static final long DEFAULT = ColorValue.WHITE;
    /** Backing behind a provider's logo: white. */
    public static final long fallbackColor = ColorValue.WHITE;
    /** The colour that faint veils over cards are tinted with: white. */
    public static final long baseColor = ColorValue.WHITE;
    /** Icons over photos: white. */
    public static final long contrastColor = ColorValue.WHITE;

    /** Nothing drawn: the transparent colour. */
    public static final long TRANSPARENT = ColorValue.TRANSPARENT;

    /** A colour boxed as an object, as gradient stops carry it. */
    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** The colour with its alpha set to alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    /** For values that can't be blended: start for the first half of the animation, then stop. */
    public static Object lerpDiscrete(Object start, Object stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }

    /**
     * Blends two packed text units (sp or em). Where either is unset, or they are in different
     * units, the value switches halfway instead.
     */
    public static long lerpUnit(long start, long stop, float fraction) {
        if (start == 0L || stop == 0L || (start >>> 32) != (stop >>> 32)) {
            return fraction < 0.5f ? start : stop;
        }
        float from = TextStyle.unitValue(start);
        float to = TextStyle.unitValue(stop);
        float value = from + (to - from) * fraction;
        return (start & 0xFFFFFFFF00000000L) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** White, under the name the showcase cards use. */
    public static final long white = ColorValue.WHITE;
    /** Fully transparent, under the name the showcase cards use. */
    public static final long transparent = ColorValue.TRANSPARENT;

    /** {@link #withAlpha} under the name the showcase cards use. */
    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** Black. */
    public static final long black = ColorValue.BLACK;
}
