package unnamed

/** One vc ts settings as the API client reads it from the server's JSON. */
data class VcTsSettings(
    @JvmField val speedMin: Float,
    @JvmField val speedMax: Float,
    @JvmField val speedDef: Float,
    @JvmField val emotions: List<LabeledOption>,
    @JvmField val languages: List<LabeledOption>,
    @JvmField val pauses: List<Double>,
    @JvmField val sounds: List<LabeledOption>,
    @JvmField val maxWords: Int,
    @JvmField val wordLength: Int,
)
