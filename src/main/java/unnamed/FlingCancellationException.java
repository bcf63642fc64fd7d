package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown from a fling step once the scrollable's node has left the tree, so the fling ends there
 * and whatever velocity is left can go to the scrollables around it.
 */
public final class FlingCancellationException extends CancellationException {
    /** defaults is the left-out-arguments mask of the calling form; the message is always given. */
    public FlingCancellationException(String message, int defaults) {
        super(message);
    }
}
