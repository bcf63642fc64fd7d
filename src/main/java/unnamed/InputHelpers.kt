package unnamed

/** Helpers of the input screens. */
object InputHelpers {
    /** A plain int state starting at value; the caller stores it in its own slot. */
    @JvmStatic
    fun intState(value: Int): Counter = MediaTypeFactory.intState(value)
}
