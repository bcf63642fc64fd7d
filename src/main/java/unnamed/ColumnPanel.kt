package unnamed

/** A support ticket draft made from an assistant conversation. */
data class ColumnPanel(
    @JvmField val subject: String,
    @JvmField val category: String,
    @JvmField val message: String,
)
