package unnamed

/** What the subtitle style editor offers: templates, fonts, modes, colours, ranges, export settings and saved styles. */
data class SubtitleStyleCatalog(
    @JvmField val default: String,
    @JvmField val groups: List<LabeledOption>,
    @JvmField val templates: List<SubTemplate>,
    @JvmField val fonts: List<LabeledOption>,
    @JvmField val modes: List<ModeOption>,
    @JvmField val palette: List<String>,
    @JvmField val ranges: Map<String, NumericRange>,
    @JvmField val qualities: List<Int>,
    @JvmField val fps: List<Int>,
    @JvmField val aspects: List<String>,
    @JvmField val savedStyles: List<Style>,
    @JvmField val blocks: Map<String, List<LabeledOption>>,
    @JvmField val fontFaces: List<FontFace>,
    @JvmField val fontGroups: List<LabeledOption>,
    @JvmField val tagSamples: List<String>,
)
