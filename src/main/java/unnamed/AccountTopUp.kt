package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «افزایشِ اعتبار» section (ResetStateAction's "sitetopup"): the balance, the
 * top-up packages and a custom amount (GET topup/options), and the pay button, which asks for the
 * gateway's payment link (POST topup) and opens it. The gateway's return link reaches
 * TopUpReturnActivity, which puts its status in TopUpStatusHolder; the section takes it and the
 * first commit's StatusPollCoroutine re-checks the balance against the one before the payment.
 * PaymentScreenContent is the first commit's form of this screen and stays pending (ActionLambda,
 * RepeatedComposable and its toolkit names are in no file yet); the states are its states.
 */

private const val TOPUP_KEY = 1655032201

/** The top-up section's states, named as PaymentScreenContent and StatusPollCoroutine name them. */
private class TopUpState {
    val result = mutableStateOf<PaymentResult?>(null)
    val error = mutableStateOf<String?>(null)
    /** The chosen package's key, or "custom". */
    val mode = mutableStateOf<String?>(null)
    val amount = mutableStateOf("")
    val opening = mutableStateOf(false)
    /** The balance before the payment; cleared once the balance rose above it. */
    val baseline = mutableStateOf<Long?>(null)
    val paymentStatus = mutableStateOf<String?>(null)
    val message = mutableStateOf<String?>(null)
    val polling = mutableStateOf(false)
    val pending = mutableStateOf<String?>(null)
    /** The status that the re-check ended with, when the balance did not rise. */
    val finalStatus = mutableStateOf<String?>(null)
    val checks = Counter(0)

    /** Re-checks the balance for [status] ("ok", "failed", or the last check's). */
    fun recheck(status: String?) {
        if (baseline.value == null) baseline.value = TimestampStore.serverTime()
        paymentStatus.value = status
        message.value = null
        finalStatus.value = null
        checks.intValue = checks.intValue + 1
    }

    /**
     * Asks for the payment link of [key] (or of [amount] in custom mode) and opens it; the balance
     * now is the baseline that the return's re-check compares with.
     */
    fun pay(scope: CoroutineScope, api: ApiClient, context: Context, key: String?, amount: Long) {
        opening.value = true
        message.value = null
        error.value = null
        scope.launch {
            try {
                val url = api.createTopUp(key, amount)
                baseline.value = TimestampStore.serverTime()
                finalStatus.value = null
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ApiException) {
                error.value = e.message
            }
            opening.value = false
        }
    }
}

/** A typed amount in digits of any script, as a number (0 when none or too long). */
private fun parseAmount(text: String): Long =
    text.filter { it.isDigit() }.map { Character.digit(it, 10) }.joinToString("").toLongOrNull() ?: 0L

/** The top-up section. */
fun topUpSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(TOPUP_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { TopUpState() } as TopUpState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.result.value = api.getTopUpOptions()
            TimestampStore.refreshServerTime(api)
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, api)
    // The gateway's answer, once TopUpReturnActivity brought it back, starts a re-check.
    val returned = TopUpStatusHolder.status.value as String?
    val onReturn: suspend CoroutineScope.() -> Unit = {
        if (returned != null) {
            TopUpStatusHolder.status.value = null
            state.recheck(returned)
        }
    }
    launchedEffect(onReturn as Function2<*, *, *>, composer, returned)
    launchedEffect(StatusPollCoroutine(api, state.checks, state.baseline, state.paymentStatus, state.message, state.polling,
        state.pending, state.finalStatus, null), composer, state.checks.intValue)

    val result = state.result.value
    if (result == null) {
        UiKit.loadingState(0, { Unit }, composer, state.error.value, state.error.value == null)
        composer.endReplaceGroup()
        return
    }
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val mode = state.mode.value
    val custom = mode == "custom"
    val customAmount = parseAmount(state.amount.value)
    val max = result.customMaxToman
    val belowMin = custom && customAmount < result.customMinToman
    val aboveMax = custom && max != null && customAmount > max
    val payable = if (custom) customAmount else result.packages.firstOrNull { it.key == mode }?.priceToman ?: 0L
    val balance = TimestampStore.serverTimeState.value
    sectionText("موجودی الان", theme.textSecondary, type.bodyMedium, null, composer)
    sectionText(if (balance != null) NumberFormatter.formatAmount(balance) else "\u2026", theme.textPrimary, type.titleSmall,
        null, composer)
    sectionText("یک بسته انتخاب کن", theme.textPrimary, type.titleSmall, null, composer)
    val choose: (String) -> Unit = { key ->
        state.mode.value = key
        state.message.value = null
        state.error.value = null
    }
    for (option in result.packages) {
        composer.startMovableGroup(TOPUP_KEY + 1, option.key)
        sectionCard(option.creditsText, { choose(option.key) }, composer) {
            sectionText(option.creditsText, if (option.key == mode) theme.accent else theme.textPrimary, type.titleSmall, null,
                composer)
            sectionText("قیمت: " + NumberFormatter.formatAmount(option.priceToman), theme.textSecondary, type.bodySmall,
                null, composer)
        }
        composer.endMovableGroup()
    }
    val range = "از " + NumberFormatter.formatAmount(result.customMinToman) +
        (if (max != null) " تا " + NumberFormatter.formatAmount(max) else "")
    sectionCard("مبلغِ دلخواه", { choose("custom") }, composer) {
        sectionText("مبلغِ دلخواه", if (custom) theme.accent else theme.textPrimary, type.titleSmall, null, composer)
        sectionText(range, theme.textSecondary, type.bodySmall, null, composer)
    }
    if (custom) {
        sectionField(state.amount, "مبلغ (تومان)", true, composer)
        if (customAmount > 0L && (belowMin || aboveMax)) UiKit.errorText("مبلغ باید " + range + " باشد.", composer, 0)
    }
    if (result.note.isNotEmpty()) sectionText(result.note, theme.textMuted, type.bodySmall, null, composer)
    state.message.value?.let { sectionText(it, theme.warning, type.bodyMedium, null, composer) }
    if (state.polling.value) sectionText("در حال بررسی موجودی\u2026", theme.textSecondary, type.bodySmall, null, composer)
    val status = state.finalStatus.value
    if (status != null) {
        sectionText(if (status == "ok") "پرداخت تأیید شد ولی اعتبار هنوز به کیف پولت نرسیده. «دوباره بررسی کن» را بزن؛ اگر تا چند دقیقه نرسید، به پشتیبانی بگو."
            else "اگر پرداخت کردی و موجودی بالا نرفت، «دوباره بررسی کن» را بزن.", theme.textPrimary, type.bodyMedium, null, composer)
        UiKit.secondaryButton("دوباره بررسی کن", { state.recheck(status); Unit }, wide, 0L, true, composer, 0, 0)
    }
    UiKit.errorText(state.error.value, composer, 0)
    val opening = state.opening.value
    UiKit.primaryButton(if (opening) "در حالِ باز کردنِ درگاه\u2026" else "پرداخت",
        { state.pay(scope, api, context, if (custom) null else mode, payable); Unit }, wide,
        payable > 0L && !belowMin && !aboveMax && !opening, opening, composer, 0, 0)
    if (payable > 0L) {
        sectionText("مبلغِ قابلِ پرداخت: " + NumberFormatter.formatAmount(payable), theme.textSecondary, type.bodySmall, null,
            composer)
    }
    composer.endReplaceGroup()
}
