package unnamed;

/**
 * How content of one size is scaled to fit a destination size (fit, crop, fill, inside...).
 */
public interface ScaleCalculator {

    /**
     * The horizontal and vertical scale factors (packed as two floats, x in the high 32 bits) for
     * content of srcSize shown in dstSize, both packed the same way.
     */
    long mergeRanges(long srcSize, long dstSize);
}
