package unnamed.profile

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import unnamed.ApiClient
import unnamed.Callback

/**
 * The profile's email code check (MediaActionContinuation case 3, run by SetKt.launchWithStates):
 * sends the typed [code] (POST me/email/verify); the profile the server answers goes to [profile]
 * and to [onVerified]. (`unnamed.VerificationFlow` holds the phone and avatar steps and `unnamed.account.VerificationFlow` a team member's removal, other meanings.)
 */
class VerificationFlow(
    private val api: ApiClient,
    private val code: String,
    private val onVerified: Callback,
    private val profile: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val user = api.verifyEmail(code)
        profile.value = user
        onVerified.invoke(user)
        return true
    }
}
