package unnamed

/**
 * A chat as the chat list's search offers it: the chat, whether the search words are in its
 * title ([e]), and whether it is a temporary chat ([f]), which the list keeps nowhere.
 */
class SearchHit(
    @JvmField val chat: ChatSummary,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
)
