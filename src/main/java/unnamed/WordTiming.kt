package unnamed

/** One word of a subtitle sentence with its start and end in seconds. */
data class WordTiming(
    @JvmField val text: String,
    @JvmField val start: Double,
    @JvmField val end: Double,
)
