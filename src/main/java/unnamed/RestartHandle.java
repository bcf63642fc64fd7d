package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart scope under the name the market sections give it: they store how to run their group
 * again in {@link #updateBlock}, which the composer runs when the scope has no {@link ScopeUpdateScope#block}.
 */
public abstract class RestartHandle {
    /** Re-runs the group: invoked with the composer and changed flags that force execution. */
    public Function2 updateBlock;

    /** Stores the block that runs the group again (the genjutsu form's restart). */
    public final void setUpdateBlock(Function2 block) {
        updateBlock = block;
    }
}
