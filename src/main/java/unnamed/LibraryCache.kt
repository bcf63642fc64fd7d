package unnamed

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * The kept copy of the library's first page: the last unfiltered first page the server sent, with
 * the time it was kept, so the library can still be shown when the server can't be reached.
 */
object LibraryCache {
    /** Where the kept copy lives, below the app's files directory. */
    const val KEPT_PATH = "kept/library.json"

    /** Keeps [response] (a first library page as the server sent it) with the current time ([keepPage]). */
    fun keep(context: Context, response: JSONObject) = keepPage(context, KEPT_PATH, response)

    /**
     * Keeps [response] (a first page as the server sent it) with the current time at [path] below
     * the app's files directory. It is written to a sibling .tmp file first and moved in place, so
     * a reader never sees half a copy; a copy that can't be written leaves the earlier one, and the
     * load goes on without it.
     */
    fun keepPage(context: Context, path: String, response: JSONObject) {
        val file = File(context.applicationContext.filesDir, path)
        val temp = File(file.parentFile, file.name + ".tmp")
        try {
            file.parentFile?.mkdirs()
            val kept = JSONObject().put("saved_at", System.currentTimeMillis()).put("page", response)
            temp.writeText(kept.toString())
            if (!temp.renameTo(file)) {
                temp.copyTo(file, overwrite = true)
            }
        } catch (e: IOException) {
            // Keeping the copy is best effort.
        } finally {
            temp.delete()
        }
    }

    /**
     * Reads a kept copy written by [keep]: the page and the time (System.currentTimeMillis) it was
     * kept. Null for no text or text that is not such a copy.
     */
    fun parse(text: String?): kotlin.Pair<LibraryPage, Long>? =
        readKept(text)?.let { (page, savedAt) -> ApiResponseParser.parseItemsPage(page) to savedAt }

    /** The page and the time of a copy written by [keepPage]; null for no text or text that is not such a copy. */
    fun readKept(text: String?): kotlin.Pair<JSONObject, Long>? {
        if (text.isNullOrBlank()) return null
        return try {
            val kept = JSONObject(text)
            val page = kept.optJSONObject("page") ?: return null
            page to kept.optLong("saved_at")
        } catch (e: JSONException) {
            null
        }
    }
}
