package unnamed

/**
 * The state a scrollable moves. [scroll] runs [block] with the [FloatInterpolator] scope that
 * moves the state (its interpolate takes pixels and returns the pixels scrolled); [priority]
 * says which kind of input the scroll comes from. [ScrollState] is the app's one.
 */
interface ScrollLogic : ak3 {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    suspend fun scroll(priority: InputMode, block: SuspendFunction)
}
