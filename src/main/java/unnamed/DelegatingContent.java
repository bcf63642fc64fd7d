/*
 * Wraps a captured set of TitledPanel arguments as a two-argument callable, so the panel can be
 * invoked again later with only a composer. The second argument is only checked for null and is
 * not otherwise used; the stored flags are passed instead.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingContent implements SuspendFunction {
    public final SuspendFunction top;
    public final ActionCallback3 content;
    public final Modifier scrollState;
    public final SuspendFunction start;
    public final SuspendFunction end;
    public final boolean enabled;
    public final PaletteColors colors;
    public final ShapeParams shape;
    public final int flags;
    public final int mask;

    public DelegatingContent(SuspendFunction suspendFunction, ActionCallback3 actionCallback3, Modifier modifier, SuspendFunction suspendFunction2, SuspendFunction suspendFunction3, boolean z, PaletteColors panelColors, ShapeParams panelShape, int i, int i2) {
        this.top = suspendFunction;
        this.content = actionCallback3;
        this.scrollState = modifier;
        this.start = suspendFunction2;
        this.end = suspendFunction3;
        this.enabled = z;
        this.colors = panelColors;
        this.shape = panelShape;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored flags before passing them through
        // ComposeUtils.updateChangedFlags; for example, stored 6 becomes 7 first.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        // The mask is passed on unchanged as the last argument.
        TitledPanelKt.TitledPanel(this.top, this.content, this.scrollState, this.start, this.end, this.enabled, this.colors, this.shape, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
