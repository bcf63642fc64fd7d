package unnamed

/**
 * A saved item with its fields and its [history] of versions, newest first (DispatchLambda2
 * kind 27 puts a new version at the front, dropping the older one with the same id).
 */
class Metadata(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val order: Int,
    @JvmField val category: String?,
    @JvmField val language: String?,
    @JvmField val country: String?,
    @JvmField val score: Double,
    @JvmField val summary: String?,
    @JvmField val details: Any?,
    @JvmField val options: List<*>?,
    @JvmField val tags: List<*>?,
    @JvmField val status: String?,
    @JvmField val note: String?,
    @JvmField val settings: Any?,
    @JvmField val items: List<*>?,
    @JvmField val history: List<*>,
)

/** One version in a [Metadata]'s history. */
class ChatItem(@JvmField val id: String, @JvmField val text: String?, @JvmField val createdAt: String?)
