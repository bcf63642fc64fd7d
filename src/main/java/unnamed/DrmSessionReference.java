package unnamed;

/**
 * A DRM session in a fixed state; sessions in the error state carry the error that put them there.
 */
public class DrmSessionReference {
    public final int state;
    public final DrmSessionException error;

    public DrmSessionReference(int state, DrmSessionException error) {
        this.state = state;
        this.error = error;
    }
}
