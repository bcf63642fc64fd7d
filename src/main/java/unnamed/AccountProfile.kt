package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The profile section's forms under the profile panel: the email (add, then verify with the code
 * the server sent), the phone number change (a code to the old number, the new number, a code to
 * it; a support ticket when the old number is lost) and the website opened signed in.
 */

/** The fields' labels: the first commit's texts in ScreenContentRenderer. */
private val codeLabel = ComposableContent(1655031040, false, ScreenContentRenderer(24))
internal val emailPlaceholder = ComposableContent(1655031041, false, ScreenContentRenderer(29))
private val newPhoneLabel = ComposableContent(1655031042, false, ScreenContentRenderer(23))
private val lostPhoneLabel = ComposableContent(1655031043, false, ScreenContentRenderer(26))

/** The states of the profile forms, kept across recompositions. */
private class ProfileForms(user: SignInResult) {
    val busy = mutableStateOf(false)
    val info = mutableStateOf<String?>(null)
    val error = mutableStateOf<String?>(null)
    val emailInput = mutableStateOf("")
    val emailCode = mutableStateOf("")
    /** "code" while the email waits for its code (FormSubmitCoroutine's steps), else idle. */
    val emailStep = mutableStateOf<String?>(if (user.pendingEmail != null) "code" else null)
    /** The phone change's step ("" before it starts, then "old", "new", "confirm") and where its code went. */
    val phoneStep = mutableStateOf("")
    val sentTo = mutableStateOf("")
    val phoneCode = mutableStateOf("")
    val newPhone = mutableStateOf("")
    /** True while the form asks for the new number of a ticket (the old one is lost). */
    val lostPhone = mutableStateOf<Boolean?>(false)
    /** The user as the panel shows it, for the ticket's text. */
    val user = mutableStateOf(user)
}

/** One field of the account's forms; [label] names it, [isError] marks it. */
internal fun field(value: MutableState<String>, label: ComposableContent, placeholder: ComposableContent?, composer: Composer,
                   isError: Boolean = false) {
    TextFields.textField(value.value, StateSetter(2, value), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, label,
        placeholder, null, null, null, isError, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
}

/**
 * The email, phone and website parts of the profile section; a user the server returns goes to
 * [onUser].
 */
fun profileForms(api: ApiClient, user: SignInResult, onUser: Callback3, composer: Composer) {
    composer.startReplaceGroup(1655031044)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { ProfileForms(user) } as ProfileForms
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    state.user.value = user
    val onResult = object : Callback {
        override fun invoke(p1: Any?): Any? = onUser.invoke(p1)
    }
    /** Runs one call of the forms with busy set; a refusal shows as the error. */
    fun run(block: suspend () -> Unit) {
        state.busy.value = true
        state.error.value = null
        state.info.value = null
        scope.launch { ErrorHandlingTask(block, state.error, state.busy).run() }
    }
    val idle = !state.busy.value
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))

    TextComposable.text(if (user.email.isBlank()) "ایمیل" else "ایمیل: " + user.email, null, theme.textPrimary, 0L, null, null, 0L, null, 0L,
        0, false, 1, 0, type.titleMedium, composer, 0, 0, 0)
    @Suppress("UNCHECKED_CAST")
    val info = state.info as MutableState<String>
    if (state.emailStep.value == "code") {
        composer.startReplaceGroup(1655031045)
        TextComposable.text("کدی که به " + (user.pendingEmail ?: state.emailInput.value) + " رفت", null, theme.textSecondary, 0L, null, null,
            0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
        field(state.emailCode, codeLabel, null, composer)
        UiKit.button("تأییدِ ایمیل", {
            run { submitEmailVerify(api, state.emailCode, state.emailInput, onResult, state.emailStep, info) }
            Unit
        }, wide, idle && state.emailCode.value.isNotBlank(), false, composer, 0, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1655031046)
        field(state.emailInput, FieldStyles.DEFAULT, emailPlaceholder, composer)
        UiKit.button("ارسالِ کدِ تأیید", {
            run { submitEmailChange(api, state.emailInput, state.emailCode, onResult, state.emailStep, info) }
            Unit
        }, wide, idle && state.emailInput.value.isNotBlank(), false, composer, 0, 0)
        composer.endReplaceGroup()
    }

    TextComposable.text("شماره‌ی موبایل", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.titleMedium,
        composer, 0, 0, 0)
    val step = state.phoneStep.value
    val flow = VerificationFlow(api)
    if (state.lostPhone.value == true) {
        composer.startReplaceGroup(1655031047)
        field(state.newPhone, lostPhoneLabel, null, composer)
        UiKit.button("ثبتِ درخواست", {
            run { flow.verifyPhone(state.user, state.newPhone, state.lostPhone, state.error, state.info) }
            Unit
        }, wide, idle && state.newPhone.value.isNotBlank(), false, composer, 0, 0)
        composer.endReplaceGroup()
    } else if (step == "old" || step == "confirm") {
        composer.startReplaceGroup(1655031048)
        TextComposable.text("کدی که به " + NumberFormatter.localizeDigits(state.sentTo.value) + " رفت", null, theme.textSecondary, 0L, null,
            null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
        field(state.phoneCode, codeLabel, null, composer)
        UiKit.button("تأییدِ کد", {
            run {
                val code = state.phoneCode.value.normalize()
                if (step == "old") {
                    val next = api.verifyOldPhone(code)
                    state.phoneStep.value = next.first
                    state.sentTo.value = next.second
                } else {
                    api.confirmPhone(code)?.let { onUser.invoke(it) }
                    state.phoneStep.value = ""
                    state.info.value = "شماره عوض شد"
                }
                state.phoneCode.value = ""
            }
            Unit
        }, wide, idle && state.phoneCode.value.isNotBlank(), false, composer, 0, 0)
        if (step == "old") {
            UiKit.textButton("به شماره‌ی قبلی دسترسی ندارم", { state.lostPhone.value = true; Unit }, null, 0L, true, composer, 0, 4)
        }
        composer.endReplaceGroup()
    } else if (step == "new") {
        composer.startReplaceGroup(1655031049)
        field(state.newPhone, newPhoneLabel, null, composer)
        UiKit.button("ارسالِ کد به شماره‌ی تازه", {
            run { flow.requestCode(state.newPhone, state.phoneStep, state.sentTo, state.error, context) }
            Unit
        }, wide, idle && state.newPhone.value.isNotBlank(), false, composer, 0, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1655031050)
        UiKit.secondaryButton("تغییرِ شماره", {
            run { startPhoneSettings(api, state.phoneStep, state.sentTo, info) }
            Unit
        }, wide, theme.accent, idle, composer, 0, 0)
        composer.endReplaceGroup()
    }

    UiKit.secondaryButton("ورود به سایت", { run { openSite(api, context, state.error) }; Unit }, wide, theme.accent, idle, composer, 0, 0)
    ScrollHelper.showHint(state.info.value?.takeIf { it.isNotEmpty() }, composer, 0)
    UiKit.errorText(state.error.value?.takeIf { it.isNotEmpty() }, composer, 0)
    composer.endNode()
    composer.endReplaceGroup()
}

/** Opens the website signed in (the link of POST web-login); with no link the error says so. */
suspend fun openSite(api: ApiClient, context: Context, error: MutableState<String?>) {
    val url = api.getWebLoginUrl()
    if (url == null) {
        error.value = "پیوندِ ورود به سایت نرسید"
    } else {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The rate prompt's title and text: the first commit's texts in ScreenContentRenderer. */
private val rateTitle = ComposableContent(1655031051, false, ScreenContentRenderer(0))
private val rateText = ComposableContent(1655031052, false, ScreenContentRenderer(1))

/** After how many openings of the signed-in account the rate prompt asks. */
private const val RATE_AFTER = 3

/**
 * Counts an opening of the signed-in account (kept in the "hn_rate" preferences) and says whether
 * the rate prompt shows: from the third opening on, until it was answered.
 */
internal fun countAccountOpening(context: Context): Boolean {
    val prefs = context.getSharedPreferences("hn_rate", 0)
    if (prefs.getBoolean("rated", false)) return false
    val opens = prefs.getInt("opens", 0) + 1
    prefs.edit().putInt("opens", opens).apply()
    return opens >= RATE_AFTER
}

/**
 * The rate prompt on the account page: "I'll rate" opens the website signed in, where the rating
 * is written, and it is not asked again; "not now" asks again after as many openings.
 */
fun ratePrompt(api: ApiClient, shown: MutableState<Boolean>, composer: Composer) {
    composer.startReplaceGroup(1655031053)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(UiKit.styled(wide, null, 0L, 3), 16f))
    rateTitle.invoke(composer, 0)
    rateText.invoke(composer, 0)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
    val prefs = context.getSharedPreferences("hn_rate", 0)
    UiKit.textButton("امتیاز می‌دهم", {
        prefs.edit().putBoolean("rated", true).apply()
        scope.launch {
            openSite(api, context, error)
            shown.value = error.value != null
        }
        Unit
    }, null, 0L, true, composer, 0, 4)
    UiKit.textButton("حالا نه", { prefs.edit().putInt("opens", 0).apply(); shown.value = false; Unit }, null, 0L, true, composer, 0, 4)
    composer.endNode()
    UiKit.errorText(error.value, composer, 0)
    composer.endNode()
    composer.endReplaceGroup()
}
