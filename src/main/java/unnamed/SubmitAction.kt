package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat menu's "don't remember this chat" item (kind 0): closes the menu and asks the server to
 * turn this chat's memory off, or on again ([updateMemoryFlag] keeps the server's answer).
 */
class SubmitAction(
    private val scope: CoroutineScope,
    private val menuOpen: MutableState<Boolean>,
    private val memoryOff: MutableState<Boolean>,
    private val api: ApiClient,
    private val chatId: Long,
    private val context: Context,
    private val kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        menuOpen.value = false
        val disabled = !memoryOff.value
        scope.launch { updateMemoryFlag(api, chatId, disabled, context, memoryOff) }
        return Unit
    }
}
