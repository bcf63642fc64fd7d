package unnamed

/** One voiceover model as the API client reads it from the server's JSON. */
data class VoiceoverModel(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val engine: String,
    @JvmField val supportsSpeed: Boolean,
    @JvmField val supportsInstructions: Boolean,
    @JvmField val supportsExpressiveness: Boolean,
    @JvmField val maxChars: Int,
)
