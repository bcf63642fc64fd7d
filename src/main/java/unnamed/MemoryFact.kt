package unnamed

/** One remembered fact about the user. */
data class MemoryFact(
    @JvmField val id: Long,
    @JvmField val content: String,
)
