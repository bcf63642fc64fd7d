package unnamed

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A file sent from the stream that [openStream] opens, [length] bytes of type [mimeType]; after
 * each piece written, [onProgress] gets the share sent so far (0..1).
 */
class StreamingFileBody(
    private val mimeType: String,
    private val length: Long,
    private val openStream: () -> InputStream,
    private val onProgress: (Float) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        // A retried request writes again from a freshly opened stream.
        openStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            var sent = 0L
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                sink.write(buffer, 0, n)
                sent += n
                if (length > 0) onProgress((sent.toFloat() / length).coerceAtMost(1f))
            }
        }
    }
}
