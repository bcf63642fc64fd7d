package unnamed

/** One Chandhoosh role a debate seat can take: its id (sent with the seat) and its label. */
data class RoleItem(
    @JvmField val id: String,
    @JvmField val label: String,
)
