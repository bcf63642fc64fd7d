package unnamed

/**
 * The scroll state of a lazy list: where it is ([position]), what it composed ahead
 * ([prefetcher]) and, once the list is laid out, how to make it measure again ([remeasurer]).
 * ResumableLambda body 6 jumps it to an item.
 */
class ListScrollState(firstVisibleIndex: Int, firstVisibleOffset: Int) {
    @JvmField
    val position = ScrollPosition(firstVisibleIndex, firstVisibleOffset)

    @JvmField
    val prefetcher = ListPrefetcher()

    /** Set by the list's layout when it is attached, null before. */
    @JvmField
    var remeasurer: Remeasurer? = null
}
