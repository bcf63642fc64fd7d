package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf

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

    /** The frames the template is made in; the export tab offers only these. */
    @JvmField
    val selectedIds: List<String> = templateData.frames

    /** The caption tags the order's saved settings allow ("tags"). */
    @JvmField
    val allowedTags: List<String> = (settings?.get("tags") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
}
