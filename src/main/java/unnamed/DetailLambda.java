/*
 * Composes a showcase section's detail card again, for whichever composer calls it, with the same
 * group, index and action it was made with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a detail card (kind 14: a showcase section's card, {@link SampleViewKt#renderSampleDetail}). */
public final class DetailLambda implements Function2 {
    private final int index;
    private final int changed;
    private final SampleGroup group;
    private final ActionCallback3 onAction;

    public DetailLambda(int index, int changed, int kind, SampleGroup group, ActionCallback3 onAction) {
        this.index = index;
        this.changed = changed;
        this.group = group;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags, with their low bit set, go through
        // ComposeUtils.updateChangedFlags before the card runs again.
        SampleViewKt.renderSampleDetail(group, index, onAction, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
