package unnamed

/** One transaction item as the API client reads it from the server's JSON. */
data class TransactionItem(
    @JvmField val id: Long,
    @JvmField val incoming: Boolean,
    @JvmField val title: String,
    @JvmField val detail: String?,
    @JvmField val amountToman: Long,
    @JvmField val balanceAfterToman: Long,
    @JvmField val createdAt: String?,
)
