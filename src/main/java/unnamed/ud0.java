package unnamed;

/** Colours under their short names. */
public final class ud0 {
    /** White. */
    public static final long c = ColorValue.WHITE;

    /** The colour this box holds, packed. */
    public final long a;

    private ud0() {
        this(0L);
    }

    /** A colour boxed where a caller needs an object. */
    public ud0(long color) {
        this.a = color;
    }

    /** {@link ColorUtils#withAlpha}: the colour with the given alpha. */
    public static long c(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** Black. */
    public static final long b = ColorValue.BLACK;

    /** The colour's red as a 0..1 fraction. */
    public static float i(long color) {
        return ((ColorValue.toArgb(color) >>> 16) & 0xFF) / 255f;
    }

    /** The colour's green as a 0..1 fraction. */
    public static float h(long color) {
        return ((ColorValue.toArgb(color) >>> 8) & 0xFF) / 255f;
    }

    /** The colour's blue as a 0..1 fraction. */
    public static float f(long color) {
        return (ColorValue.toArgb(color) & 0xFF) / 255f;
    }

    /** The colour's alpha as a 0..1 fraction. */
    public static float e(long color) {
        return ColorValue.alpha(color);
    }
}
