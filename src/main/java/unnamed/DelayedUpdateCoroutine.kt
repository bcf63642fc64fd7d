package unnamed

suspend fun delayedUpdate(
    repository: ApiClient,
    start: Long,
    end: Long,
    counterState: CounterState
) {
    // Failures are ignored; the state is updated either way.
    runCatching { repository.requestRange(start, end, "") }
    // Runs whether or not the request succeeded, since runCatching swallows its failure.
    levelLabels.update(counterState, 1)
}
