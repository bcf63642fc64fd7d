package unnamed

import org.json.JSONObject

/** Receives the events of a Chandhoosh session stream, one JSON object per line of the stream. */
fun interface StreamListener {
    fun onEvent(event: JSONObject)
}
