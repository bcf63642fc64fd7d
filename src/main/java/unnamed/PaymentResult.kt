package unnamed

import kotlin.Pair

/** One payment result as the API client reads it from the server's JSON. */
data class PaymentResult(
    @JvmField val packages: List<PaymentOption>,
    @JvmField val customMinToman: Long,
    @JvmField val customMaxToman: Long?,
    @JvmField val tomanPerCredit: Int,
    @JvmField val note: String,
) {
    /** The custom amount's bounds and the packages as ArrayList, under the names the top-up screen reads. */
    @JvmField val maxAmount: Long? = customMaxToman
    @JvmField val minAmount: Long = customMinToman
    @JvmField val options: ArrayList<PaymentOption> = ArrayList(packages)
}
