package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

/*
 * The genjutsu tool's own video: what the form keeps of it and its upload (videos/media), which
 * MediaActionContinuation case 0 starts through genjutsu.TaskCoroutine for both forms of the tool
 * (CompositionUtils.templateEditor's and GenjutsuScreen.kt's).
 */

/**
 * The user's own video: its name, the upload's token once it has arrived, its length when the
 * server gives it, and its address on the phone (the prompt's @ویدیو suggestion shows its frame).
 */
class PickedVideo(@JvmField val name: String, @JvmField val remoteUrl: String?, @JvmField val seconds: Double?,
        @JvmField val uri: Uri? = null) {
    fun localUri(): Uri? = uri

    fun displayName(): String = name

    fun durationSeconds(): Int = seconds?.toInt() ?: 0
}

/**
 * Uploads the picked video (videos/media, in 4 MiB chunks above that size, with its progress)
 * for the own-video form: a file over the catalog's size, or a length the server reports outside
 * the catalog's bounds, is refused with the reason; into the form's [video], its [progress] and its
 * [error] line (MediaActionContinuation case 0 starts it).
 */
suspend fun uploadGenjutsuVideo(api: ApiClient, context: Context, uri: Uri, catalog: HomeConfig, video: MutableState<PickedVideo?>,
                                progress: MutableState<Float?>, error: MutableState<String?>) {
    val resolver = context.contentResolver
    val (size, name) = pickedFileInfo(context, uri)
    error.value = null
    if (size <= 0L) {
        error.value = "این فایل باز نشد؛ فایلِ دیگری انتخاب کن"
        return
    }
    if (size > catalog.maxMb * 1024L * 1024L) {
        error.value = "ویدیو بیشتر از " + NumberFormatter.localizeDigits(catalog.maxMb.toString()) + " مگابایت است"
        return
    }
    video.value = PickedVideo(name, null, null, uri)
    progress.value = 0f
    try {
        val result = api.runAsync("video", name, size, resolver.getType(uri) ?: "video/mp4",
            ActionCallback3 { resolver.openInputStream(uri) }, object : Callback3 {
                override fun invoke(p1: Any?): Any? {
                    progress.value = p1 as Float
                    return Unit
                }
            })
        val seconds = result.seconds
        if (seconds != null && (seconds < catalog.minSeconds || seconds > catalog.maxSeconds)) {
            video.value = null
            error.value = "ویدیو باید از " + NumberFormatter.localizeDigits(catalog.minSeconds.toString()) + " تا " +
                NumberFormatter.localizeDigits(catalog.maxSeconds.toString()) + " ثانیه باشد"
        } else {
            video.value = PickedVideo(name, result.token, seconds, uri)
        }
    } catch (e: ApiException) {
        video.value = null
        error.value = e.message
    } finally {
        progress.value = null
    }
}
