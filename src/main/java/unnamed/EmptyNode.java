package unnamed;

/**
 * A modifier node with no state and no work of its own: it only marks its layout node as carrying
 * the element that made it (see {@link EmptyNodeElement}), keeping the default attach and detach.
 */
final class EmptyNode extends ModifierNode {
}
