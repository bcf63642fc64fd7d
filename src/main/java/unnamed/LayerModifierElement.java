package unnamed;

/** A show/hide's content drawn with the alpha and scale that its scope set on its layer (block gives the layer). */
public final class LayerModifierElement extends WrappedModifier {
    public LayerModifierElement(kotlin.jvm.functions.Function0 block) {
        super(LayerModifiers.graphicsLayer(EmptyModifier.INSTANCE, scope -> {
            MutableTransformState state = (MutableTransformState) block.invoke();
            DrawContext2 context = (DrawContext2) scope;
            context.alpha *= state.alpha;
            context.scaleX *= state.scale;
            context.scaleY *= state.scale;
            return kotlin.Unit.INSTANCE;
        }));
    }
}
