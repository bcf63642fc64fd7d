package unnamed;

/**
 * The {@link ContentScale}s that image composables are given. {@link #CROP} fills the box,
 * keeping the aspect ratio and cutting off what overflows.
 */
public final class ScaleModes implements ContentScale {
    public static final ScaleModes CROP = new ScaleModes(true);

    /** True to cover the whole box (the larger of the two scale factors), false to fit inside it. */
    private final boolean fill;

    private ScaleModes(boolean fill) {
        this.fill = fill;
    }

    /** One factor for both axes, so the content keeps its aspect ratio. */
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        float sx = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float sy = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        float scale = fill ? Math.max(sx, sy) : Math.min(sx, sy);
        long bits = Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
        return bits << 32 | bits;
    }
}
