package unnamed;

import unnamed.drawcache.NativeCanvas;

/**
 * The scope a cached drawing is built in ({@link CachedDrawNode}): the node it is built for and
 * the drawing it built, kept until something it depends on changes.
 */
public final class DrawHolder {
    public CachedDrawNode node;
    public NativeCanvas result;

    /** A packed size of ints (width high, height low) as the packed floats a draw scope reads. */
    public static long floatSize(MeasuredPlaceable layer) {
        return ((long) Float.floatToRawIntBits(layer.width) << 32) | (Float.floatToRawIntBits(layer.height) & 0xFFFFFFFFL);
    }
}
