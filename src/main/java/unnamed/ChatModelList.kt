package unnamed

import kotlin.Pair

/** One chat model list as the API client reads it from the server's JSON. */
data class ChatModelList(
    @JvmField val default: String,
    @JvmField val models: List<ChatModel>,
    @JvmField val freeRemaining: Int?,
)
