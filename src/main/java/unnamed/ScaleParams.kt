package unnamed

/**
 * How a scrollable flings. [performFling] moves the scroll through [scope] starting at
 * [initialVelocity] pixels per second along the axis until it comes to rest or the scope stops
 * taking deltas, and returns the velocity that is left over.
 */
interface ScaleParams : rr0 {
    suspend fun performFling(scope: FloatInterpolator, initialVelocity: Float): Float
}

/** How a fling of [ScaleParams] slows down: the default friction. */
val ScaleParams.spec: DecaySpec get() = DecaySpec()
