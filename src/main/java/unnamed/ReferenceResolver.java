/*
 * A change operation that looks up its restart-scope argument in the context's overrides. When an
 * override exists, the current value is pushed onto a saved stack and the override becomes
 * current; without one, nothing changes.
 */
package unnamed;

import java.util.ArrayList;

public final class ReferenceResolver extends ChangeOperation {
    /**
     * Shared instance built with arguments 0, 1 and 1 for the base operation.
     */
    public static final ReferenceResolver DEFAULT = new ReferenceResolver(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter editor, RememberTracker tracker, OperationContext context) {
        RestartScope scope = (RestartScope) args.objectAt(0);
        ScopeMap overrides = context.scopeOverrides;
        ScopeValue found = null;
        if (overrides != null) {
            found = (ScopeValue) overrides.get(scope);
        }
        if (found != null) {
            ArrayList arrayList = context.savedStack;
            // The saved stack is created lazily on the first push and kept on the context
            // afterwards.
            if (arrayList == null) {
                arrayList = new ArrayList();
                context.savedStack = arrayList;
            }
            arrayList.add(context.current);
            context.current = found.value;
        }
    }

    public ReferenceResolver(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
