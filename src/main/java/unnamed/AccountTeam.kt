package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «هم‌تیمی» section: the first commit's team body (InviteScreen: seats, the
 * invite field and button, member rows, the error line) over the team that GET team answers.
 * MarketSections.TeamSection (SectionLoader kind 2, TeamContent) is the first commit's host of it
 * and stays pending; the states here are the ones it hands TeamContent, in its order.
 */

private const val TEAM_KEY = 1655031301

/** The team section: the team is loaded again whenever the body's retry counts up. */
fun teamSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(TEAM_KEY)
    @Suppress("UNCHECKED_CAST")
    val team = ComposerHelpers.remember(composer) { mutableStateOf<AuthUser?>(null) } as MutableState<AuthUser?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val refresh = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val input = ComposerHelpers.remember(composer) { mutableStateOf("") } as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val busy = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val message = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    @Suppress("UNCHECKED_CAST")
    val selected = ComposerHelpers.remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
    val load: suspend CoroutineScope.() -> Unit = {
        error.value = null
        try {
            team.value = api.getTeam()
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, refresh.get())
    InviteScreen(team, error, refresh, scope, api, input, busy, message, selected).invoke(null, composer, 0)
    composer.endReplaceGroup()
}
