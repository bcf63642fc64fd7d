package unnamed

/** The messages of chats opened in this run, by chat id, so reopening a chat shows them at once. */
object MessageStore {
    @JvmField
    val cache = LinkedHashMap<Long, List<ChatTurn>>()
}
