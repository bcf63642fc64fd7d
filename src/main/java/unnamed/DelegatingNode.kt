package unnamed

/**
 * A modifier node that hands its work to another node it holds, its [delegate]; tree walks that
 * look for a kind of node look at the delegate too (and at the delegates after it, each the
 * [childNode] of the one before).
 */
abstract class DelegatingNode : ModifierNode() {
    /** The first node this one hands its work to, or null while it holds none. */
    @JvmField
    var delegate: ModifierNode? = null
}
