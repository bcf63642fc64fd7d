package unnamed

/** The bounds, step and default of one numeric setting. */
data class NumericRange(
    @JvmField val min: Double,
    @JvmField val max: Double,
    @JvmField val step: Double,
    @JvmField val default: Double,
)
