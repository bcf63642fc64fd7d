package unnamed

/** One assistant state as the API client reads it from the server's JSON. */
data class AssistantState(
    @JvmField val open: Boolean,
    @JvmField val signedIn: Boolean,
    @JvmField val voiceNotes: Boolean,
    @JvmField val ticketing: Boolean,
    @JvmField val maxChars: Int,
    @JvmField val voiceSecs: Int,
    @JvmField val suggestions: List<String>,
    @JvmField val remaining: Int,
    @JvmField val memory: Boolean,
)
