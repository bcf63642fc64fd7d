package unnamed

import org.json.JSONObject

/** Keeps the raw reply of the unfiltered first page of chats, to show it before the next load. */
fun interface ChatCache {
    fun store(response: JSONObject)
}
