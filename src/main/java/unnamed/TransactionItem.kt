package unnamed

/** One transaction item as the API client reads it from the server's JSON; [pending] while the server has not settled it (a top-up waiting on its gateway). */
data class TransactionItem(
    @JvmField val id: Long,
    @JvmField val incoming: Boolean,
    @JvmField val title: String,
    @JvmField val detail: String?,
    @JvmField val amountToman: Long,
    @JvmField val balanceAfterToman: Long,
    @JvmField val createdAt: String?,
    @JvmField val pending: Boolean = false,
)
