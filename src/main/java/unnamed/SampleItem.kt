package unnamed

import org.json.JSONObject

/**
 * One sample of a showcase section: its image, video or audio, the prompt and model it was made
 * with, the caption over its card, and the version before the edit for an edit sample.
 */
class SampleItem(
    @JvmField val id: String,
    @JvmField val image: String?,
    @JvmField val videoUrl: String?,
    @JvmField val audioUrl: String?,
    @JvmField val prompt: String,
    @JvmField val model: String?,
    @JvmField val caption: String?,
    @JvmField val before: SampleItem?,
) {
    /** The image shown for the sample (a video's still, a song's cover), or none. */
    fun getIconName(): String? = image

    fun isVideo(): Boolean = videoUrl != null

    fun isAudio(): Boolean = audioUrl != null
}

/** The showcase sample under the name ApiClient parses it by. */
typealias ShowcaseSample = SampleItem

/**
 * The showcase sample in this object, its media made absolute by [resolve]; null when it has
 * neither image, video nor audio. Its id is the server's, or its media path; its caption the
 * server's, or its prompt.
 */
fun JSONObject.toShowcaseSample(resolve: (String) -> String): ShowcaseSample? {
    val image = optNonBlankString("image")?.let(resolve)
    val video = optNonBlankString("video")?.let(resolve)
    val audio = optNonBlankString("audio")?.let(resolve)
    val media = image ?: video ?: audio ?: return null
    val prompt = optString("prompt")
    return SampleItem(
        optNonBlankString("id") ?: media, image, video, audio, prompt, optNonBlankString("model"),
        optNonBlankString("caption") ?: prompt.takeIf { it.isNotBlank() },
        optJSONObject("before")?.toShowcaseSample(resolve),
    )
}
