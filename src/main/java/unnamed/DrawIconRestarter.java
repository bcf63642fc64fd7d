/*
 * Keeps the arguments of one drawAssistantIcon call so the composer can run it again when that
 * group restarts. Only the composer argument is used; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link AssistantIcons#drawAssistantIcon} again with the same arguments when its group restarts. */
public final class DrawIconRestarter implements Function2 {
    private final IconKind icon;
    private final float alpha;
    private final Modifier modifier;
    private final int changed;

    public DrawIconRestarter(IconKind icon, float alpha, Modifier modifier, int changed) {
        this.icon = icon;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get their lowest bit set before updateChangedFlags adjusts them.
        AssistantIcons.drawAssistantIcon(icon, alpha, modifier, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
