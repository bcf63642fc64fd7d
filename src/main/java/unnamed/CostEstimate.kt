package unnamed

/**
 * The estimated cost of a Chandhoosh debate in Toman, as a range from [minCost] to [maxCost], and
 * the wallet [balance] (null when the backend does not say, kept apart from a real zero).
 */
class CostEstimate(
    lowToman: Long,
    highToman: Long,
    balanceToman: Long?,
) {
    @JvmField val minCost: Long = lowToman
    @JvmField val maxCost: Long = highToman
    @JvmField val balance: Long? = balanceToman
}
