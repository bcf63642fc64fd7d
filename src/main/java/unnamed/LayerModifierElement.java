package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A show/hide's content drawn with the alpha and scale that its scope set on its layer (block gives the layer). */
public final class LayerModifierElement implements Modifier {
    private final Modifier layer;

    public LayerModifierElement(kotlin.jvm.functions.Function0 block) {
        layer = LayerModifiers.graphicsLayer(EmptyModifier.INSTANCE, scope -> {
            MutableTransformState state = (MutableTransformState) block.invoke();
            DrawContext2 context = (DrawContext2) scope;
            context.alpha *= state.alpha;
            context.scaleX *= state.scale;
            context.scaleY *= state.scale;
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return layer.foldIn(initial, operation);
    }

    @Override
    public boolean all(Function1<? super Modifier, Boolean> predicate) {
        return layer.all(predicate);
    }
}
