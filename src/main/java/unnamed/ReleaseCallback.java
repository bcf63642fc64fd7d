package unnamed;

/**
 * Told when a body that was being copied aside stops before its end (a read failed, or it was
 * closed early), so the partial copy can be given up.
 */
public interface ReleaseCallback {
    void release();
}
