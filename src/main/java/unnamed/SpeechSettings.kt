package unnamed

/** How a cloned voice reads a text: speed, emotion, language and per-word pronunciations. */
data class SpeechSettings(
    @JvmField val speed: Float,
    @JvmField val emotion: String,
    @JvmField val language: String,
    @JvmField val words: List<WordReplacement>,
) {
    /** The names the settings editor (WordEditorLambda) reads: the speed, the emotion, the pronunciation list. */
    @JvmField val sliderValue: Float = speed
    @JvmField val tone: String = emotion
    @JvmField val items: List<WordReplacement> = words
}
