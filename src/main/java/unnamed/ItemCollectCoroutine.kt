package unnamed

suspend fun collectItem(
    collector: SuspendAction<Any?>,
    item: Any?,
    wrapper: SuspendFunction
) {
    // The item goes through wrapper first; its result is what the collector receives.
    collector.performSuspend(wrapper(item))
}
