package unnamed;

/**
 * Scale arithmetic on packed sizes (width float bits in the high 32 bits, height in the low 32).
 */
public final class ScaleMath {
    private ScaleMath() {
    }

    /**
     * The one factor that makes content of srcSize fit wholly inside dstSize keeping its aspect
     * ratio: the smaller of the width and height ratios.
     */
    public static float fitScale(long srcSize, long dstSize) {
        float widthRatio = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightRatio = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthRatio, heightRatio);
    }
}
