package unnamed

/** One remembered fact about the user. */
data class MemoryItem(
    @JvmField val id: Long,
    @JvmField val text: String,
)
