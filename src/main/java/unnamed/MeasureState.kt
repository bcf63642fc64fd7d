package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a scrollable's flings to the nested-scroll links above it. [node] is the scrollable's own
 * link, null while it is not attached; then nothing above it takes part. This is the dispatcher
 * a [NestedScrollNode] binds itself to while attached (its `NestedScrollDispatcher`).
 */
class MeasureState {
    var node: NestedScrollLink? = null

    /** The link that was above [node] when it detached; flings still reach it until [node] is back. */
    private var parent: NestedScrollLink? = null

    /**
     * The scope of the attached [node] (null while detached), for work that must end with it.
     */
    var coroutineScope: CoroutineScope? = null

    /** Gives the scope nested flings run in: the outermost live one of the chain while attached. */
    var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    /** The link of the scrollable this dispatches for, or null while it is detached. */
    fun node(): NestedScrollLink? = node

    /** Makes [link] the scrollable's own link (null when it detaches). */
    fun updateNode(link: NestedScrollLink?) {
        node = link
    }

    /** Remembers the link above, for flings that end after the scrollable's link detached. */
    fun updateParent(link: NestedScrollLink?) {
        parent = link
    }

    /** Offers [available] to the links above before the fling; returns what they used. */
    suspend fun measure(available: Velocity): Velocity =
        (node?.findPreviousNestedScrollNode() ?: parent)?.onPreFling(available) ?: Velocity(0L)

    /** Offers what the fling left ([available]) to the links above; returns what they used. */
    suspend fun settle(consumed: Velocity, available: Velocity): Velocity =
        (node?.findPreviousNestedScrollNode() ?: parent)?.onPostFling(consumed, available) ?: Velocity(0L)
}
