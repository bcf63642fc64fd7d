package unnamed

import kotlin.Pair

/** One payment option as the API client reads it from the server's JSON. */
data class PaymentOption(
    @JvmField val key: String,
    @JvmField val creditsText: String,
    @JvmField val priceToman: Long,
    @JvmField val popular: Boolean,
    @JvmField val lines: List<Pair<String, String>>,
    @JvmField val creditsToman: Long?,
) {
    /** The package under the names the top-up screen's cards read: its key, price, credits and flag. */
    @JvmField val id: String = key
    @JvmField val amount: Long = priceToman
    @JvmField val title: String = creditsText
    @JvmField val featured: Boolean = popular
    /** The card's badge: the server's popular package is marked so. */
    @JvmField val badge: String? = if (popular) "پرطرفدار" else null
}
