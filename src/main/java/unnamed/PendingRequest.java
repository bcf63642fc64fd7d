package unnamed;

/**
 * An image shared into the app, waiting for the Studio: the tool kind it asks for ("edit" or
 * "video") and the loaded image.
 */
public final class PendingRequest {
    public final Object kind;
    public final Object file;

    public PendingRequest(Object kind, Object file) {
        this.kind = kind;
        this.file = file;
    }
}
