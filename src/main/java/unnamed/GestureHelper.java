package unnamed;

import kotlin.jvm.functions.Function1;

/** A graphics layer under the name the showcase cards use. */
public final class GestureHelper {
    private GestureHelper() {
    }

    /** What a layer block sets: the content's opacity. */
    public static final class Layer {
        public float alpha = 1.0F;
    }

    /**
     * The layer that block describes, read at composition (the block reads animated state, so the
     * card is composed again as it changes): the content drawn at the block's opacity.
     */
    public static Modifier draggable(Modifier modifier, Function1 block) {
        Layer layer = new Layer();
        block.invoke(layer);
        return GraphicsModifiers.alpha(modifier, layer.alpha);
    }
}
