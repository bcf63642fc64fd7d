package unnamed

import kotlin.Pair

/** One chat model as the API client reads it from the server's JSON. */
data class ChatModel(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val available: Boolean,
    @JvmField val free: Boolean,
    @JvmField val family: String?,
    @JvmField val tags: List<String>,
    @JvmField val perMessage: Long,
    @JvmField val badges: List<Pair<String, String>>,
)
