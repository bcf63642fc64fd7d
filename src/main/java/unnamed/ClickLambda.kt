package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The top-up screen's pay button: asks for the gateway's payment link (POST topup) of the chosen
 * package ([mode]'s key) or, in custom mode, of [customAmount] toman, and opens it. The balance now
 * becomes the [baseline] that the return's re-check compares with; [opening] is set while the link
 * is asked for, and a refusal goes to [error].
 */
class ClickLambda(
    private val scope: CoroutineScope,
    private val custom: Boolean,
    private val api: ApiClient,
    private val customAmount: Long,
    private val context: Context,
    private val opening: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val mode: MutableState<Any?>,
    private val baseline: MutableState<Any?>,
    private val finalStatus: MutableState<Any?>,
) : ActionCallback3 {
    override fun invoke(): Any {
        opening.value = true
        message.value = null
        error.value = null
        scope.launch {
            try {
                val url = api.createTopUp(if (custom) null else mode.value as String?, customAmount)
                baseline.value = TimestampStore.serverTime()
                finalStatus.value = null
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ApiException) {
                error.value = e.message
            }
            opening.value = false
        }
        return Unit
    }
}
