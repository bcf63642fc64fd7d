package unnamed;

/**
 * Base of the buffers passed between a stream and its sink; keeps the mode it was made with.
 */
public class BaseBuffer {
    /** The mode given at construction. */
    public final int mode;

    public BaseBuffer(int mode) {
        this.mode = mode;
    }
}
