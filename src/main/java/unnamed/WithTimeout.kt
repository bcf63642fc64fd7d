package unnamed

/** Time limits on gesture code waiting for pointer events on a [GestureScope]. */
object WithTimeout {
    /**
     * Runs [block] on [scope]; a wait for an event still running after [timeMillis] ends with a
     * [GestureTimeoutException] ([withTimeLimit]).
     */
    @JvmStatic
    suspend fun await(scope: GestureScope, timeMillis: Long, block: ElapsedRecord): GestureEvent? =
        scope.withTimeLimit(timeMillis, block)
}

/** [WithTimeout] that answers null when the time runs out. */
object WithTimeoutOrNull {
    /**
     * Waits, for at most the long-press timeout, until the pointers are released in the Main
     * pass, and gives that change; null when the time runs out first or another detector
     * consumed the gesture.
     */
    @JvmStatic
    suspend fun withTimeoutOrNull(scope: GestureScope): GestureEvent? = try {
        WithTimeout.await(scope, scope.viewConfig.longPressTimeout, ElapsedRecord(EventPass.Main, null, 1))
    } catch (e: GestureTimeoutException) {
        null
    }
}
