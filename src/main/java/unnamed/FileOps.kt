package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Fetching files into local storage. */
object FileOps {
    /**
     * Downloads [url] into [target]. The body goes to a sibling ".part" file that is renamed only
     * once complete, so a cut-off transfer never leaves a partial file under the final name. Any
     * status other than 2xx fails with an IOException.
     */
    @JvmStatic
    fun write(target: File, url: String) {
        val part = File(target.path + ".part")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        try {
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        if (!part.renameTo(target)) {
            part.delete()
            throw IOException("cannot rename ${part.name} to ${target.name}")
        }
    }
}
