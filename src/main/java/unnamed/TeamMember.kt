package unnamed

/** One team member as the API client reads it from the server's JSON. */
data class TeamMember(
    @JvmField val id: Long,
    @JvmField val email: String,
    @JvmField val name: String?,
    @JvmField val status: String,
    @JvmField val dailyLimit: Double?,
) : Product(name, email) {
    /** The member's login (email) and daily limit under the names MarketSections.ProductItem reads. */
    @JvmField val login: String = email
    @JvmField val amount: Double? = dailyLimit
}
