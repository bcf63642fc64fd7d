package unnamed

/** One desktop device as the API client reads it from the server's JSON. */
data class DesktopDevice(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val online: Boolean,
)
