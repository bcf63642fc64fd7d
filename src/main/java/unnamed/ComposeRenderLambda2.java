package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link EditorToolPanel#loopingVideo} again with the same arguments when its scope is invalidated. */
public final class ComposeRenderLambda2 implements Function2 {
    private final int rawRes;
    private final int changed;
    private final Modifier modifier;

    public ComposeRenderLambda2(int rawRes, int changed, Modifier modifier) {
        this.rawRes = rawRes;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        EditorToolPanel.loopingVideo(rawRes, ComposeUtils.updateChangedFlags(changed | 1), (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
