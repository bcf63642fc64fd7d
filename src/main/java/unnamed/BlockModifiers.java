package unnamed;

/** Modifiers set up by a block. */
public final class BlockModifiers {
    private BlockModifiers() {
    }

    /** A graphics layer whose alpha the block gives (see {@link DimLambda}). */
    public static Modifier graphicsLayer(Modifier modifier, Callback3 block) {
        return GraphicsModifiers.alpha(modifier, ((Number) block.invoke(modifier)).floatValue());
    }
}
