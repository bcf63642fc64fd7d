/*
 * Toggles a notification preference by sending the negated flag, then saves and publishes the
 * returned settings. An API error is shown instead.
 */
package unnamed

import android.content.Context
import ir.evritix.app.NoticePoller

suspend fun fetchNoticeSettings(
    api: ApiClient,
    number: String,
    next: Boolean,
    context: Context,
    noticeCombinedState: MutableState<Map<String, Any>?>,
    noticeErrorState: MutableState<String?>
) {
    try {
        val noticeCombined = api.updateNotificationPref(number, !next)
        NoticePoller.pollConfig.saveNoticeSettings(context, noticeCombined)
        noticeCombinedState.value = noticeCombined
    } catch (e: ApiException) {
        // Other exceptions propagate.
        noticeErrorState.value = e.message
    }
}
