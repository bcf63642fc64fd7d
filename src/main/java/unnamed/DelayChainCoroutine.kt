package unnamed

/**
 * Passes [arg] through [ScrollableController.measureState] and
 * [ScrollableController.performFling], then settles the remainder, and
 * returns [arg] combined with what is left after settling.
 */
internal suspend fun ScrollableController.delayChainCoroutine(
    arg: TimeValue,
): TimeValue {
    val controller = this
    val accumulator = arg
    // The measured result is added to the input before the fling, so the fling sees both.
    val elapsed = controller.measureState.measure(accumulator)
    val available = accumulator + elapsed
    val velocity = controller.performFling(available.packedValue)
    val settled = controller.measureState.settle(available + velocity, velocity)
    // The result is the input plus the fling velocity and the settled remainder.
    return accumulator + (velocity + settled)
}
