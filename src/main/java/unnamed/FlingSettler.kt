@file:JvmName("FlingSettler")

package unnamed

/**
 * Flings the controller's scroll from the packed [velocity] once a drag ends, and answers the
 * velocity the fling left over ([ScrollableController.performFling]).
 */
suspend fun ScrollableController.settle(velocity: Long): Velocity = performFling(velocity)
