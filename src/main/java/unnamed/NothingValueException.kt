package unnamed

/**
 * Thrown where a call typed to return Nothing came back normally, for example a wait that only
 * ends by cancellation; it marks a broken contract, not a condition to recover from.
 */
class NothingValueException : RuntimeException("A call that never returns normally returned a value")
