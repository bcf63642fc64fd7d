package unnamed

/**
 * What a `Modifier.nestedScroll` node offers its scroll and fling deltas to, around the
 * scrollable's own use of them. [source] says where a scroll comes from (1 a drag, 2 a fling).
 * Each call returns the part of the delta the connection used. [NestedScrollNode] is one, and
 * chains the calls on to the nodes above it.
 */
interface NestedScrollConnection {
    /** Offered [available] before the scrollable itself moves. */
    fun onPreScroll(source: Int, available: Offset): Offset

    /** Offered what the scrollable left over ([available]) after it used [consumed]. */
    fun onPostScroll(source: Int, consumed: Offset, available: Offset): Offset

    /** Offered a fling's velocity before the scrollable flings. */
    suspend fun onPreFling(available: Velocity): Velocity

    /** Offered the velocity a fling left over after it used [consumed]. */
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}
