package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * The item compositions a list has asked for ahead of scrolling; a jump elsewhere drops them all,
 * since they were for the items near the old position.
 */
class ListPrefetcher {
    private val scheduled = ArrayList<DisposableHandle>()

    /** The index the next prefetch is for, or null when none is planned. */
    @JvmField
    var pending: Any? = null

    /** Keeps [handle] until it runs or is dropped. */
    fun add(handle: DisposableHandle) {
        synchronized(scheduled) { scheduled.add(handle) }
    }

    /** Drops every prefetch that is still waiting. */
    fun cancelAll() {
        val dropped = synchronized(scheduled) {
            val copy = ArrayList(scheduled)
            scheduled.clear()
            copy
        }
        dropped.forEach { it.dispose() }
    }
}
