package unnamed

/**
 * A scrollable's place in the nested-scroll chain: the `Modifier.nestedScroll` node, which offers
 * deltas to its [NestedScrollConnection] and to the nodes above it (see [NestedScrollNode]).
 */
typealias NestedScrollLink = NestedScrollNode
