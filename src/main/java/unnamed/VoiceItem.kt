package unnamed

/** One cloned voice of the user. */
data class VoiceItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val status: String,
    @JvmField val sample: String?,
    @JvmField val created: String,
)
