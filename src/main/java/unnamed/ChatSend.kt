package unnamed

import androidx.compose.runtime.MutableState

/** The brand and product (ids) an answer speaks for, or null for the plain voice. */
typealias ReplyMode = kotlin.Pair<*, *>?

/**
 * The chat models once GET chats/models answered: while they are there a message goes out as a
 * reply with the chosen model and options, before that (or without them) as a plain message.
 */
typealias ReplyTarget = ChatModelList

/** The answer of a send as the chat shows it: its text, the question it answers and its id. */
internal fun parseMessage(text: String, prompt: String, id: Long?) =
    ChatListItem(text = text, messageId = prompt, replyToMessageId = id)

/** Whether the chat is a temporary one (kept nowhere, left out of the chat list). */
internal fun MutableState<Boolean>.isTemporaryChat() = value

/**
 * Hears a reply's text as it streams and shows it under the question: DispatchingFunction kind 5
 * (the reply's [StreamState], the throttle's [TouchState], the messages with the question, the
 * question, the messages' state).
 */
typealias ReplyListener = DispatchingFunction
