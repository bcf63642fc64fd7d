package unnamed

/** One image in the user's image history, with its queue position while it is being made. */
data class ItemWithFlag(
    @JvmField val id: String,
    @JvmField val imageUrl: String?,
    @JvmField val prompt: String,
    @JvmField val model: String,
    @JvmField val statusLabel: String,
    @JvmField val pending: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val queueInfo: QueueInfo?,
    @JvmField val previewUrl: String?,
    /** A failed job whose cost went back to the user's credit. */
    @JvmField val refunded: Boolean = false,
)
