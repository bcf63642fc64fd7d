package unnamed.snap;

/** A node told its new size after each measure of its layout node. */
public interface OffsetListener {
    /** Whether changing the node's element redraws it by itself. */
    boolean isFlingEnabled();

    /** The new size, width in the high 32 bits and height in the low 32. */
    void updateOffset(long size);
}
