package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Request
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import okio.source
import kotlin.coroutines.Continuation

/** A response as the image fetch reads it: its status, its headers ([d]) and its body ([e]). */
class ImageResponse(@JvmField val code: Int, @JvmField val d: Headers, @JvmField val e: BufferedSource?)

/** One image kept in the disk cache: the file of its bytes and the file of its response headers. */
class DiskSnapshot(val data: File, val metadata: File)

/** Where a fetched image's bytes came from. */
enum class DataSource { MEMORY, DISK, NETWORK }

/** Encoded image bytes to decode, and the cache directory that may back them (null: none). */
class ImageSourceData(val source: BufferedSource, val directory: File?, val metadata: Any?)

/** A fetched image: its encoded bytes, its MIME type and where they came from. */
class SourceFetchResult(val source: ImageSourceData, val mimeType: String?, val dataSource: DataSource)

/**
 * The image loader's disk cache: each address keeps one file of bytes and one of the response
 * headers, named by the SHA-256 of the address; past [maxSize] bytes the oldest files go.
 */
class ImageDiskCache @JvmOverloads constructor(val directory: File, val maxSize: Long = Long.MAX_VALUE) {

    /** The cached copy of [url], or null when none was kept. */
    fun get(url: String): DiskSnapshot? {
        val snapshot = snapshotOf(url)
        return if (snapshot.data.isFile && snapshot.metadata.isFile) snapshot else null
    }

    /**
     * Writes [response]'s body and headers as the cached copy of [url] and answers it; a write that
     * fails leaves no half-written copy behind.
     */
    fun write(url: String, response: ImageResponse): DiskSnapshot? {
        val body = response.e ?: return null
        directory.mkdirs()
        val snapshot = snapshotOf(url)
        val temp = File(directory, snapshot.data.name + ".tmp")
        try {
            temp.sink().buffer().use { it.writeAll(body) }
            snapshot.metadata.writeText(response.d.toString())
            if (!temp.renameTo(snapshot.data)) {
                throw IOException("Could not keep " + snapshot.data)
            }
        } catch (e: IOException) {
            temp.delete()
            snapshot.metadata.delete()
            throw e
        }
        var total = directory.listFiles()!!.sumOf { it.length() }
        for (file in directory.listFiles()!!.sortedBy { it.lastModified() }) {
            if (total <= maxSize) break
            if (file != snapshot.data && file != snapshot.metadata) {
                total -= file.length()
                file.delete()
            }
        }
        return snapshot
    }

    private fun snapshotOf(url: String): DiskSnapshot {
        val key = url.encodeUtf8().sha256().hex()
        return DiskSnapshot(File(directory, "$key.1"), File(directory, "$key.0"))
    }
}

/**
 * Fetches the image at address [a] for [loader]: a copy in the disk cache is served without a
 * request; otherwise the response is written to the disk cache and read from there
 * (PageLoadCoroutine kind 8), or read from its body when nothing could be cached.
 */
class NetworkImageFetcher(@JvmField val a: String, val loader: ImageLoader) {

    /** The directory of the disk cache the fetched bytes are kept in. */
    fun e(): File? = loader.diskCache?.directory

    /** The response a cached copy was written from: its headers, with no body. */
    fun i(snapshot: DiskSnapshot): ImageResponse {
        val builder = Headers.Builder()
        snapshot.metadata.readLines().filter { it.contains(':') }.forEach { builder.addUnsafeNonAscii(it.substringBefore(':').trim(), it.substringAfter(':').trim()) }
        return ImageResponse(200, builder.build(), null)
    }

    /** The bytes of a cached copy. */
    fun h(snapshot: DiskSnapshot): ImageSourceData = ImageSourceData(snapshot.data.source().buffer(), e(), null)

    /** Fetches the image: from the disk cache when it holds it, else over the network. */
    suspend fun fetch(): SourceFetchResult? {
        val snapshot = RefHolder()
        snapshot.value = loader.diskCache?.get(a)
        val cached = snapshot.value as DiskSnapshot?
        if (cached != null) {
            return SourceFetchResult(h(cached), f(a, i(cached).d.a()), DataSource.DISK)
        }
        val request = Request.Builder().url(a).build()
        return withContext(Dispatchers.IO) {
            loader.components.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP " + response.code + " for " + a)
                }
                @Suppress("UNCHECKED_CAST")
                val block = PageLoadCoroutine(snapshot, this@NetworkImageFetcher, RefHolder(), request, null, 8) as suspend (ImageResponse) -> Any?
                block(ImageResponse(response.code, response.headers, response.body?.source())) as SourceFetchResult?
            }
        }
    }

    companion object {
        /**
         * The image's MIME type: the response's content type, or the address's extension when the
         * server names none or sends plain text.
         */
        @JvmStatic
        fun f(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                if (!extension.isNullOrEmpty()) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.let { return it }
                }
            }
            return contentType?.substringBefore(';')
        }

        /**
         * Writes [response] to [fetcher]'s disk cache and answers the new cached copy, or null when
         * the loader keeps no disk cache; [snapshot] and [cacheResponse] are the copy it replaces.
         */
        @JvmStatic
        fun c(fetcher: NetworkImageFetcher, snapshot: DiskSnapshot?, cacheResponse: ImageResponse?, response: ImageResponse?, completion: Continuation<Any?>): Any? =
            CoroutineSupport.callSuspend(completion) {
                withContext(Dispatchers.IO) { fetcher.loader.diskCache?.write(fetcher.a, response!!) }
            }

        /** The encoded bytes of the image at [url], fetched through [loader]'s disk cache. Blocking. */
        @JvmStatic
        fun fetchBytes(loader: ImageLoader, url: String): ByteArray {
            val result = runBlocking { NetworkImageFetcher(url, loader).fetch() }
                ?: throw IOException("Empty image body for $url")
            return result.source.source.use { it.readByteArray() }
        }

        /** Reads a response body whole into a buffer, off the caller's thread. */
        @JvmStatic
        fun readBuffer(body: BufferedSource, completion: Continuation<Any?>): Any? =
            CoroutineSupport.callSuspend(completion) {
                withContext(Dispatchers.IO) { Buffer().also { it.writeAll(body) } }
            }
    }
}

/** The content type among a response's headers. */
fun Headers.a(): String? = get("Content-Type")
