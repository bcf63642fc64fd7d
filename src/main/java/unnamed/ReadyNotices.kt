package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** One round of the ready watcher's poll, for code that polls outside the watcher's own loop. */
object ReadyNotices {
    /** The kinds polled when no job is known to be waiting; the same as the watcher's. */
    private val allKinds = setOf("image", "video", "trend", "music")

    /**
     * Asks the server once which jobs are running and which became ready or failed: for the kinds
     * of the jobs the watcher saved as waiting ("ready_watcher" preferences, ids "kind:id"), or
     * for every kind when none is saved. Returns the notices, or null when the server has no
     * jobs list. Called with the caller's continuation last.
     */
    @JvmStatic
    fun pollReadyItems(context: Context, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            val waiting = context.getSharedPreferences("ready_watcher", Context.MODE_PRIVATE)
                .getStringSet("waiting", null).orEmpty()
            val kinds = waiting.map { it.substringBefore(':') }.toSet().ifEmpty { allKinds }
            ApiClient(AppStorage(context.applicationContext), null).fetchNotices(kinds)
        }
}
