package unnamed

/**
 * One model of the Chandhoosh catalog that a debate seat can use: its id, display name, a short
 * hint, and the price of one answer in Toman ([cost], null when the catalog gives none).
 */
class CatalogModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val hint: String,
    costToman: Long?,
) {
    /** Per-answer price in Toman, or null when unknown. */
    @JvmField val cost: Long? = costToman
}
