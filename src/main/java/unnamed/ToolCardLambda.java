package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link EditorToolPanel#toolHeader} again with the same arguments when its scope is invalidated. */
public final class ToolCardLambda implements Function2 {
    private final ToolDescriptor tool;
    private final ActionCallback3 onClick;
    private final Modifier modifier;
    private final boolean compact;
    private final int changed;
    private final int defaults;

    public ToolCardLambda(ToolDescriptor tool, ActionCallback3 onClick, Modifier modifier, boolean compact, int changed,
            int defaults) {
        this.tool = tool;
        this.onClick = onClick;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        EditorToolPanel.toolHeader(tool, onClick, modifier, compact, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
