/*
 * Deletes an attachment on the server inside a coroutine, then drops it from the shown list and
 * closes the detail view if it shows it. A failing delete with ApiException shows its message in a
 * toast instead.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Deletes the open item (after the detail view's confirmation): it leaves the list and the view closes. */
class ItemContextAction(
    private val scope: CoroutineScope,
    private val client: ApiClient,
    private val item: Attachment,
    private val items: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val context: Context,
) : ActionCallback3 {
    override fun invoke(): Any {
        // invoke returns at once; the delete runs in scope and stops if that scope is cancelled.
        scope.launch {
            try {
                // The list and the selection change only after this call returns, so a failed
                // delete leaves both as they were.
                client.deleteLibraryItem(item)
                @Suppress("UNCHECKED_CAST")
                val list = items.value as List<Attachment>?
                if (list != null) items.value = list.filter { it.key != item.key }
                // Items are matched by key rather than identity, and the selection is cleared only
                // when it is this item.
                if ((selected.value as Attachment?)?.key == item.key) selected.value = null
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
