package unnamed

/** The fling velocity that passes through a nested-scroll fling chain. */
typealias TimeValue = Velocity
