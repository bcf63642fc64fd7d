package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart scope under the name some screens give it; {@link RestartScope} is the one scope. */
public abstract class ScopeUpdateScope {
    /** Re-runs the group: invoked with the composer and changed flags that force execution. */
    public Function2 block;
}
