package unnamed

/** One page of the user's chats. */
data class ChatListPage(
    @JvmField val chats: List<ChatSummary>,
    @JvmField val hasMore: Boolean,
)
