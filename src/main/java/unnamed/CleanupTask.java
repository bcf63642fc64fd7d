package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * An undo step handed back by a disposable effect (or kept by whoever set something up): {@link #run}
 * takes back what was set up, such as a lifecycle observer or a registration. Leaving the
 * composition disposes the effect's result, which runs it.
 */
public interface CleanupTask extends DisposableEffectResult {
    /** Takes back what the matching setup did. */
    void run();

    @Override
    default void dispose() {
        run();
    }
}
