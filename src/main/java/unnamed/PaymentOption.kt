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
)
