package unnamed

/**
 * A modifier node that finds its own kind among the nodes around it: nodes with the same
 * [typeName] (and class) are linked to each other when the tree is walked, as nested-scroll nodes
 * find the one above them.
 */
interface NestedScrollParticipant {
    /** The name nodes of one kind share. */
    val typeName: String
}
