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
}
