package unnamed.drawcache;

/**
 * What a cached drawing built: the block that draws it into a draw scope on each frame. (The
 * name {@code unnamed.NativeCanvas} is the platform canvas' wrapper.)
 */
public final class NativeCanvas {
    /** Draws the cached drawing; called with the {@code DrawContext}. */
    public final Object callback;

    public NativeCanvas(Object callback) {
        this.callback = callback;
    }
}
