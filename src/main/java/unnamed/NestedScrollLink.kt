package unnamed

/**
 * A scrollable's place in the nested-scroll chain. Deltas are packed offsets and velocities;
 * source says where a scroll comes from (1 a drag, 2 a fling). Each call returns what this link
 * and the links above it used.
 */
interface NestedScrollLink {
    /** The nearest link above this one, or null at the top of the chain. */
    fun findPreviousNestedScrollNode(): NestedScrollLink?

    /** Offered [available] before the scrollable itself moves. */
    fun onPreScroll(source: Int, available: Long): Long

    /** Offered what the scrollable left over ([available]) after it used [consumed]. */
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    /** Offered a fling's velocity before the scrollable flings. */
    suspend fun onPreFling(available: Velocity): Velocity

    /** Offered the velocity a fling left over after it used [consumed]. */
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}
