package unnamed

/** The modifier of a layout node: the toolkit's [Modifier]. */
typealias NodeModifier = Modifier
