package unnamed

/**
 * What is loaded about an item besides its project: its link, null while it has none. A subtitle
 * burn sends the tag text only for an item that has a link.
 */
data class ItemDetails(
    @JvmField val url: String?,
)
