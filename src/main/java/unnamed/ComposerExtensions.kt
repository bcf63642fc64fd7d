package unnamed

// Composer and composable-lambda calls under the names some Kotlin callers use.

/** Ends a node group when [isNode] is true, else any other group ([Composer.end]). */
fun Composer.endReplaceableGroup(isNode: Boolean) = end(isNode)

/** Runs this composable lambda at the current place with the caller's changed flags. */
fun ComposableContent.content(composer: Composer, changed: Int) {
    invoke(composer, changed)
}
