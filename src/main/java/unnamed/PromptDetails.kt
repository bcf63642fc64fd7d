package unnamed

/**
 * The values needed to open the maker again with a library item's settings: the Studio draft
 * that the gallery's remake or edit, a shared image and the assistant's steps hand to Studio. The
 * tool is [kind]; [image] is a picked or shared picture to start from; [stamp] tells one draft from
 * an equal later one, so that each is taken up once.
 */
data class PromptDetails @JvmOverloads constructor(
    @JvmField val kind: String,
    @JvmField val prompt: String,
    @JvmField val model: String?,
    @JvmField val mode: String?,
    @JvmField val values: Map<String, String>,
    @JvmField val image: ImageData? = null,
    @JvmField val stamp: Long = System.nanoTime(),
)
