package unnamed

/** How a cloned voice reads a text: speed, emotion, language and per-word pronunciations. */
data class SpeechSettings(
    @JvmField val speed: Float,
    @JvmField val emotion: String,
    @JvmField val language: String,
    @JvmField val words: List<WordReplacement>,
)
