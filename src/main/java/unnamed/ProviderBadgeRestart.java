/*
 * Holds the badge call's arguments so the composer can replay ProviderBadge on the Composer it
 * passes; the second argument is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link ModelSelectorUi#ProviderBadge} again with the same arguments when its group restarts. */
public final class ProviderBadgeRestart implements Function2 {
    public final ProviderInfo provider;
    public final float size;
    public final int changed;

    public ProviderBadgeRestart(ProviderInfo provider, float size, int changed) {
        this.provider = provider;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit marks the replay as forced, so ProviderBadge runs again with
        // unchanged arguments.
        ModelSelectorUi.ProviderBadge(provider, size, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
