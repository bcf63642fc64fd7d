package unnamed

/** One wallet transactions as the API client reads it from the server's JSON. */
data class WalletTransactions(
    @JvmField val items: List<FormDetails>,
    @JvmField val hasMore: Boolean,
    @JvmField val balanceToman: Long?,
    @JvmField val expiresAt: String?,
    @JvmField val spentToman: Long?,
    @JvmField val windowDays: Int,
    @JvmField val breakdown: List<ToolSpend>,
)
