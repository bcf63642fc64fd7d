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
) {
    /** Whether calls are open to this account: [active] under the call start's name. */
    @JvmField val enabled: Boolean = active

    /** Today's seconds left ([remainingSeconds]); a call starts only while some are left. */
    @JvmField val count: Int = remainingSeconds
}
