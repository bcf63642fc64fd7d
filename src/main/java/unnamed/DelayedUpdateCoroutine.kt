package unnamed

/**
 * Stops the answer being written to message [end] of chat [start] (its text so far dropped), then
 * counts [counterState] up so what shows the chat reads it again.
 */
suspend fun delayedUpdate(
    repository: ApiClient,
    start: Long,
    end: Long,
    counterState: Counter
) {
    // Failures are ignored; the state is updated either way.
    runCatching { repository.stopMessage(start, end, "") }
    // Runs whether or not the request succeeded, since runCatching swallows its failure.
    counterState.setCount(counterState.count() + 1)
}
