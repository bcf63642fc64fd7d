package unnamed

/** The subtitle screen's data: languages, price per minute, upload limits, the user's subtitles and the style presets. */
data class JobState(
    @JvmField val languages: List<ChoiceItem>,
    @JvmField val pricePerMinute: Double?,
    @JvmField val chunkKb: Int,
    @JvmField val maxSizeMb: Int,
    @JvmField val items: List<SubtitleItem>,
    @JvmField val templates: List<LanguageItem>,
)
