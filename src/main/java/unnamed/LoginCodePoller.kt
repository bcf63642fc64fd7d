/*
 * Polls the server every 2.5 seconds, for up to ten minutes, for the outcome of a Telegram login.
 * Polling continues only while the auth state stays Telegram and phoneState still holds the same
 * login id. A result can end the login with an error and return to phone entry, or move to code
 * entry with a reset resend counter. A contact result sets a flag and leaves polling running. If
 * the loop stops on the deadline with the same login still pending, the login is reported as
 * expired.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class LoginCodePoller(
    private val repository: ApiClient,
    private val phoneState: MutableState<Any?>,
    private val authState: MutableState<Any?>,
    private val contactFlag: MutableState<Any?>,
    private val codeState: MutableState<Any?>,
    private val codeHint: MutableState<Any?>,
    private val resendAllowed: MutableState<Any?>,
    private val resendBlocked: MutableState<Any?>,
    private val codeInput: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val resendTimer: Counter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val expiredMessage = "این ورود کهنه شد. دوباره «ورود با تلگرام» را بزن."

        // The login id lives in phoneState while polling; comparing with this snapshot detects
        // that the user restarted or left the login.
        val loginId = phoneState.value as String?
        if (loginId == null || authState.value as Status2? != Status2.Telegram) {
            return
        }
        // 600000 ms is ten minutes, so polling ends even if every poll fails.
        val deadline = System.currentTimeMillis() + 600000L

        while (authState.value as Status2? == Status2.Telegram && phoneState.value as String? == loginId
            && System.currentTimeMillis() < deadline) {
            // The delay comes first, so the first request goes out 2.5 s after polling starts.
            kotlinx.coroutines.delay(2500L)
            val result = try {
                repository.pollTelegramAuth(loginId)
            } catch (e: ApiException) {
                // Failed polls are retried until the deadline
                continue
            }
            // A result that arrives after this login was superseded is dropped.
            if (authState.value as Status2? != Status2.Telegram || phoneState.value as String? != loginId) {
                break
            }
            // Unknown states and contact leave the login pending, so the loop polls again.
            when (result.state) {
                "expired" -> {
                    errorMessage.value = expiredMessage
                    phoneState.value = null
                    authState.value = Status2.Phone
                }
                "failed" -> {
                    errorMessage.value = result.error
                        ?: "ورود با تلگرام انجام نشد. با شماره\u200cی موبایل وارد شو."
                    phoneState.value = null
                    authState.value = Status2.Phone
                }
                "sent" -> {
                    // A missing phone becomes an empty string, which is then also copied into
                    // codeHint.
                    codeState.value = result.phone ?: ""
                    val value = codeState.value as String?
                    codeHint.value = value
                    resendAllowed.value = true
                    resendBlocked.value = false
                    codeInput.value = ""
                    errorMessage.value = null
                    resendTimer.set(60)
                    // Clearing the id and leaving Telegram ends the loop at its next check and
                    // keeps the expiry check below from matching.
                    phoneState.value = null
                    authState.value = Status2.Code
                }
                "contact" -> contactFlag.value = true
            }
        }
        // The state check limits the expired message to a login still pending when the deadline
        // passed; after a break or a handled result, it no longer matches.
        if (authState.value as Status2? == Status2.Telegram && phoneState.value as String? == loginId) {
            errorMessage.value = expiredMessage
            phoneState.value = null
            authState.value = Status2.Phone
        }
    }
}
