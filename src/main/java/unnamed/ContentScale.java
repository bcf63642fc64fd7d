package unnamed;

/**
 * How content of one size is scaled to go into a box of another size (fit inside, fill,
 * crop...): it gives the scale per axis.
 */
public interface ContentScale {
    /**
     * The scale factor for content of srcSize in a box of dstSize (both packed sizes), packed the
     * same way: the x scale's float bits high, the y scale's low.
     */
    long computeScaleFactor(long srcSize, long dstSize);

    /** Scales the content evenly until it covers the whole box (the overflow is cut off). */
    ContentScale Crop = (srcSize, dstSize) -> {
        float scale = Math.max(Float.intBitsToFloat((int) (dstSize >>> 32)) / Float.intBitsToFloat((int) (srcSize >>> 32)),
                Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize));
        return ((long) Float.floatToRawIntBits(scale) << 32) | (Float.floatToRawIntBits(scale) & 0xffffffffL);
    };

    /** Scales the content evenly until it fits wholly inside the box (the box may show a margin). */
    ContentScale Fit = (srcSize, dstSize) -> {
        float scale = ScaleMath.fitScale(srcSize, dstSize);
        return ((long) Float.floatToRawIntBits(scale) << 32) | (Float.floatToRawIntBits(scale) & 0xffffffffL);
    };
}
