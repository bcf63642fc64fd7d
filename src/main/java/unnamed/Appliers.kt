package unnamed

/** The policy a layout node measures and places its children with ([MeasurePolicy]). */
typealias Appliers = MeasurePolicy
