package unnamed;

import java.util.ArrayList;

/**
 * State shared by the operations of one change list while it is applied: the value currently in
 * effect, the values it replaced (restored in reverse order), and the values that restart scopes
 * put in effect while their changes are applied.
 */
public final class OperationContext {
    /** The values put in effect by restart scopes, or null when no scope has one. */
    public ScopeMap scopeOverrides;

    /** The values that were in effect before each override, made on the first override. */
    public ArrayList<Object> savedStack;

    /** The value in effect now. */
    public Object current;
}
