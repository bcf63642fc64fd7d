package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The team screen's invite button: sends an invitation to the typed email through
 * [ApiClient.inviteTeamMember] in [scope]. While the call runs [busy] is true (the button is
 * disabled); the message and error lines are cleared first. The team as the server answers it
 * (with the invited member in its list) replaces [team] and the email field is emptied; a failed
 * call shows the server's message in [error] ([ErrorHandlingTask]).
 */
class SendInviteCallback(
    @JvmField val api: ApiClient,
    @JvmField val email: MutableState<String>,
    @JvmField val team: MutableState<AuthUser?>,
    @JvmField val message: MutableState<String?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: MutableState<Boolean>,
    @JvmField val error: MutableState<String?>,
) : BooleanFunction {
    override fun invoke(): Any {
        busy.value = true
        message.value = null
        error.value = null
        scope.launch {
            ErrorHandlingTask({
                team.value = api.inviteTeamMember(email.value.trim())
                email.value = ""
            }, error, busy).run()
        }
        return Unit
    }
}
