package unnamed;

/**
 * A show/hide's graphics layer: the content's alpha and scale for the phase its child transition
 * stands at: before entering, the enter's fade and scale start values; after leaving, the exit's
 * end values; shown, full; each times the values the scope set on its layer.
 */
public final class LayerBlock implements Lambda1 {
    private final MutableTransformState layer;
    private final StateTransition child;
    private final EnterSpec enter;
    private final ExitSpec exit;

    public LayerBlock(DeferredAnimation alpha, MutableTransformState layer, DeferredAnimation scale, StateTransition child,
            EnterSpec enter, ExitSpec exit, DeferredAnimation origin) {
        this.layer = layer;
        this.child = child;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext2 context = (DrawContext2) scope;
        Object phase = child.currentState();
        TransitionSpecData data = phase == VisibilityPhase.PreEnter ? enter.data : phase == VisibilityPhase.PostExit ? exit.data : null;
        float alpha = data != null && data.fade != null ? data.fade.alpha : 1f;
        float scale = data != null && data.scale != null ? data.scale.scale : 1f;
        context.alpha = alpha * layer.alpha;
        context.scaleX = scale * layer.scale;
        context.scaleY = scale * layer.scale;
        if (data != null && data.scale != null) {
            context.transformOrigin = data.scale.transformOrigin;
        }
        return kotlin.Unit.INSTANCE;
    }
}
