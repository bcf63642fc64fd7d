package unnamed

import kotlin.Pair

/** One credit product as the API client reads it from the server's JSON. */
data class CreditProduct(
    @JvmField val sku: String,
    @JvmField val creditToman: Long,
    @JvmField val expiryDays: Int,
    @JvmField val priceToman: Long,
    @JvmField val estimateText: String?,
    @JvmField val lines: List<Pair<String, String>>,
)
