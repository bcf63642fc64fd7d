package unnamed

/**
 * One line of the wallet (GET wallet) as MarketSections.DetailsCard shows it: its title, whether it
 * is a credit, the tool or source it came from, its time, the amount and the balance after it;
 * [pending] while the server has not settled it (a top-up waiting on its gateway).
 */
data class FormDetails(
    @JvmField val id: Long,
    @JvmField val credit: Boolean,
    @JvmField val title: String,
    @JvmField val source: String?,
    @JvmField val amount: Long,
    @JvmField val balance: Long,
    @JvmField val timestamp: String,
    @JvmField val pending: Boolean = false,
)
