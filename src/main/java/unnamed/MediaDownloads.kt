package unnamed

import java.io.File
import kotlin.Pair
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.media.SnapshotState

/**
 * A media file played from a local copy: [requested] is the address asked for, [loaded] the
 * address with its downloaded copy once it is there. [MediaLoadCoroutine] case 0 runs its
 * downloads ([runDownloads]) and keeps what comes in ([keepDownloads]).
 */
class MediaLoadModel {
    @JvmField val requested = MutableStateFlow<String?>(null)
    @JvmField val loaded = MutableStateFlow<Pair<String, File>?>(null)
}

/** Downloads media files into [dir], one file an address. */
class DownloadWorker(private val dir: File) {
    private val client by lazy { OkHttpClient() }

    /** Downloads [url] (off the main thread), telling [onProgress] how far it got when the size is known. */
    suspend fun download(url: String, onProgress: (Float) -> Unit): File = withContext(Dispatchers.IO) {
        dir.mkdirs()
        val out = File(dir, Integer.toHexString(url.hashCode()) + "." + url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "bin"))
        client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP " + resp.code)
            val body = resp.body ?: throw IOException("empty body")
            val size = body.contentLength()
            body.byteStream().use { input ->
                out.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (size > 0) onProgress(done.toFloat() / size)
                    }
                }
            }
        }
        out
    }
}

/** The downloaded copies by address; past [maxBytes] in all, the oldest are deleted. */
class CacheStore(private val maxBytes: Long) {
    private val files = LinkedHashMap<String, File>()

    /** Keeps [file] as the copy of [url], deleting the oldest copies while the cache is too large. */
    fun put(url: String, file: File) {
        files.remove(url)
        files[url] = file
        while (files.size > 1 && files.values.sumOf { it.length() } > maxBytes) {
            val oldest = files.keys.first()
            files.remove(oldest)?.delete()
        }
    }
}

/**
 * Downloads each address that [model] is asked for, with its progress and failure in [snapshot],
 * and hands the copy to [model]; runs until its scope ends (BackgroundTask kind 13).
 */
suspend fun runDownloads(model: MediaLoadModel, snapshot: SnapshotState, worker: DownloadWorker) {
    model.requested.collect { url ->
        if (url == null) return@collect
        snapshot.error.value = null
        snapshot.progress.value = 0f
        try {
            model.loaded.value = url to worker.download(url) { snapshot.progress.value = it }
        } catch (e: IOException) {
            snapshot.error.value = "دانلود نشد: " + e.message
        } finally {
            snapshot.progress.value = null
        }
    }
}

/** Keeps each copy that [model] gets in [cache]; runs until its scope ends (CollectBlock kind 9). */
suspend fun keepDownloads(model: MediaLoadModel, cache: CacheStore) {
    model.loaded.collect { loaded -> if (loaded != null) cache.put(loaded.first, loaded.second) }
}
