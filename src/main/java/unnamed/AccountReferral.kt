package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «دعوت از دوستان» section: my code and link, what a friend and I get, the
 * stats (GET referral), sharing the code, and entering an inviter's code later through the first
 * commit's ItemSelectionLoader (variant 1, POST referral/code). ReferralContent kind 1 is the first
 * commit's form of it and ActionTask2 case 8 its share; both stay pending (their toolkit names and
 * other cases' pieces are in no file yet).
 */

private const val REFERRAL_KEY = 1655032301

/** The referral section's states, in the roles ItemSelectionLoader's variant 1 gives them. */
private class ReferralState {
    val referral = mutableStateOf<Any?>(null)
    val loaded = mutableStateOf(false)
    val code = mutableStateOf<String?>("")
    val info = mutableStateOf<Any?>(null)
    val error = mutableStateOf<Any?>(null)
    val busy = mutableStateOf<Any?>(false)
}

/** The referral section. */
fun referralSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(REFERRAL_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { ReferralState() } as ReferralState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.referral.value = api.getReferral()
        } catch (e: ApiException) {
            state.error.value = e.message
        }
        state.loaded.value = true
    }
    launchedEffect(load as Function2<*, *, *>, composer, api)
    val referral = state.referral.value as Referral?
    if (!state.loaded.value) {
        UiKit.loadingState(0, { Unit }, composer, state.error.value as String?, state.error.value == null)
        composer.endReplaceGroup()
        return
    }
    if (referral == null) {
        // getReferral answers null when the server has the programme off.
        sectionText("دعوت از دوستان الان فعال نیست.", theme.textMuted, type.bodyMedium, null, composer)
        UiKit.errorText(state.error.value as String?, composer, 0)
        composer.endReplaceGroup()
        return
    }
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    sectionText("کدِ معرفیِ تو", theme.textSecondary, type.bodyMedium, null, composer)
    sectionText(referral.code, theme.accent, type.titleMedium, null, composer)
    sectionText(referral.link, theme.textSecondary, type.bodySmall, null, composer)
    sectionText("دوستت " + NumberFormatter.format(referral.friendPercent.toLong()) + "٪ اعتبارِ بیشتر می‌گیرد و تو " +
        NumberFormatter.format(referral.percent.toLong()) + "٪ از " + (if (referral.firstOnly) "اولین خریدش" else "خریدهایش") +
        (if (referral.windowDays > 0) " تا " + NumberFormatter.format(referral.windowDays.toLong()) + " روز" else "") + ".",
        theme.textPrimary, type.bodyMedium, null, composer)
    sectionCard("آمار", null, composer) {
        sectionText("دعوت‌شده‌ها: " + NumberFormatter.format(referral.invited.toLong()), theme.textPrimary, type.bodyMedium, null, composer)
        sectionText("دوستانِ خریدار: " + NumberFormatter.format(referral.payingFriends.toLong()), theme.textPrimary, type.bodyMedium,
            null, composer)
        sectionText("درآمدِ تو: " + NumberFormatter.formatAmount(referral.earnedToman), theme.textPrimary, type.bodyMedium, null,
            composer)
    }
    UiKit.primaryButton("هم‌رسانیِ کد", { ShareHelper.shareText(context, "کدِ معرفی: " + referral.code + "\n" + referral.link); Unit },
        wide, true, false, composer, 0, 0)
    if (referral.canEnterCode && !referral.hasInviter) {
        @Suppress("UNCHECKED_CAST")
        sectionField(state.code as MutableState<String>, "کدِ معرف", true, composer)
        val busy = state.busy.value == true
        UiKit.secondaryButton("ثبتِ کدِ معرف", {
            state.busy.value = true
            state.info.value = null
            state.error.value = null
            scope.launch { ItemSelectionLoader(api, state.code, state.referral, state.info, state.error, state.busy, 1).run() }
            Unit
        }, wide, 0L, !busy, composer, 0, 0)
    }
    (state.info.value as String?)?.let { sectionText(it, theme.success, type.bodyMedium, null, composer) }
    UiKit.errorText(state.error.value as String?, composer, 0)
    composer.endReplaceGroup()
}
