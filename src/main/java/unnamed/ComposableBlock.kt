package unnamed

/** The content block of a layout node: a composable lambda ([ComposableContent]). */
typealias ComposableBlock = ComposableContent
