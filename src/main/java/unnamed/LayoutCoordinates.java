package unnamed;

/**
 * The placed bounds of a piece of layout, as content that measures or reacts to pointer input
 * sees them: its size, and a way to carry a point between its coordinates and another's. Sizes are
 * packed as two ints (width in the high word, height in the low word), points as two floats
 * (x high, y low), the way the drawing code packs them.
 */
public interface LayoutCoordinates {
    /** The size in pixels, width in the high 32 bits and height in the low 32 bits. */
    long packedSize();

    /** The point, given in these coordinates, in the coordinates of the host's root. */
    long localToRoot(long relativeToLocal);

    /**
     * The point given in the source's coordinates, in these coordinates; for example a point at
     * (10, 10) of a source placed 40 px right of this one is (50, 10) here.
     */
    default long localPositionOf(LayoutCoordinates source, long relativeToSource) {
        long inRoot = source.localToRoot(relativeToSource);
        long origin = localToRoot(0L);
        float x = Float.intBitsToFloat((int) (inRoot >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) inRoot) - Float.intBitsToFloat((int) origin);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
