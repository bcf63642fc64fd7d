package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a composable that takes an index and an item again with the same arguments when its group
 * restarts; kind 10 is {@link LazyListItemProvider#renderItem}.
 */
public final class ComposableRestartLambda implements Function2 {
    public final int index;
    public final int changed;
    public final int kind;
    public final Object owner;
    public final Object item;

    public ComposableRestartLambda(int index, int changed, int kind, Object owner, Object item) {
        this.index = index;
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 10) {
            throw new IllegalStateException("No restart for kind " + kind);
        }
        ((LazyListItemProvider) owner).renderItem(index, item, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
