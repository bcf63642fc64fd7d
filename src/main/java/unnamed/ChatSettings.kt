package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * The chat's clipboard, as the copy under an answer (SettingsAction kind 8) takes it: a copied
 * answer goes to the system clipboard as plain text.
 */
class ChatSettings(context: Context) {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** Puts [text] on the clipboard in place of what was there. */
    fun setText(text: String) = clipboard.setPrimaryClip(ClipData.newPlainText("\u067e\u0627\u0633\u062e", text))
}
