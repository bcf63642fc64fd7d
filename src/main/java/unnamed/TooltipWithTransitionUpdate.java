/*
 * Captures the six arguments and the changed flags of one TooltipComposables.TooltipWithTransition
 * call. invoke repeats that call with the Composer it is handed, so the tooltip box can be
 * composed again on its own, without its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of {@link TooltipComposables#TooltipWithTransition} with the arguments it ran with. */
public final class TooltipWithTransitionUpdate implements Function2<Object, Object, Object> {
    private final PositionProvider positionProvider;
    private final ComposableContent text;
    private final TooltipVisibilityState state;
    private final Modifier modifier;
    private final boolean buttonAction;
    private final ComposableContent content;
    private final int changed;

    public TooltipWithTransitionUpdate(PositionProvider positionProvider, ComposableContent text, TooltipVisibilityState state,
            Modifier modifier, boolean buttonAction, ComposableContent content, int changed) {
        this.positionProvider = positionProvider;
        this.text = text;
        this.state = state;
        this.modifier = modifier;
        this.buttonAction = buttonAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is unused. Only the stored changed value reaches the call,
        // with its lowest bit set and passed through updateChangedFlags.
        TooltipComposables.TooltipWithTransition(positionProvider, text, state, modifier, buttonAction, content,
                (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
