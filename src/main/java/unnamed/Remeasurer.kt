package unnamed

/** Asks a layout to measure its children again, for a change that no state read would show it. */
fun interface Remeasurer {
    fun remeasure()
}
