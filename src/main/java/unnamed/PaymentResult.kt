package unnamed

import kotlin.Pair

/** One payment result as the API client reads it from the server's JSON. */
data class PaymentResult(
    @JvmField val packages: List<PaymentOption>,
    @JvmField val customMinToman: Long,
    @JvmField val customMaxToman: Long?,
    @JvmField val tomanPerCredit: Int,
    @JvmField val note: String,
)
