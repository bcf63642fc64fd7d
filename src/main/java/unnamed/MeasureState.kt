package unnamed

/**
 * Hands a scrollable's flings to the nested-scroll links above it. [node] is the scrollable's own
 * link, null while it is not attached; then nothing above it takes part.
 */
class MeasureState {
    var node: NestedScrollLink? = null

    /** Offers [available] to the links above before the fling; returns what they used. */
    suspend fun measure(available: Velocity): Velocity =
        node?.findPreviousNestedScrollNode()?.onPreFling(available) ?: Velocity(0L)

    /** Offers what the fling left ([available]) to the links above; returns what they used. */
    suspend fun settle(consumed: Velocity, available: Velocity): Velocity =
        node?.findPreviousNestedScrollNode()?.onPostFling(consumed, available) ?: Velocity(0L)
}
