package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link RememberKt#wrapInContainer}: runs the empty box again with its modifier. */
public final class ContainerRestartLambda implements Function2 {
    private final Modifier modifier;
    private final int changed;

    public ContainerRestartLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RememberKt.wrapInContainer(modifier, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
