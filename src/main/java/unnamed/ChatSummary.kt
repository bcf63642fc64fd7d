package unnamed

/** A chat's id and title (chat lists, a new or renamed chat). */
data class ChatSummary(
    @JvmField val id: Long,
    @JvmField val title: String,
)
