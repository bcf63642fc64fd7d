/*
 * Restart block: invoke re-runs AddButton with the stored text and callback, taking the composer
 * from its first argument and ignoring its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns the add button of the video form's lists (kind 2) with its arguments. */
public final class PairRestartBlock implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public PairRestartBlock(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of changed before it passes through updateChangedFlags.
        MediaElementsKt.AddButton((String) first, (ActionCallback3) second, (Composer2) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
