package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import ir.evritix.app.NoticePoller
import kotlin.coroutines.Continuation

/**
 * The load effect of MarketSections' list sections, by [kind]: 0 the brand identities (GET
 * brands), 1 the app news (GET changelog), 2 the team (GET team). It clears the section's error
 * line and puts the server's answer into [items]; a refusal goes to [error]. The section runs it
 * again whenever its retry counter counts up.
 */
class SectionLoader(
    private val api: ApiClient,
    private val error: MutableState<String?>,
    private val items: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int,
) : SuspendFunction {
    suspend fun load() {
        error.value = null
        try {
            items.value = when (kind) {
                0 -> api.getBrands()
                1 -> api.simpleExtension()
                else -> api.getTeam()
            }
        } catch (e: ApiException) {
            error.value = e.message
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { load() }
}

/**
 * The load effect of MarketSections.NotificationsSection (PollingCoroutine mode 0 is the first
 * commit's body of it, pending): clears [error], loads the notice choices (GET
 * notifications/prefs), keeps them for the notice poller and puts them into [items]; a refusal goes
 * to [error] and keeps nothing.
 */
class NotificationLoader(
    private val api: ApiClient,
    private val error: MutableState<String?>,
    private val context: Context,
    private val items: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SuspendFunction {
    suspend fun load() {
        error.value = null
        try {
            val prefs = api.getNotificationPrefs()
            NoticePoller.pollConfig.saveNoticeSettings(context, prefs)
            items.value = prefs
        } catch (e: ApiException) {
            error.value = e.message
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { load() }
}
