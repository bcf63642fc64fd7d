package unnamed;

/**
 * Modifier node made by an {@link hj2} element: the toolkit's {@link ModifierNode} under the name
 * those elements use; what a node does comes from the kinds its subclass implements.
 */
public abstract class bj2 extends ModifierNode {
}
