package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspendable action whose body is chosen by [kind]:
 * - 2: stars or unstars a library item ([toggleFavorite], as ItemStateAction does);
 * - 19: deletes a saved subtitle style (DELETE subtitles/styles/{id});
 * - 22: saves the subtitle style under the name in the name field (POST subtitles/styles).
 * The style forms hand the styles still saved to their callback and empty the field; they clear
 * the busy flag at the end, and a refusal shows in the error state.
 */
class SuspendActionCoroutine private constructor(
    private val kind: Int,
    private val api: ApiClient,
    private val subject: Any?,
    private val onResult: Function1<Any?, Any?>?,
    private val field: MutableState<Any?>?,
    private val error: MutableState<Any?>?,
    private val busy: MutableState<Any?>?,
    private val starredOnly: MutableState<Any?>?,
    private val items: MutableState<Any?>?,
    private val selected: MutableState<Any?>?,
    private val context: Context?,
) : suspend (CoroutineScope) -> Unit {

    /** Stars or unstars [item] (kind 2). */
    constructor(
        api: ApiClient, item: Attachment, starredOnly: MutableState<Any?>, items: MutableState<Any?>,
        selected: MutableState<Any?>, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(2, api, item, null, null, null, null, starredOnly, items, selected, context)

    /** Deletes the saved style [style] (kind 19); [field] holds the style asked about. */
    constructor(
        onResult: Function1<Any?, Any?>, api: ApiClient, style: Style, field: MutableState<Any?>, error: MutableState<Any?>,
        busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int,
    ) : this(kind, api, style, onResult, field, error, busy, null, null, null, null)

    /** Saves [style] under the name in [field] (kind 22). */
    constructor(
        onResult: Function1<Any?, Any?>, api: ApiClient, style: ListItem, field: MutableState<Any?>, error: MutableState<Any?>,
        busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int,
    ) : this(kind, api, style, onResult, field, error, busy, null, null, null, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            @Suppress("UNCHECKED_CAST")
            toggleFavorite(api, subject as Attachment, starredOnly as MutableState<Boolean>, items!!, selected!!, context!!)
            return
        }
        try {
            val saved = if (kind == 19) api.deleteSubtitleStyle((subject as Style).id)
                else api.saveSubtitleStyle((field!!.value as String).trim(), subject as ListItem)
            onResult!!.invoke(saved)
            field!!.value = if (kind == 19) null else ""
        } catch (e: ApiException) {
            error!!.value = e.message
        } finally {
            busy!!.value = false
        }
    }
}
