package unnamed

/** Reply of a debate start that the backend holds until the user confirms the estimated cost [data]. */
data class CostConfirmRequired(@JvmField val data: CostEstimate)
