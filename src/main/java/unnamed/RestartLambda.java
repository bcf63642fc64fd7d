package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.dialog.CachedHelper;

/**
 * Runs a composable again with the same arguments when its group restarts; kind 9 is
 * {@link ToolbarRenderer#render}, kind 8 {@link ContentSlotHolder#render}.
 */
public final class RestartLambda implements Function2 {
    public final Object owner;
    public final Object argument;
    public final int changed;
    public final int kind;

    public RestartLambda(Object owner, Object argument, int changed, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 8) {
            ((ContentSlotHolder) owner).render((ContentScope) argument, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind != 9) {
            throw new IllegalStateException("No restart for kind " + kind);
        }
        ((ToolbarRenderer) owner).render((CachedHelper) argument, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
