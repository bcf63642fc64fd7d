package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * An int state of the composition under its short name (a retry count, a chosen tab); the raw-named
 * screens and effects set it. {@link Counter} is the one.
 */
public interface iz2 extends MutableIntState {
}
