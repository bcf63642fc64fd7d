package unnamed;

/**
 * A colour packed into a long the Compose way: an sRGB colour keeps its 0xAARRGGBB bits in the
 * high 32 bits and zero below, and {@link #UNSPECIFIED} (16) marks "no colour given", so a
 * parameter left at it falls back to a default. Static helpers work on the packed long; an
 * instance boxes one packed value where a caller needs an object (gradient stops, remembered
 * values).
 */
public final class ColorValue {
    /** "No colour given": callers substitute their default for it. */
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = pack(0xFF000000);
    public static final long WHITE = pack(0xFFFFFFFF);
    public static final long TRANSPARENT = 0L;

    /** The packed colour this instance carries. */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Packs red, green, blue and alpha given as 0..1 fractions. */
    public ColorValue(float red, float green, float blue, float alpha) {
        this(pack(argb(alpha, red, green, blue)));
    }

    /** The packed form of an Android 0xAARRGGBB int. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The packed form of an 0xAARRGGBB value given as a long, as colour literals are written. */
    public static long fromArgb(long argb) {
        return pack((int) argb);
    }

    /** The Android 0xAARRGGBB int of a packed colour; unspecified reads as transparent. */
    public static int toArgb(long color) {
        if (color == UNSPECIFIED) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    /** Whether the colour was given, that is, is not {@link #UNSPECIFIED}. */
    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** The colour's alpha as a 0..1 fraction. */
    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    /** The same colour with its alpha replaced by the given 0..1 fraction. */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((a << 24) | (argb & 0x00FFFFFF));
    }

    /** Colour for each channel linearly between two colours; fraction 0 gives start. */
    public static long lerp(long start, long stop, float fraction) {
        int s = toArgb(start);
        int e = toArgb(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (s >>> shift) & 0xFF;
            int b = (e >>> shift) & 0xFF;
            out |= (Math.round(a + (b - a) * fraction) & 0xFF) << shift;
        }
        return pack(out);
    }

    /** Whether two packed colours are the same colour. */
    public static boolean equalColors(long a, long b) {
        return a == b;
    }

    /** Readable form for toString: "Color(r, g, b, a)" with 0..1 channels, or "Unspecified". */
    public static String formatColor(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = toArgb(color);
        return "Color(" + ((argb >>> 16) & 0xFF) / 255f + ", " + ((argb >>> 8) & 0xFF) / 255f + ", "
                + (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

    private static int argb(float alpha, float red, float green, float blue) {
        return (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
    }

    private static int channel(float fraction) {
        return Math.round(Math.max(0f, Math.min(1f, fraction)) * 255f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return formatColor(value);
    }

    /** The clear ends of the spinner's sweeps: transparent. */
    public static final long FADE_COLOR = TRANSPARENT;
    /** The spinner's polyline, before its alpha: white. */
    public static final long LINE_COLOR = WHITE;
    /** The edge of the spinner's line mask: black. */
    public static final long MASK_COLOR = BLACK;

    // The motion template editor's names (settings).
    /** The colour class's stable marker, which the sheet reads before a fixed colour. */
    public static final int STABLE = 0;

    /** {@link #equalColors} under the show/hide's name. */
    public static boolean equalsColor(long a, long b) {
        return equalColors(a, b);
    }

    /** The id of the unspecified colour among the colour spaces (the packed form's low bits). */
    public static final int UNSPECIFIED_ID = (int) UNSPECIFIED;
}
