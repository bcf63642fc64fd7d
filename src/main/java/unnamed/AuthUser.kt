package unnamed

/** One auth user as the API client reads it from the server's JSON. */
data class AuthUser(
    @JvmField val available: Boolean,
    @JvmField val canInvite: Boolean,
    @JvmField val seats: Int,
    @JvmField val used: Int,
    @JvmField val members: List<TeamMember>,
)
