package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tooltip as its box shows it: text in a box. The transition stands at its target at once, so
 * the tooltip shows in full as soon as it shows.
 */
public final class TooltipTransitionContent implements Function2<Object, Object, Object> {
    public final TransitionState transition;
    public final ComposableContent text;
    public final TooltipState scope;

    public TooltipTransitionContent(TransitionState transition, ComposableContent text, TooltipState scope) {
        this.transition = transition;
        this.text = text;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposerHelpers.startLayout(c, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false), EmptyModifier.INSTANCE);
        text.invoke(c, 0);
        c.endNode();
        return Unit.INSTANCE;
    }
}
