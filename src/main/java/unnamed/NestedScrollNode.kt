/*
 * Implements nested scrolling for one modifier node by chaining its own connection with the
 * nearest NestedScrollNode ancestor. Pre-scroll and pre-fling offer the delta to the ancestor
 * first and give the connection only what is left; post-scroll and post-fling let the connection
 * consume first and pass the updated consumed and available amounts upward. The ancestor is found
 * by walking up the modifier chain and then the parent layout nodes, looking for nodes whose kind
 * bits mark them as participants. Attach binds the shared dispatcher to this node; detach records
 * the current ancestor in parent and unbinds the dispatcher if it still points here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.Int as NestedScrollSource
import unnamed.MeasureState as NestedScrollDispatcher

/**
 * A modifier node used to implement `Modifier.nestedScroll`.
 */
class NestedScrollNode(
    var connection: NestedScrollConnection,
    explicitDispatcher: NestedScrollDispatcher?
) :
    ModifierNode(), NestedScrollParticipant, NestedScrollConnection {
    /**
     * A dispatcher is created when none is supplied; either way it is bound to this node only from
     * onAttach.
     */
    var nestedScrollDispatcher: NestedScrollDispatcher = explicitDispatcher ?: NestedScrollDispatcher()

    /**
     * Set only in onDetach and cleared in onAttach; onPostFling falls back to it while detached,
     * so a fling that settles after detach still reaches the former ancestor.
     */
    var parent: NestedScrollNode? = null

    override val typeName: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onPostScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset
    ): Offset = connection.onPostScroll(
        source,
        consumed,
        available
    ).let {
        // Example: with 10 available, if the connection consumes 3, the ancestor sees consumed
        // grown by 3 and 7 available, and the result is 3 plus whatever the ancestor takes. A
        // detached node asks no ancestor.
        it + ((if (isAttached) findPreviousNestedScrollNode() else null)?.onPostScroll(
            source,
            consumed + it,
            available - it
        ) ?: Offset(0L))
    }

    override fun onPreScroll(
        source: NestedScrollSource,
        available: Offset
    ): Offset = ((if (isAttached) findPreviousNestedScrollNode() else null)?.onPreScroll(
        source,
        available
    ) ?: Offset(0L)).let {
        // Example: with 10 available, an ancestor taking 4 leaves 6 for the connection, and the
        // result is 4 plus the connection's share.
        it + connection.onPreScroll(
            source,
            available - it
        )
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val ancestor = if (isAttached) findPreviousNestedScrollNode() else null
        val consumedByParent = ancestor?.onPreFling(available) ?: Velocity(0L)
        return consumedByParent + connection.onPreFling(available - consumedByParent)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val consumedBySelf = connection.onPostFling(consumed, available)
        // Unlike the other three callbacks, a detached node still forwards here, to the parent
        // recorded at detach.
        val ancestor = if (isAttached) findPreviousNestedScrollNode() else parent
        val consumedByParent = ancestor?.onPostFling(
            consumed + consumedBySelf,
            available - consumedBySelf
        ) ?: Velocity(0L)
        return consumedBySelf + consumedByParent
    }

    override fun onAttach() {
        // Attaching makes the tree walk the source of the ancestor again, so any parent recorded
        // by an earlier detach is dropped.
        nestedScrollDispatcher.updateNode(this)
        nestedScrollDispatcher.updateParent(null)
        parent = null
        // The provider is a lambda, so the ancestor lookup happens each time a scope is requested
        // rather than once at attach.
        nestedScrollDispatcher.scopeProvider = { getNestedCoroutineScope() }
        nestedScrollDispatcher.coroutineScope = coroutineScope
    }

    override fun onDetach() {
        var prev: NestedScrollNode? = null
        // The callback stores each node it is handed in prev and returns false; whichever was
        // stored last becomes parent and the dispatcher's parent.
        TaskRunnerSetup.collectLayoutNodes(this) {
            prev = it
            false
        }
        parent = prev
        nestedScrollDispatcher.updateParent(prev)
        // The dispatcher is unbound only if it still points at this node, so a binding already
        // moved to another node is kept.
        if (nestedScrollDispatcher.node() === this) {
            nestedScrollDispatcher.updateNode(null)
            nestedScrollDispatcher.coroutineScope = null
            nestedScrollDispatcher.scopeProvider = { null }
        }
    }

    fun getNestedCoroutineScope(): CoroutineScope {
        // Recurses up the ancestors and uses the outermost active scope found; only when none is
        // active does it fall back to this dispatcher's scope, and with neither it throws
        // IllegalStateException.
        return findPreviousNestedScrollNode()?.getNestedCoroutineScope()?.takeIf { it.isActive }
            ?: nestedScrollDispatcher.coroutineScope
            ?: error(
                "in order to access nested coroutine scope you need " +
                        "to attach dispatcher to the `Modifier.nestedScroll` first."
            )
    }

    fun findPreviousNestedScrollNode(): NestedScrollNode? {
        if (!isAttached) {
            return null
        }
        check(node.isAttached) { "visitAncestors called on an unattached node" }
        // The search starts just above this node in its own layout node's chain, then continues
        // from the tail of each parent layout node.
        var sideNode: ModifierNode? = node.parentNode
        var coordinator: LayoutNode? = requireLayoutNode()
        while (coordinator != null) {
            // 0x40000 is the kind bit of nodes that can be nested scroll participants
            if ((coordinator.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (sideNode != null) {
                    if ((sideNode.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = sideNode
                        var paths: MutableVector<ModifierNode>? = null
                        while (candidate != null) {
                            // The exact class and typeName must match, so a subclass or other
                            // participant type is never returned.
                            if (candidate is NestedScrollParticipant &&
                                typeName == candidate.typeName &&
                                candidate.javaClass == NestedScrollNode::class.java
                            ) {
                                return candidate as NestedScrollNode
                            }

                            // For a delegating node, participant delegates are collected: with
                            // exactly one the loop continues into it directly, with several they
                            // are pushed on paths to be visited in turn.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var count = 0
                                var delegate = candidate.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (paths == null) {
                                                paths = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                paths.add(candidate)
                                                candidate = null
                                            }
                                            paths.add(delegate)
                                        }
                                    }
                                    delegate = delegate.childNode
                                }

                                if (count == 1) continue
                            }
                            candidate = paths.pop()
                        }
                    }
                    sideNode = sideNode.parentNode
                }
            }

            // Moving to the parent layout node, the walk resumes at the tail of its chain and
            // keeps going upward.
            coordinator = coordinator.parentCoordinator()
            sideNode = coordinator?.nodes?.tail
        }

        // Reached when the walk passes the root without finding a match.
        return null
    }
}
