package unnamed

/**
 * My referral as the API client reads it from the server's JSON: my code and link, what I get of
 * a friend's purchases (first only, or each one for some days), what the friend gets, the stats,
 * and whether I may still enter an inviter's code.
 */
data class ReferralInfo(
    @JvmField val code: String,
    @JvmField val link: String,
    @JvmField val rewardPercent: Double,
    @JvmField val friendBonusPercent: Double,
    @JvmField val firstPurchaseOnly: Boolean,
    @JvmField val rewardDays: Int,
    @JvmField val invitedCount: Int,
    @JvmField val purchasedCount: Int,
    @JvmField val earnedCredit: Long,
    @JvmField val canRedeemCode: Boolean,
    @JvmField val hasInviter: Boolean,
)
