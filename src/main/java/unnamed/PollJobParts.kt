package unnamed

import androidx.compose.runtime.mutableStateMapOf

/*
 * What the polls of PollLoopJob.kt read and keep: a subtitle project's noise-removal job by its
 * key (the project's id), and a desktop task's state.
 */

/** The noise-removal job statuses last read, by the subtitle project's id as text. */
class StatusCache {
    @JvmField val statuses: MutableMap<String, JobStatus> = mutableStateMapOf()
}

/** The noise-removal job of the subtitle project [key] (GET subtitles/{id}/denoise); null when the answer holds none. */
suspend fun fetchJobStatus(api: ApiClient, key: String): JobStatus? = api.updateOcrProgress(key.toLong())

/** Told once a polled job settles: what it charged shows in the balance, read again. */
object StatusListener {
    @JvmStatic
    suspend fun onSettled(api: ApiClient) = StatusRefresher.refresh(api)
}

/** A desktop task's state as ItemPollJob polls it (pending while [Item.isPending]). */
typealias ItemStatus = Item
