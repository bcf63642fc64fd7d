/*
 * Restart block shared by two showcase composables. It holds their three arguments untyped and
 * casts them back when recomposition calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs a showcase composable of three arguments: kind 18 a sample's thumbnail
 * ({@link SampleViewKt#renderThumbnail}), kind 22 a chosen section ({@link SampleViewKt#renderSampleSummary}).
 */
public final class SampleLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public SampleLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are worked out once, with the low bit set, for whichever composable runs.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        // Only kind 18 selects the thumbnail. Every other kind, not just 22, goes to the section
        // summary, which casts second and third to callbacks.
        if (kind == 18) {
            SampleViewKt.renderThumbnail((SampleItem) first, (Integer) second, (Modifier) third, (Composer) composer, flags);
        } else {
            SampleViewKt.renderSampleSummary((SampleGroup) first, (ActionCallback3) second, (ActionCallback3) third,
                    (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
