package unnamed

/** The voiceover screen's options: models, voices and languages per model, the default language and speeds. */
data class VoiceoverOptions(
    @JvmField val models: List<VoiceoverModel>,
    @JvmField val voicesByModel: Map<String, List<VoiceOption>>,
    @JvmField val languagesByModel: Map<String, List<ChoiceItem>>,
    @JvmField val defaultLanguage: String,
    @JvmField val speeds: List<ChoiceItem>,
)
