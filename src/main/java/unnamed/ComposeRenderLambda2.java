/*
 * Restart block that runs EditorToolPanel.loopingVideo again with the resource id, flags and
 * modifier captured at construction; the changedArg handed to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;

/** Restarts {@link EditorToolPanel#loopingVideo} with its arguments. */
public final class ComposeRenderLambda2 implements SuspendFunction {
    private final int rawRes;
    private final int changed;
    private final Modifier modifier;

    public ComposeRenderLambda2(int rawRes, int changed, Modifier modifier) {
        this.rawRes = rawRes;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing in bit 0 sets the force bit, so the body runs again; updateChangedFlags then
        // turns parameters marked different into same.
        EditorToolPanel.loopingVideo(rawRes, ComposeUtils.updateChangedFlags(changed | 1), (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
