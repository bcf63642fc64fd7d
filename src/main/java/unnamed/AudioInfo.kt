package unnamed

/** The voice-call options: models and voices, defaults, and today's limits. */
data class AudioInfo(
    @JvmField val active: Boolean,
    @JvmField val options: List<VoiceModel>,
    @JvmField val voices: List<LabeledOption>,
    @JvmField val defaultModel: String?,
    @JvmField val defaultVoice: String?,
    @JvmField val maxSeconds: Int,
    @JvmField val remainingSeconds: Int,
    @JvmField val credit: Long?,
    @JvmField val unlimited: Boolean,
)
