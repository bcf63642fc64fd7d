package unnamed

import android.content.Context
import org.json.JSONArray
import java.io.File

/** Told once a chat is gone on the server and from this device (PreferenceRetryTask case 1). */
fun interface ChatDeletedListener {
    fun onDeleted()
}

/**
 * Drops the chat [chatId] from what this device keeps of the chats: the kept copy of the chat
 * list ([ChatListCache]), so an offline start no longer shows a deleted chat.
 */
fun Context.clearChatData(chatId: Long) {
    val text = File(applicationContext.filesDir, ChatListCache.KEPT_PATH).takeIf { it.isFile }?.readText()
    val (page, _) = LibraryCache.readKept(text) ?: return
    val chats = page.optJSONArray("chats") ?: return
    val left = JSONArray()
    for (i in 0 until chats.length()) {
        val chat = chats.optJSONObject(i)
        if (chat == null || chat.optLong("id") != chatId) left.put(chats.opt(i))
    }
    ChatListCache.keep(this, page.put("chats", left))
}
