package unnamed

/**
 * Where a walk over a [LinkedStore] stands: [currentIndex] is the index of the entry it emitted
 * last (-1 before the first), so the walk's user can act on the current entry.
 */
class IterationCursor {
    @JvmField
    var currentIndex: Int = -1
}
