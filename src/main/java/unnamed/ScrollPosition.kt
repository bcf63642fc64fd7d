package unnamed

/**
 * A list's scroll position: the first visible item's [index] and how far it is scrolled past
 * ([offset], pixels), both snapshot state so the list lays out again when they change, and the
 * key of that item ([lastKey]) so the position can follow it when items move.
 */
class ScrollPosition(index: Int, offset: Int) {
    @JvmField
    val index = Counter(index)

    @JvmField
    val offset = Counter(offset)

    @JvmField
    var lastKey: Any? = null

    /** Moves to item [index], [offset] pixels past its start. */
    fun update(index: Int, offset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        this.index.set(index)
        this.offset.set(offset)
    }
}
