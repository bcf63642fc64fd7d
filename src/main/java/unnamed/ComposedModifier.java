package unnamed;

/**
 * A modifier that is made in composition: its factory (the modifier to extend, the composer, the
 * changed flags) runs where a layout node takes the chain, through
 * {@link CollectionUtils2#materializeModifier}, so it can remember state at that place. It never
 * reaches a node itself.
 */
public final class ComposedModifier extends ModifierElement {
    public final Action3 factory;

    public ComposedModifier(Action3 factory) {
        this.factory = factory;
    }

    @Override
    public ModifierNode createNode() {
        throw new IllegalStateException("A composed modifier must be materialized before it is set on a node");
    }

    @Override
    public void updateNode(ModifierNode node) {
        throw new IllegalStateException("A composed modifier must be materialized before it is set on a node");
    }
}
