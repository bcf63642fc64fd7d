package unnamed

/** The price option the user picked and the total shown for it, sent so the server can refuse a changed price. */
data class PriceOption(
    @JvmField val option: String,
    @JvmField val expectedTotal: Double,
)
