package unnamed

/**
 * The speech settings' ranges and choices as the API client reads them from the server's JSON
 * (the speed's range and default, the emotions and languages, and the pronunciation list's
 * longest length and word length).
 */
data class VcTsSettings(
    @JvmField val speedMin: Float,
    @JvmField val speedMax: Float,
    @JvmField val speedDef: Float,
    @JvmField val emotions: ArrayList<LabeledOption>,
    @JvmField val languages: ArrayList<LabeledOption>,
    @JvmField val pauses: List<Double>,
    @JvmField val sounds: List<LabeledOption>,
    @JvmField val maxWords: Int,
    @JvmField val wordLength: Int,
) {
    /** The names the settings editor (WordEditorLambda) reads: the speed's range, the emotions, the list's longest length. */
    @JvmField val min: Float = speedMin
    @JvmField val max: Float = speedMax
    @JvmField val tones: ArrayList<LabeledOption> = emotions
    @JvmField val maxItems: Int = maxWords

    /**
     * The speech settings a text starts with and «بازگشت به حالتِ عادی» goes back to: the default
     * speed, the emotion taken from the text, the first language ("auto" when none), no words.
     */
    fun defaultSpeech(): SpeechSettings = SpeechSettings(speedDef, "", languages.firstOrNull()?.value ?: "auto", emptyList())
}
