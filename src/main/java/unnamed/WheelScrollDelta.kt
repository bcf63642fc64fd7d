package unnamed

/**
 * One queued turn of a mouse wheel: [value] the scroll it asks for in pixels (an offset packed as
 * [IsPressed.pack] packs it), [timeMillis] when it came, and [applyImmediately] whether it is to
 * be scrolled at once rather than animated.
 */
class WheelScrollDelta(
    @JvmField val value: Long,
    @JvmField val timeMillis: Long,
    @JvmField val applyImmediately: Boolean,
) {
    /** This turn and [other] as one: their scrolls added, at the later time. */
    fun merge(other: WheelScrollDelta): WheelScrollDelta =
        WheelScrollDelta(
            OffsetUtils.plus(value, other.value),
            maxOf(timeMillis, other.timeMillis),
            applyImmediately || other.applyImmediately,
        )
}
