/*
 * Modifier node whose onEvent accepts each event and does nothing with it.
 */
package unnamed;

public final class NoOpOverlayModifier extends ModifierNode implements EventReceiverNode {
    @Override // unnamed.EventReceiverNode
    public final void onEvent(Builder2 builder) {
    }
}
