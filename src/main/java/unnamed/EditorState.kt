package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

/**
 * The user's edits of one motion template, kept while its editor is open and reopened. It starts
 * from the order's saved settings where they hold a value, else from the template's defaults.
 */
class EditorState(templateData: TemplateData, settings: Map<String, *>?) {
    /**
     * The colour chosen for each of the template's colours, index-aligned with
     * [TemplateData.colors], as lower-case hex (so an unchanged one equals its lower-cased default).
     */
    @JvmField
    val colorValues = MessageList<String>().apply {
        val saved = settings?.get("colors") as? List<*>
        templateData.colors.forEachIndexed { i, color ->
            add(((saved?.getOrNull(i) as? String) ?: color.defaultHex).lowercase())
        }
    }

    /** The photo picked for each photo slot, by the slot's id; a slot not in it keeps its own photo. */
    @JvmField
    val photoChanges = mutableStateMapOf<String, Uri>()

    /** Each picked photo as read, by the slot's id, as the retouch sends it. */
    @JvmField
    val photoData = HashMap<String, ImageData>()

    /** The frames the template is made in; the export tab offers only these. */
    @JvmField
    val selectedIds: List<String> = templateData.frames

    /** The caption tags the order's saved settings allow ("tags"). */
    @JvmField
    val allowedTags: List<String> = (settings?.get("tags") as? List<*>)?.filterIsInstance<String>() ?: emptyList()

    /** The frame the video was made in (saved "frame", else the template's first). */
    @JvmField
    val initialFrame: String = settings?.get("frame") as? String ?: templateData.frames.firstOrNull().orEmpty()

    /** The frame chosen. */
    @JvmField
    val frame = mutableStateOf(initialFrame)

    /** The editor's open tab; null opens the first. */
    @JvmField
    val selectedTab = mutableStateOf<String?>(null)

    /** Each of the template's texts as the user has it, index-aligned with [TemplateData.texts]. */
    @JvmField
    val textValues = MessageList<String>().apply {
        val saved = settings?.get("texts") as? List<*>
        templateData.texts.forEachIndexed { i, t -> add((saved?.getOrNull(i) as? String) ?: t.text) }
    }

    /** The music: "same", "soft", "loud" or "off". */
    @JvmField
    val musicMode = mutableStateOf("same")

    /** The slots whose photo the order was made with (saved "photos"). */
    @JvmField
    val filledPhotoIds: Set<String> = (settings?.get("photos") as? List<*>)?.filterIsInstance<String>()?.toSet() ?: emptySet()

    private val start = mutableStateOf(templateData.durations.firstOrNull() ?: 0.0)
    private val end = mutableStateOf(templateData.durations.lastOrNull() ?: 0.0)

    /** The edits as they stood when the last retouch was ordered, or null before one. */
    @JvmField
    var generatedSnapshot: Any? = null

    fun startSeconds(): Double = start.value

    fun endSeconds(): Double = end.value

    fun setStart(seconds: Double) { start.value = seconds }

    fun setEnd(seconds: Double) { end.value = seconds }

    /** All the edits as one value, to tell whether they changed since the last retouch. */
    fun snapshot(): Any = listOf(frame.value, textValues.toList(), colorValues.toList(), musicMode.value, photoChanges.toMap(),
        start.value, end.value)
}
