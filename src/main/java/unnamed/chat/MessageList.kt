package unnamed.chat

/** The attachments of the message being written, as the upload updates them (the chat's meaning of the name). */
typealias MessageList = MutableList<ChatMessage>
