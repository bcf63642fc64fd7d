package unnamed

/**
 * A store whose entries are chained in order through a link table, so a walk over it (see
 * [IndexedWalkCoroutine]) visits them from [Table.head] onwards in chain order.
 */
class LinkedStore(@JvmField val table: Table) {

    /**
     * The slots of the store: [values] holds the entry of each index and [links] its link word,
     * whose bits 31 to 61 give the index of the following entry. Int.MAX_VALUE as an index ends
     * the chain; [head] is the index of the first entry, Int.MAX_VALUE when the chain is empty.
     */
    class Table(
        @JvmField val values: Array<Any?>,
        @JvmField val links: LongArray,
        @JvmField val head: Int,
    )
}
