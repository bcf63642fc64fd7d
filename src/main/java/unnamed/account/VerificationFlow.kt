package unnamed.account

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import unnamed.ApiClient
import unnamed.TeamMember

/**
 * A team member's removal (DELETE team/members/{id}), the block that ActionTask kind 0 hands to
 * [unnamed.SetKt.launchAction]: the team the server answers replaces [team] and the member's
 * screen closes ([selected] emptied). [message] is the section's message line, which the launch
 * clears first. A refusal throws, for the launching helper to show. `unnamed.VerificationFlow` is
 * the phone-code steps of another meaning.
 */
class VerificationFlow(
    private val api: ApiClient,
    private val member: TeamMember,
    private val team: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        team.value = api.removeTeamMember(member.id)
        selected.value = null
        return true
    }
}
