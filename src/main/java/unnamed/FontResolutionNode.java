package unnamed;

import androidx.compose.runtime.State;

/**
 * Node that resolves a font; readers observe {@link #resolutionState}, which is null until the
 * resolution has been started.
 */
public class FontResolutionNode {
    /** State of the running font resolution; reading it subscribes the reader to its changes. */
    public State resolutionState;
}
