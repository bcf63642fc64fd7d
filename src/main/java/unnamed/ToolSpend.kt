package unnamed

/** What the user spent on one tool within the wallet's window, in toman. */
data class ToolSpend(
    @JvmField val label: String,
    @JvmField val totalToman: Long,
)
