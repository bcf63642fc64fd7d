package unnamed

import org.json.JSONObject

/** One sample of a showcase section: its image and the prompt and model it was made with. */
data class ShowcaseSample(
    @JvmField val image: String,
    @JvmField val prompt: String,
    @JvmField val model: String?,
)

/**
 * The showcase sample in this object, its image made absolute by [resolve]; null when it has no
 * image.
 */
fun JSONObject.toShowcaseSample(resolve: (String) -> String): ShowcaseSample? {
    val image = optNonBlankString("image") ?: return null
    return ShowcaseSample(resolve(image), optString("prompt"), optNonBlankString("model"))
}
