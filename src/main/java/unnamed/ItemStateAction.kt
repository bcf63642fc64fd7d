package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stars or unstars the open item: the server answers the new state, which replaces the item in
 * the list and in the detail view; with starred-only on, an unstarred item leaves the list.
 */
class ItemStateAction(
    private val scope: CoroutineScope,
    private val client: ApiClient,
    private val item: Attachment,
    private val starredOnly: MutableState<Boolean>,
    private val items: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val context: Context,
) : ActionCallback3 {
    override fun invoke(): Any {
        scope.launch { toggleFavorite(client, item, starredOnly, items, selected, context) }
        return Unit
    }
}

/**
 * Stars or unstars [item]: the server answers the new state, which replaces the item in [items]
 * and in [selected]; with [starredOnly] on, an unstarred item leaves the list. A refusal shows as
 * a toast.
 */
internal suspend fun toggleFavorite(client: ApiClient, item: Attachment, starredOnly: MutableState<Boolean>, items: MutableState<Any?>,
                                    selected: MutableState<Any?>, context: Context) {
    try {
        val favorite = client.setLibraryFavorite(item)
        val changed = item.copy(favorite = favorite)
        @Suppress("UNCHECKED_CAST")
        val list = items.value as List<Attachment>?
        if (list != null) {
            items.value = if (starredOnly.value && !favorite) list.filter { it.key != item.key }
            else list.map { if (it.key == item.key) changed else it }
        }
        if ((selected.value as Attachment?)?.key == item.key) selected.value = changed
    } catch (e: ApiException) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}
