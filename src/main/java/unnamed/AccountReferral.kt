package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «دعوت از دوستان» section: the first commit's ReferralContent kind 1 (my code,
 * what a friend's purchase gives, sharing and copying the code, the stats, and an inviter's code
 * entered later through SubmitAction kind 3 and ItemSelectionLoader variant 1) over the states it
 * reads, loaded from GET referral by StateFetchCoroutine.fetchReferral.
 */

private const val REFERRAL_KEY = 1655032301

/** The referral screen's states, in the roles ReferralContent kind 1 gives them. */
private class ReferralState {
    val referral = mutableStateOf<Any?>(null)
    /** The server has the programme off (getReferral answers null). */
    val isOffline = mutableStateOf<Any?>(false)
    val errorText = mutableStateOf<Any?>(null)
    /** Counts the load's attempts; the retry counts one up. */
    val counter = Counter(0)
    val isCopied = mutableStateOf<Any?>(false)
    val code = mutableStateOf<Any?>("")
    /** Whether the entered code is being sent. */
    val submitting = mutableStateOf<Any?>(false)
    /** The server's message after the code was sent. */
    val status = mutableStateOf<Any?>(null)
}

/** The referral section. */
fun referralSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(REFERRAL_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { ReferralState() } as ReferralState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val load: suspend CoroutineScope.() -> Unit = {
        StateFetchCoroutine(api).fetchReferral(state.errorText as MutableState<String?>, state.isOffline as MutableState<Boolean>,
            state.referral as MutableState<ReferralData?>)
    }
    launchedEffect(load as Function2<*, *, *>, composer, state.counter.intValue)
    ReferralContent(state.referral, state.isOffline, state.errorText, state.counter, context, state.isCopied, api, scope, state.code,
        state.submitting, state.status).invoke(BoxScopeImpl, composer, 0)
    composer.endReplaceGroup()
}
