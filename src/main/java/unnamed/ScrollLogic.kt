package unnamed

/**
 * The state a scrollable moves. [scroll] runs [block] with the [FloatInterpolator] scope that
 * moves the state (its interpolate takes pixels and returns the pixels scrolled); a scroll of
 * the same or higher [InputMode] priority that starts meanwhile takes over from it.
 */
interface ScrollLogic {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    suspend fun scroll(priority: InputMode, block: SuspendFunction)
}
