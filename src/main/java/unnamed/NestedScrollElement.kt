/*
 * Creates a NestedScrollNode over the connection, and on update hands an existing node the current
 * connection instead of making a new node.
 */
package unnamed

/** The element of `Modifier.nestedScroll` (UiKit.nestedScroll): a [NestedScrollNode] over [connection]. */
class NestedScrollElement(private val connection: NestedScrollConnection) : ModifierElement() {
    override fun createNode(): ModifierNode = NestedScrollNode(connection, null)

    override fun updateNode(node: ModifierNode) {
        (node as NestedScrollNode).connection = connection
    }

    /**
     * Two elements are equal just when their connections are equal.
     */
    override fun equals(other: Any?): Boolean = other is NestedScrollElement && other.connection == connection

    override fun hashCode(): Int = connection.hashCode()
}
