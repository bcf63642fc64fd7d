package unnamed

/** Walks over the modifier-node tree. */
object TaskRunnerSetup {
    /**
     * Hands [visit] the nested-scroll nodes above [node], nearest first, while it returns true;
     * so a visit that returns false gets only the nearest one.
     */
    @JvmStatic
    fun collectLayoutNodes(node: NestedScrollNode, visit: (NestedScrollNode) -> Boolean) {
        var ancestor = node.findPreviousNestedScrollNode()
        while (ancestor != null && visit(ancestor)) {
            ancestor = ancestor.findPreviousNestedScrollNode()
        }
    }
}
