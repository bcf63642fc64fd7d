package unnamed;

import kotlin.Unit;

/** Content that a host holds before it is given its own. */
public final class DefaultContents {
    /** The empty content: composes nothing. */
    public static final Action2 INITIAL_CONTENT = (composer, changed) -> Unit.INSTANCE;

    private DefaultContents() {
    }
}
