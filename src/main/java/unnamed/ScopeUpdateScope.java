package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart scope under the name some screens give it; {@link RestartScope} is the one scope. */
public abstract class ScopeUpdateScope extends RestartHandle {
    /** Re-runs the group: invoked with the composer and changed flags that force execution. */
    public Function2 block;

    /** Stores the function that re-runs this group. */
    public final void updateScope(Function2 block) {
        this.block = block;
    }

    /** How to run the group again, under the name the template editor's sections store it by; read after {@link #block}. */
    public Function2 d;
}
