package unnamed.assist

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionCallback3
import unnamed.ApiClient
import unnamed.ApiException
import unnamed.SettingsState
import unnamed.SuspendFunction
import unnamed.fetchNoticeSettings
import kotlin.coroutines.Continuation

/*
 * The actions of AssistantScreenContent under the names it gives them, which in `unnamed` stand
 * for other classes (a state toggle, the roundtable's state reset, the image form's task).
 */

/**
 * A tap on a notification choice's row: saves the flipped choice of [key] (PUT
 * notifications/prefs through fetchNoticeSettings), whose answer replaces [prefs]; a refusal
 * goes into [error].
 */
class ToggleAction(
    private val scope: CoroutineScope,
    private val api: ApiClient,
    private val key: String,
    private val current: Boolean,
    private val context: Context,
    private val prefs: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : ActionCallback3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        error.value = null
        scope.launch {
            fetchNoticeSettings(api, key, current, context, prefs as MutableState<Map<String, Any>?>, error as MutableState<String?>)
        }
        return Unit
    }
}

/** «ذخیره» of a team member's editor: hands the picked status and the typed daily limit to [save]. */
class ActionHandler(
    private val save: SuspendFunction,
    private val status: MutableState<Any?>,
    private val limit: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any? = save.invoke(status.value, limit.value)
}

/**
 * A request of AssistantScreenContent's default branch: runs [request] (the call to [endpoint])
 * and puts its answer into [result]; a refusal shows under [form]; [busy] ends either way.
 */
class TaskCoroutine(
    private val form: SettingsState,
    @Suppress("UNUSED_PARAMETER") endpoint: String,
    private val request: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    private val result: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.value = request()
        } catch (e: ApiException) {
            form.setError(e.message)
        } finally {
            busy.value = false
        }
    }
}

/**
 * The sign-in's code request as ViewModelTask kind 2 launches it: the phone in [phone], the
 * answer's challenge and channel into [code] and [channel], [error] emptied (see
 * unnamed.VerificationFlow.requestCode).
 */
class VerificationFlow(
    private val api: ApiClient,
    private val context: Context,
    private val phone: MutableState<Any?>,
    private val code: MutableState<Any?>,
    private val channel: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        unnamed.VerificationFlow(api).requestCode(phone as MutableState<String>, code as MutableState<String>,
            channel as MutableState<String>, error as MutableState<String?>, context)
        return Unit
    }
}
