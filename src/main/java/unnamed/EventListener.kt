package unnamed

/** The pass of a pointer event that a node is handed; see [EventPass]. */
typealias Pass = EventPass

/**
 * A pointer-input node that only watches the events going by (hover enter and exit, for example)
 * and keeps no gesture state measured in pixels: each pass comes to [onEvent], and a cut-off
 * stream to [onStop], so it can close what it opened.
 */
interface EventListener : PointerScopeHost {
    /** One pass of a pointer event; [time] is what the host hands on with it (the packed bounds). */
    fun onEvent(event: PointerEventData, pass: Pass, time: Long)

    /** The event stream was cut off: end what the node reported as going on. */
    fun onStop()

    override fun onPointerEvent(pointerEvent: PointerEventData, pass: EventPass, bounds: Long) =
        onEvent(pointerEvent, pass, bounds)

    override fun cancelPendingChanges() = onStop()

    /** A watching node measures nothing in pixels, so a new density leaves it as it is. */
    override fun onDensityChange() = Unit

    /** A watching node uses no slop or timeouts, so a new view configuration leaves it as it is. */
    override fun onViewConfigurationChange() = Unit
}
