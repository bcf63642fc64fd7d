package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the website signed in from the account panel (AppActionHandler case 7, kind 1): [busy]
 * set, [error] and [info] cleared, then the link of POST web-login in the browser ([openSite]);
 * with no link the error says so. [busy] is cleared at the end, and [sent] is set once the
 * browser was asked to open the link.
 */
class ContextActionCoroutine(
    private val context: Context,
    private val api: ApiClient,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val info: MutableState<Any?>,
    private val sent: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        error.value = null
        info.value = null
        try {
            @Suppress("UNCHECKED_CAST")
            openSite(api, context, error as MutableState<String?>)
            sent.value = error.value == null
        } finally {
            busy.value = false
        }
    }
}
