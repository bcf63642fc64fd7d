package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

object ThemeCacheManager {
    /**
     * The HTTP client that downloads the theme images, made on first use.
     */
    @JvmField
    internal val cache: Lazy<okhttp3.OkHttpClient> = lazy { okhttp3.OkHttpClient() }
    internal val downloadCount: MutableIntState = mutableIntStateOf(0)
    internal val THEME_NAMES: Set<String> = setOf("light", "ice", "blossom", "ocean", "slate", "sage", "olive", "rose")
    private val mutex = Mutex()

    /**
     * Returns the local file for (screenName, theme) if already downloaded.
     * Returns null if not cached.
     */
    fun getCachedThemeFile(context: Context, screenName: String, theme: String): File? {
        // Files live under filesDir/theme, e.g. "login_hero_ice.webp" for screen login_hero and
        // theme ice.
        val file = File(context.applicationContext.filesDir, "theme/${buildThemeFileName(screenName, theme)}")
        // An empty file is treated as not cached, so a zero-length download is retried next time.
        return if (file.isFile && file.length() > 0) file else null
    }

    @JvmStatic
    fun buildThemeFileName(screenName: String, theme: String): String =
        "${screenName}_${theme}.webp"

    /**
     * Downloads the login_hero and hero_film images of [activeTheme] that are not cached yet.
     * Does nothing for an unknown theme.
     */
    suspend fun prefetchThemes(context: Context, activeTheme: String) {
        if (activeTheme !in THEME_NAMES) return
        // The mutex keeps two concurrent prefetches from downloading the same file twice.
        mutex.withLock {
            val ioDispatcher = Dispatchers.IO
            listOf("login_hero", "hero_film").forEach { screen ->
                if (getCachedThemeFile(context, screen, activeTheme) == null) {
                    // Runs inside the lock, so the lock is held for the whole download.
                    val ok = withContext(ioDispatcher) {
                        downloadThemeFile(context, screen, activeTheme)
                    }
                    // Counts only successful downloads, at most two per call.
                    if (ok) downloadCount.intValue = downloadCount.intValue + 1
                }
            }
        }
    }

    /** Where the theme images are served; the file name is appended to this path. */
    private const val THEME_IMAGE_BASE = "https://kahkeshan.example/webapp/img/"

    /**
     * Downloads the image of [screenName] in [theme] into filesDir/theme and returns true only
     * when a non-empty image was saved. It is written to a sibling .tmp file first and moved in
     * place when complete, so a broken download never replaces a good file; any failure gives
     * false.
     */
    private fun downloadThemeFile(context: Context, screenName: String, theme: String): Boolean {
        val name = buildThemeFileName(screenName, theme)
        val file = File(context.applicationContext.filesDir, "theme/$name")
        val temp = File(file.parentFile, "$name.tmp")
        return try {
            file.parentFile?.mkdirs()
            val request = okhttp3.Request.Builder().url(THEME_IMAGE_BASE + name).build()
            val saved = cache.value.newCall(request).execute().use { response ->
                val type = response.header("Content-Type").orEmpty()
                // Only a successful reply that really is an image is kept.
                val body = response.body
                if (!response.isSuccessful || !type.startsWith("image/") || body == null) return@use false
                temp.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
                true
            }
            if (!saved || temp.length() <= 0L) return false
            if (!temp.renameTo(file)) {
                temp.copyTo(file, overwrite = true)
            }
            true
        } catch (e: Exception) {
            false
        } finally {
            temp.delete()
        }
    }
}
