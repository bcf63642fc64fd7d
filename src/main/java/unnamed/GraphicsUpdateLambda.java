/*
 * Holds the arguments of one renderLabel call and replays it when invoked with a composer,
 * forwarding tag, modifier, enabled and resId as stored with updateChangedFlags(flags | 1), and
 * ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GraphicsUpdateLambda implements Function2 {
    public final String tag;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int resId;

    public GraphicsUpdateLambda(String tag, Modifier modifier, boolean enabled, int flags, int resId) {
        this.tag = tag;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        SampleViewKt.renderLabel(
                this.tag, this.modifier, this.enabled, composer,
                ComposeUtils.updateChangedFlags(this.flags | 1), this.resId);
        return Unit.INSTANCE;
    }
}
