/*
 * Holds a list and its changed flags so that, when the composition restarts this group, the list's
 * items are rendered again from the same list.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a list's composable (kind 2: a showcase section's tags, {@link SampleViewKt#renderItemList}). */
public final class ListLambda implements Function2 {
    private final int changed;
    private final List list;

    public ListLambda(int changed, int kind, List list) {
        this.changed = changed;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before they are updated for the rerun call.
        SampleViewKt.renderItemList(list, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
