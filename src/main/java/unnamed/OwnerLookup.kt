@file:JvmName("OwnerLookup")

package unnamed

/** The host view of [node]'s layout node; a node that is not attached to a host has none. */
fun requireOwner(node: ModifierNode): ComposeHostView =
    node.layoutNode?.let { requireOwner(it) } ?: error("the node is not attached to a layout node")

/** The host view that [node] is attached to; a node that is not attached to a host has none. */
fun requireOwner(node: LayoutNode): ComposeHostView =
    node.owner ?: error("the layout node is not attached to a host view")
