package unnamed;

/** Colours under their short names. */
public final class ud0 {
    /** White. */
    public static final long c = ColorValue.WHITE;

    private ud0() {
    }

    /** {@link ColorUtils#withAlpha}: the colour with the given alpha. */
    public static long c(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** Black. */
    public static final long b = ColorValue.BLACK;
}
