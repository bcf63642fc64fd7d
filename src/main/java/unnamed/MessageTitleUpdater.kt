package unnamed

import android.content.Context
import android.widget.Toast
import unnamed.chat.MessageList

// Sends the message to the server and updates the matching list entry with the returned
// text and title; on failure the entry is removed and the error is shown.
class MessageTitleUpdater(
    private val client: ApiClient,
    private val sessionId: Long,
    private val payload: ByteArray,
    private val key: String,
    private val text: String,
    private val messages: MessageList,
    private val context: Context,
    private val messageId: Long,
) {
    suspend operator fun invoke() {
        try {
            val delta = client.sendAttachment(text, payload, key, sessionId)
            // The entry may have been removed while the request was in flight; if no entry
            // matches, the server result is dropped.
            val index = messages.indexOfFirst { it.id == messageId }
            if (index >= 0) {
                val current = messages[index]
                // A blank returned text keeps the locally sent text, but the title is always
                // replaced with the returned one.
                val newText = if (delta.text.isBlank()) text else delta.text
                messages[index] = current.copy(text = newText, title = delta.title)
            }
        } catch (e: ApiException) {
            // Removes every entry with this id. Exceptions other than ApiException are not caught
            // and reach the caller.
            messages.removeAll { it.id == messageId }
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }
}
