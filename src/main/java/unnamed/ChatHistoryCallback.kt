package unnamed

import org.json.JSONObject

/** Receives a chat's raw messages reply after it was parsed, for example to cache it. */
fun interface ChatHistoryCallback {
    fun onResult(data: JSONObject)
}
