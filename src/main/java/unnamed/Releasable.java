package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * A handle on something that is let go once, such as a scheduled task or a registration.
 * Releasing is disposing; implementations make a repeated call harmless.
 */
public interface Releasable extends DisposableHandle {
    default void release() {
        dispose();
    }

    /** Releases {@code handle} if there is one. */
    static void release(Releasable handle) {
        if (handle != null) {
            handle.dispose();
        }
    }
}
