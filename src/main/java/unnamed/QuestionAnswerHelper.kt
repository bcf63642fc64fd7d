package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.chat.ChatMessage

/** The chat's attachments of the message being written ([AttachmentLoader]'s sends). */
object QuestionAnswerHelper {
    /**
     * Adds the picked file to [attachments] at once, under its [fileName] (with [preview], an
     * image's bytes to show it by), then uploads it to the chat [chatId] in [scope]
     * ([MessageTitleUpdater]): the entry takes the server's id and goes with the next message, or
     * is removed with the error shown.
     */
    fun send(
        attachments: MutableList<ChatMessage>, scope: CoroutineScope, api: ApiClient, chatId: Long, context: Context,
        kind: String, bytes: ByteArray, mimeType: String, fileName: String, preview: ByteArray?,
    ) {
        val id = (attachments.maxOfOrNull { it.id } ?: 0L) + 1
        attachments.add(ChatMessage(kind, id, fileName, "", preview))
        scope.launch { MessageTitleUpdater(api, chatId, bytes, mimeType, fileName, attachments, context, id)() }
    }
}
