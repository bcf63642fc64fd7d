package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The team member screen's two actions (MarketSections.TeamSection builds them for the selected
 * member): save the member's status and daily limit, and remove the member from the team. Each
 * runs in the section's scope with [busy] set and the message and error lines cleared; the team the
 * server answers replaces the section's team and the member screen closes. A refusal shows in
 * [error] (ErrorHandlingTask).
 */

/**
 * Saves [member]'s status and daily limit (PATCH team/members/{id}); invoked with the chosen status
 * key and the limit as typed, whose empty text removes the limit.
 */
class MemberPrimaryAction(
    @JvmField val api: ApiClient,
    @JvmField val member: TeamMember,
    @JvmField val team: MutableState<Any?>,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val message: MutableState<String?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: MutableState<Boolean>,
    @JvmField val error: MutableState<String?>,
) : SuspendFunction {
    override fun invoke(status: Any?, limit: Any?): Any {
        val text = (limit as String?).orEmpty().trim()
        return teamCall(scope, team, selected, message, busy, error) {
            api.updateTeamMember(member.id, status as String?, text.toDoubleOrNull(), text.isEmpty())
        }
    }
}

/** Removes [member] from the team (DELETE team/members/{id}): ActionTask kind 0, the name MarketSections gives it. */
class MemberSecondaryAction(
    @JvmField val api: ApiClient,
    @JvmField val member: TeamMember,
    @JvmField val team: MutableState<Any?>,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val message: MutableState<String?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: MutableState<Boolean>,
    @JvmField val error: MutableState<String?>,
) : ActionCallback3 {
    override fun invoke(): Any = ActionTask(api, member, team, selected, message, scope, busy, error).invoke()
}

/** Runs one member call as the screen's actions do (see above): the team it answers replaces [team]. */
private fun teamCall(scope: CoroutineScope, team: MutableState<Any?>, selected: MutableState<Any?>, message: MutableState<String?>,
                     busy: MutableState<Boolean>, error: MutableState<String?>, call: suspend () -> AuthUser) {
    busy.value = true
    message.value = null
    error.value = null
    scope.launch {
        ErrorHandlingTask({
            team.value = call()
            selected.value = null
        }, error, busy).run()
    }
}
