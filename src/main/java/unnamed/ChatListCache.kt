package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * The kept copy of the chat list: the last unfiltered first page of chats the server sent, with
 * the time it was kept, so the chats can still be shown when the server can't be reached. It is
 * kept the way [LibraryCache] keeps the library's first page.
 */
object ChatListCache {
    /** Where the kept copy lives, below the app's files directory. */
    const val KEPT_PATH = "kept/chats.json"

    /** Keeps [response] (a first page of chats as the server sent it) with the current time. */
    fun keep(context: Context, response: org.json.JSONObject) = LibraryCache.keepPage(context, KEPT_PATH, response)

    /**
     * Reads the copy written by [keep]: the page and the time (System.currentTimeMillis) it was
     * kept. Null when there is none or it is not such a copy.
     */
    fun read(context: Context): kotlin.Pair<ChatListPage, Long>? {
        val text = try {
            File(context.applicationContext.filesDir, KEPT_PATH).takeIf { it.isFile }?.readText()
        } catch (e: IOException) {
            null
        }
        val (page, savedAt) = LibraryCache.readKept(text) ?: return null
        return try {
            ApiResponseParser.parseChatList(page) to savedAt
        } catch (e: ApiException) {
            // A chat without a usable id fails the whole page.
            null
        }
    }
}
