package unnamed

/** One voice-call model with its price per minute. */
data class VoiceModel(
    @JvmField val tomanPerMinute: Long,
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val description: String,
)
