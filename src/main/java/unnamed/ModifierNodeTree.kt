package unnamed

/*
 * Walking the modifier nodes of the layout tree: a layout node's nodes run outermost first
 * (LayoutNode.getNodes), so a node's parentNode is the one before it and its childNode the one
 * after it; past the first node the walk goes on at the tail of the parent layout node.
 */

/** The kind bit of nodes that take part in nested scrolling. */
const val NESTED_SCROLL_KIND: Int = 0x40000

/** The node this one stands for in the tree: a node on a layout node stands for itself. */
val ModifierNode.node: ModifierNode
    get() = this

/** The kind bits of this node: what a tree walk can look for in it. */
val ModifierNode.kindSet: Int
    get() = if (this is NestedScrollParticipant) NESTED_SCROLL_KIND else 0

/**
 * The kind bits of this node and of every node after it on its layout node, so a walk can skip a
 * layout node that holds none of the kind it looks for; 0 for no node.
 */
val ModifierNode?.aggregateChildKindSet: Int
    get() {
        if (this == null) return 0
        val nodes = layoutNode?.nodes ?: return kindSet
        val start = nodes.indexOf(this)
        if (start < 0) return kindSet
        var kinds = 0
        for (i in start until nodes.size) {
            kinds = kinds or nodes[i].kindSet
        }
        return kinds
    }

/** The node before this one (further out) on its layout node, or null for the first. */
val ModifierNode.parentNode: ModifierNode?
    get() {
        val nodes = layoutNode?.nodes ?: return null
        return nodes.getOrNull(nodes.indexOf(this) - 1)
    }

/** The node after this one (further in) on its layout node, or null for the last. */
val ModifierNode.childNode: ModifierNode?
    get() {
        val nodes = layoutNode?.nodes ?: return null
        val index = nodes.indexOf(this)
        return if (index < 0) null else nodes.getOrNull(index + 1)
    }

/** The layout node this node is on; throws while it is on none. */
fun ModifierNode.requireLayoutNode(): LayoutNode =
    layoutNode ?: error("the modifier node is not attached to a layout node")

/** The outermost of these nodes, or null when there are none. */
val List<ModifierNode>.head: ModifierNode?
    get() = firstOrNull()

/** The innermost of these nodes, or null when there are none. */
val List<ModifierNode>.tail: ModifierNode?
    get() = lastOrNull()

/** The layout node this one is placed in, or null at the root. */
fun LayoutNode.parentCoordinator(): LayoutNode? = parent
