package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «افزایشِ اعتبار» section (ResetStateAction's "sitetopup"): the first commit's
 * PaymentScreenContent (the balance, the top-up packages and a custom amount of GET topup/options,
 * and the pay button, whose ClickLambda asks for the gateway's payment link (POST topup) and opens
 * it). The gateway's return link reaches TopUpReturnActivity, which puts its status in
 * TopUpStatusHolder; the section takes it and the first commit's StatusPollCoroutine re-checks the
 * balance against the one before the payment.
 */

private const val TOPUP_KEY = 1655032201

/** The top-up screen's states, in the roles PaymentScreenContent and StatusPollCoroutine give them. */
private class TopUpState {
    val result: MutableState2 = ComposerHelpers.mutableStateOf(null)
    val error: MutableState2 = ComposerHelpers.mutableStateOf(null)
    /** Bumped by the retry of a failed load. */
    val loads = Counter(0)
    /** The chosen package's key, or "custom". */
    val mode: MutableState2 = ComposerHelpers.mutableStateOf(null)
    val amount: MutableState2 = ComposerHelpers.mutableStateOf("")
    val opening: MutableState2 = ComposerHelpers.mutableStateOf(false)
    /** The balance before the payment; cleared once the balance rose above it. */
    val baseline: MutableState2 = ComposerHelpers.mutableStateOf(null)
    val paymentStatus: MutableState2 = ComposerHelpers.mutableStateOf(null)
    val message: MutableState2 = ComposerHelpers.mutableStateOf(null)
    val polling: MutableState2 = ComposerHelpers.mutableStateOf(false)
    val pending: MutableState2 = ComposerHelpers.mutableStateOf(null)
    /** The status that the re-check ended with, when the balance did not rise. */
    val finalStatus: MutableState2 = ComposerHelpers.mutableStateOf(null)
    val checks = Counter(0)

    /** Re-checks the balance for the gateway's returned [status] ("ok" or "failed"). */
    fun recheck(status: String?) {
        if (baseline.value == null) baseline.value = TimestampStore.serverTime()
        paymentStatus.value = status
        message.value = null
        finalStatus.value = null
        checks.intValue = checks.intValue + 1
    }
}

/**
 * The top-up section; [onBack] goes back to the account's list, [onSupport] opens the support
 * tickets (offered beside the re-check when the balance did not rise).
 */
@Suppress("UNCHECKED_CAST")
fun topUpSection(api: ApiClient, onBack: () -> Unit, onSupport: () -> Unit, composer: Composer) {
    composer.startReplaceGroup(TOPUP_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { TopUpState() } as TopUpState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        state.error.value = null
        try {
            state.result.value = api.getTopUpOptions()
            TimestampStore.refreshServerTime(api)
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, state.loads.intValue)
    // The gateway's answer, once TopUpReturnActivity brought it back, starts a re-check.
    val returned = TopUpStatusHolder.status.value as String?
    val onReturn: suspend CoroutineScope.() -> Unit = {
        if (returned != null) {
            TopUpStatusHolder.status.value = null
            state.recheck(returned)
        }
    }
    launchedEffect(onReturn as Function2<*, *, *>, composer, returned)
    launchedEffect(StatusPollCoroutine(api, state.checks, state.baseline as MutableState<Long?>,
        state.paymentStatus as MutableState<String?>, state.message as MutableState<String?>,
        state.polling as MutableState<Boolean>, state.pending as MutableState<String?>,
        state.finalStatus as MutableState<String?>, null), composer, state.checks.intValue)
    val back = ComposerHelpers.remember(composer) { ActionCallback3 { onBack(); Unit } } as ActionCallback3
    val support = ComposerHelpers.remember(composer) { ActionCallback3 { onSupport(); Unit } } as ActionCallback3
    // No creation asked for this top-up here, so there is no needed amount.
    PaymentScreenContent(state.result, state.error, state.loads, state.mode, state.amount, null, state.message, back, scope,
        api, context, state.baseline, state.polling, state.finalStatus, support, state.paymentStatus, state.checks, state.opening)
        .invoke(object : pe0 {}, composer, 0)
    composer.endReplaceGroup()
}
