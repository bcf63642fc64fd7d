/*
 * An unchecked Error carrying a message and, optionally, the Throwable that caused it.
 */
package unnamed;

public final class ResourceError extends Error {
    public ResourceError(String msg) {
        super(msg);
    }

    public ResourceError(String msg, Throwable cause) {
        super(msg, cause);
    }
}
