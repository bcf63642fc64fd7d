package unnamed

class TouchGestureJob(
    private val timeout: Long,
    private val event: GestureEvent,
) {
    suspend fun run(scope: PointerScope): GestureResult {
        val change = scope.awaitWithTimeout(timeout, GestureBlock(7, event))
        // the offset counts as set unless it holds the packed (NaN, NaN) marker
        return if (change != null && (event.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            GestureResult.Drag
        } else {
            // With no usable drag change, the first change of the current event decides between Up
            // and Cancel.
            val first = scope.handler.currentEvent.changes.first()
            if (isReleased(first)) {
                first.consume()
                GestureResult.Up
            } else {
                GestureResult.Cancel
            }
        }
    }
}

class SecondPressJob(
    private val firstUp: PointerChange,
) {
    suspend fun run(scope: PointerScope): PointerChange {
        scope.configuration()
        // a press only counts once at least 40 ms have passed since the first release
        val minUptime = firstUp.uptime + 40L
        var change: PointerChange
        // Presses that arrive before minUptime are dropped and waited past, not returned.
        do {
            change = scope.awaitPress()
        } while (change.uptime < minUptime)
        return change
    }
}
