package unnamed.status

import org.json.JSONObject
import unnamed.optArray

/**
 * A server job's state as its status address answers it (StatusPoller's poll): its status and its
 * steps', each processing until the server reports it otherwise. unnamed.HistoryItem is another
 * class under this name (a style history's entry).
 */
class HistoryItem(@JvmField val status: String, @JvmField val steps: List<HistoryItem>) {
    /** Whether the server still works on it. */
    fun isProcessing(): Boolean = status == "pending" || status == "queued" || status == "running" || status == "processing"

    companion object {
        /** The state an answer's "status" and "steps" give. */
        @JvmStatic
        fun of(json: JSONObject): HistoryItem = HistoryItem(json.optString("status"), json.optArray("steps").map { of(it) })
    }
}
