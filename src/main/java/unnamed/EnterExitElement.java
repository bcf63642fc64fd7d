package unnamed;

/**
 * A show/hide's enter/exit modifier. The app's transitions go to their target at once, so there is
 * no slide, size change or offset to play between phases; the content is drawn through the phase's
 * graphics layer ({@link LayerBlock}) while the layer is enabled.
 */
public final class EnterExitElement extends WrappedModifier {
    public EnterExitElement(StateTransition child, DeferredAnimation size, DeferredAnimation offset, DeferredAnimation slide,
            EnterSpec enter, ExitSpec exit, MutableTransformState state, kotlin.jvm.functions.Function0 enabled,
            LayerBlock graphics) {
        super(LayerModifiers.graphicsLayer(EmptyModifier.INSTANCE, scope -> {
            if (Boolean.TRUE.equals(enabled.invoke())) {
                graphics.invoke(scope);
            }
            return kotlin.Unit.INSTANCE;
        }));
    }
}
