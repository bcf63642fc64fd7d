package unnamed;

/**
 * Helpers for composables that build their node groups by hand: a counter remembered at the
 * composer's slot, closing several groups at once, and redrawing a modifier node.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /**
     * A counter starting at initial, stored in the composer's current slot so later passes read the
     * same one back (the caller only reads the slot).
     */
    public static Counter rememberCounter(int initial, Composer composer) {
        return StateFactory.rememberCounter(initial, composer);
    }

    /**
     * Closes three groups, innermost first; each flag says whether that group is a node group
     * (true) or a plain replace group (false).
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** Asks for the node's layout node to be drawn again, after a flag that drawing reads changed. */
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }

    /** {@link MiscHelpers#applyKeyHash} under the name the showcase cards use. */
    public static void applyCompoundHash(int hash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        MiscHelpers.applyKeyHash(hash, composer, setter, nodeComposer);
    }
}
