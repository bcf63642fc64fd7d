package unnamed

/** One referral as the API client reads it from the server's JSON. */
data class Referral(
    @JvmField val code: String,
    @JvmField val link: String,
    @JvmField val percent: Double,
    @JvmField val friendPercent: Double,
    @JvmField val firstOnly: Boolean,
    @JvmField val windowDays: Int,
    @JvmField val invited: Int,
    @JvmField val payingFriends: Int,
    @JvmField val earnedToman: Long,
    @JvmField val canEnterCode: Boolean,
    @JvmField val hasInviter: Boolean,
)
