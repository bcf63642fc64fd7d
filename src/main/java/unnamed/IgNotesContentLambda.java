/*
 * Captures every argument of IgNotesContentRenderer.draw except the composer and flags, and
 * repeats that call each time it is invoked with a composer, so the draw can be rerun later from
 * the stored values.
 */
package unnamed;

import kotlin.Unit;

public final class IgNotesContentLambda implements Action2 {
    public final ActionCallback3 content;
    public final ModuleContext colors;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean visible;
    public final int changed;
    public final boolean selected;
    public final ContentState state;
    public final ComposableContent textStyle;
    public final Action2 inner;

    /**
     * Arguments arrive in the same order draw takes them; the trailing int is the caller's change
     * bits, stored for reuse on every invocation.
     */
    public IgNotesContentLambda(ModuleContext moduleContext, boolean z, ActionCallback3 actionCallback3, ComposableContent contentStyle, Modifier modifier, boolean z2, Action2 action2, boolean z3, ContentState contentState, int i) {
        this.colors = moduleContext;
        this.enabled = z;
        this.content = actionCallback3;
        this.textStyle = contentStyle;
        this.modifier = modifier;
        this.visible = z2;
        this.inner = action2;
        this.selected = z3;
        this.state = contentState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags passed on come from the stored bits with the lowest bit forced on, not from
        // the second argument, e.g. changed 6 becomes 7 before updateChangedFlags.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        IgNotesContentRenderer.draw(this.colors, this.enabled, this.content, this.textStyle, this.modifier, this.visible, this.inner, this.selected, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
