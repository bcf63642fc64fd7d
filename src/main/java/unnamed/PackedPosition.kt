package unnamed

/**
 * A point in a layout packed into one long, the x float's bits in the high 32 bits and the y
 * float's in the low ones, so it can be handed on without allocating.
 */
class PackedPosition(@JvmField val packed: Long)
