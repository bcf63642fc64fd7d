/*
 * Restart block for a showcase sample's card. When recomposition calls it, the card is rendered
 * again with the item, icon and four callbacks it was first given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a showcase sample's card ({@link SampleViewKt#renderSampleCard}). */
public final class SampleCardLambda implements Function2 {
    private final SampleItem item;
    private final Integer iconRes;
    private final Callback onClick;
    private final Callback onLong;
    private final Callback onA;
    private final Callback onB;
    private final int changed;

    public SampleCardLambda(SampleItem item, Integer iconRes, Callback onClick, Callback onLong, Callback onA, Callback onB, int changed) {
        this.item = item;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.onLong = onLong;
        this.onA = onA;
        this.onB = onB;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved changed flags before ComposeUtils.updateChangedFlags
        // adjusts them; the second argument of invoke is ignored.
        SampleViewKt.renderSampleCard(item, iconRes, onClick, onLong, onA, onB, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
