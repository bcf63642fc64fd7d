package unnamed

/**
 * A list that loads its items from the server page by page, on demand: the list screens ask it
 * for what lies past the last item they show.
 */
interface PageSource {
    /** Loads [count] items starting at index [start] (a count past the end means "to the end"). */
    suspend fun loadRange(start: Int, count: Int)

    /** Loads the one item at [index]. */
    suspend fun loadItem(index: Int)
}
