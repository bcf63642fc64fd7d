package unnamed

/** A word and how the voice should say it. */
data class WordReplacement(
    @JvmField val word: String,
    @JvmField val say: String,
)
