package unnamed

/**
 * A rectangle given by float left, top, right and bottom edges, under the name the error mapper's
 * bounds helpers use for it.
 */
typealias FloatRect = BoundsRect
