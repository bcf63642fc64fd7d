package unnamed

/** One signed-in device of the user. */
data class DeviceSession(
    @JvmField val id: Long,
    @JvmField val device: String,
    @JvmField val lastUsedAt: String?,
    @JvmField val current: Boolean,
)
