package unnamed.chat

import org.json.JSONObject

/**
 * One attachment of the message being written (the chat's meaning of the name): its kind
 * ("image", "doc" or "media"), the id the chat's list knows it by, its file name ([text]), the
 * server's id for it once uploaded ([title], blank while the upload runs) and an image's bytes to
 * show it by.
 */
data class ChatMessage(
    @JvmField val type: String,
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val title: String,
    @JvmField val preview: ByteArray?,
) {
    /** What the reply request carries for it: the uploaded file's id, kind and name; null until the upload is in. */
    val content: Any?
        get() = if (title.isBlank()) null else JSONObject().put("id", title).put("kind", type).put("name", text)
}
