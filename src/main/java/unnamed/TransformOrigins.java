package unnamed;

/**
 * The pivot of a graphics layer's scale and rotation, as fractions of the layer's width and
 * height packed into a long like an offset (x float bits high, y low).
 */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    /** The pivot at the fractions of the width and height; 0.5 and 0.5 is the centre. */
    public static long of(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32)
                | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }

    /** The centre of the layer, the default pivot. */
    public static final long CENTER = of(0.5f, 0.5f);

    /** Whether two packed origins are the same pivot. */
    public static boolean same(long first, long second) {
        return first == second;
    }

    /** The origin's two fractions as text, for toString output. */
    public static String format(long origin) {
        return "TransformOrigin(pivotFractionX=" + Float.intBitsToFloat((int) (origin >> 32))
                + ", pivotFractionY=" + Float.intBitsToFloat((int) origin) + ")";
    }
}
