package unnamed

/** A word and how the voice should say it. */
data class WordReplacement(
    @JvmField val word: String,
    @JvmField val say: String,
) {
    /** The names the settings editor's rows read: the word and how it is said. */
    @JvmField val label: String = word
    @JvmField val description: String = say
}
