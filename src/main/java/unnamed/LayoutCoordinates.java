package unnamed;

/**
 * The placed bounds of a piece of layout, as content that measures or reacts to pointer input
 * sees them: its size, and a way to carry a point between its coordinates and another's. Sizes are
 * packed as two ints (width in the high word, height in the low word), points as two floats
 * (x high, y low), the way the drawing code packs them.
 */
public interface LayoutCoordinates extends Coordinates {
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

    /** The coordinates these are placed in, or null for the root of the tree (or a piece not in one). */
    LayoutCoordinates getParentLayoutCoordinates();

    /**
     * The box that source's bounds cover, in these coordinates. With clipBounds the box is first cut
     * to the bounds of every coordinates source is placed in, up to these, since what lies outside a
     * parent is not shown; a box cut away entirely is {@link BoundsRect#EMPTY}.
     */
    default BoundsRect boundsOf(LayoutCoordinates source, boolean clipBounds) {
        long size = source.packedSize();
        long topLeft = source.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float right = left + (int) (size >> 32);
        float bottom = top + (int) size;
        if (clipBounds) {
            for (LayoutCoordinates c = source.getParentLayoutCoordinates(); c != null; c = c.getParentLayoutCoordinates()) {
                long origin = c.localToRoot(0L);
                long bounds = c.packedSize();
                float x = Float.intBitsToFloat((int) (origin >> 32));
                float y = Float.intBitsToFloat((int) origin);
                left = Math.max(left, x);
                top = Math.max(top, y);
                right = Math.min(right, x + (int) (bounds >> 32));
                bottom = Math.min(bottom, y + (int) bounds);
                if (c == this) {
                    break;
                }
            }
            if (left >= right || top >= bottom) {
                return BoundsRect.EMPTY;
            }
        }
        long origin = localToRoot(0L);
        float x = Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) origin);
        return new BoundsRect(left - x, top - y, right - x, bottom - y);
    }
}
