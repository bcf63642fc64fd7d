package unnamed

/** One page of the library, the page number and count, and the number of items of each kind. */
data class LibraryPage(
    @JvmField val items: List<Attachment>,
    @JvmField val pageIndex: Int,
    @JvmField val pageCount: Int,
    @JvmField val counts: Map<String, Int>,
) {
    /** The page number, under the name that MultiVariantSuspendLambda's paging reads. */
    val page: Int get() = pageIndex

    /** How many items the library holds over all kinds. */
    val total: Int get() = counts.values.sum()
}
