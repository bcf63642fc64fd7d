package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.util.Base64
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The sign-in screen: the phone number (with an optional referral code), then the code the server
 * sent, with a resend after a cooldown. Sending runs saveProfile (ProfileSaveCoroutine.kt), which
 * moves the screen to the code step; the code goes to ApiClient.verifyCode, which stores the token.
 * A Telegram login opens the bot and waits (LoginCodePoller) until the bot sends a code.
 */

private const val LOGIN_KEY = -1460235007

/** The fields' placeholders and labels: the first commit's texts in ScreenContentRenderer. */
private val phonePlaceholder = ComposableContent(-1460235008, false, ScreenContentRenderer(27))
private val codePlaceholder = ComposableContent(-1460235009, false, ScreenContentRenderer(24))
private val referralLabel = ComposableContent(-1460235010, false, ScreenContentRenderer(8))
private val referralPlaceholder = ComposableContent(-1460235011, false, ScreenContentRenderer(9))
private val emailLabel = ComposableContent(-1460235015, false, ScreenContentRenderer(11))
private val passwordLabel = ComposableContent(-1460235016, false, ScreenContentRenderer(12))
private val otpLabel = ComposableContent(-1460235017, false, ScreenContentRenderer(13))
private val codeOtpLabel = ComposableContent(-1460235019, false, ScreenContentRenderer(10))

/** The states of the sign-in screen, kept across its recompositions. */
private class LoginState {
    val status = mutableStateOf(Status2.Phone)
    val phoneInput = mutableStateOf("")
    val referralInput = mutableStateOf("")
    val showReferral = mutableStateOf(false)
    /** The line over the code field: by which channel the code went (from Telegram: the number). */
    val codeHint = mutableStateOf("")
    /** True while a request (send, verify, Telegram start) is on its way. */
    val sending = mutableStateOf(false)
    val codeInput = mutableStateOf("")
    /** Seconds until the code may be sent again. */
    val resendTimer = Counter(0)
    val resendAllowed = mutableStateOf(true)
    /** The number the code was sent to, as sent. */
    val sentTo = mutableStateOf("")
    val error = mutableStateOf<String?>(null)
    /** The Telegram login being waited for, the bot's link, and whether the bot asked for the contact. */
    val telegramLogin = mutableStateOf<String?>(null)
    val telegramLink = mutableStateOf<String?>(null)
    val telegramContact = mutableStateOf(false)
    /** The email form: shown instead of the phone step, its fields, and whether the two-step code field shows. */
    val emailForm = mutableStateOf(false)
    val emailInput = mutableStateOf("")
    val passwordInput = mutableStateOf("")
    val emailError = mutableStateOf(false)
    val passwordError = mutableStateOf(false)
    /** Whether the password shows as typed (the field's eye). */
    val passwordShown = mutableStateOf(false)
    val otpShown = mutableStateOf(false)
    val otpInput = mutableStateOf("")
    /** The sign-in ways the server offers (its config), once loaded. */
    val signInWays = mutableStateOf<SignInConfig?>(null)
}

/**
 * The sign-in screen; [onLoggedIn] gets the user once the server accepted the code (the token is
 * stored by then).
 */
fun LoginScreen(api: ApiClient, onLoggedIn: Callback3, composer: Composer, changed: Int) {
    composer.startRestartGroup(LOGIN_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { LoginState() } as LoginState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)

    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(12f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(wide, ScrollModifiers.rememberScrollState(composer)))
    TextComposable.text("ورود به حساب", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        type.titleMedium, composer, 0, 0, 0)
    // The server's config says whether it offers Google sign-in.
    val ways: suspend CoroutineScope.() -> Unit = {
        try {
            state.signInWays.value = api.getConfig(null).signIn
        } catch (e: ApiException) {
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(ways as Function2<*, *, *>, composer, api)
    // While a Telegram login is current, LoginCodePoller asks the server how it stands.
    val login = state.telegramLogin.value
    @Suppress("UNCHECKED_CAST")
    val poll: suspend CoroutineScope.() -> Unit = {
        if (login != null) {
            LoginCodePoller(api, state.telegramLogin as MutableState<Any?>, state.status as MutableState<Any?>,
                state.telegramContact as MutableState<Any?>, state.sentTo as MutableState<Any?>,
                state.codeHint as MutableState<Any?>, state.resendAllowed as MutableState<Any?>,
                state.sending as MutableState<Any?>, state.codeInput as MutableState<Any?>,
                state.error as MutableState<Any?>, state.resendTimer).invoke(this)
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(poll as Function2<*, *, *>, composer, login)
    if (state.status.value == Status2.Code) {
        composer.startReplaceGroup(-1460235012)
        codeStep(api, state, scope, onLoggedIn, context, composer)
        composer.endReplaceGroup()
    } else if (state.status.value == Status2.Telegram) {
        composer.startReplaceGroup(-1460235014)
        telegramStep(state, context, composer)
        composer.endReplaceGroup()
    } else if (state.emailForm.value) {
        composer.startReplaceGroup(-1460235018)
        emailStep(api, state, scope, onLoggedIn, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1460235013)
        phoneStep(api, state, scope, onLoggedIn, context, composer)
        composer.endReplaceGroup()
    }
    UiKit.errorText(state.error.value, composer, 0)
    composer.endNode()
    composer.endRestartGroup().block = { next: Any?, _: Any? ->
        LoginScreen(api, onLoggedIn, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/** The phone field, the optional referral code and the send button. */
private fun phoneStep(api: ApiClient, state: LoginState, scope: CoroutineScope, onLoggedIn: Callback3, context: Context,
                      composer: Composer) {
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    TextFields.textField(state.phoneInput.value, StateSetter(2, state.phoneInput), wide, true, null, null, phonePlaceholder,
        null, null, null, false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
    if (state.showReferral.value) {
        TextFields.textField(state.referralInput.value, StateSetter(2, state.referralInput), wide, true, null, referralLabel,
            referralPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null,
            composer, 0, 0, 0, 0x400000)
    } else {
        UiKit.textButton("کدِ معرفی داری؟", { state.showReferral.value = true; Unit }, null, 0L, true, composer, 0, 4)
    }
    UiKit.button("ارسال کد", { sendCode(api, state, scope, context, false); Unit }, wide,
        !state.sending.value && state.phoneInput.value.isNotBlank(), false, composer, 0, 0)
    UiKit.secondaryButton("ورود با ایمیل", { state.emailForm.value = true; state.error.value = null; Unit }, wide, 0L, true, composer, 0, 0)
    val ways = state.signInWays.value
    if (ways != null && ways.googleEnabled) {
        val done = ActionCallback3 { request(state, scope) { onLoggedIn.invoke(api.getCurrentUser()) }; Unit }
        UiKit.secondaryButton("ورود با گوگل", GoogleLoginAction(ways, context, api, done, state.error, scope, state.sending,
            state.telegramLogin, state.resendTimer, state.emailInput, state.passwordInput, state.codeInput, state.codeHint), wide, 0L,
            !state.sending.value, composer, 0, 0)
    }
    UiKit.secondaryButton("ورود با تلگرام", { startTelegram(api, state, scope, context); Unit }, wide, 0L,
        !state.sending.value, composer, 0, 0)
}

/** The email and password form (the two-step code when asked for) and the way back to the number. */
private fun emailStep(api: ApiClient, state: LoginState, scope: CoroutineScope, onLoggedIn: Callback3, composer: Composer) {
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    field(state.emailInput, emailLabel, emailPlaceholder, composer, state.emailError.value)
    // The password shows masked until the field's eye (ComposeContentLambda2 kind 15) shows it.
    TextFields.textField(state.passwordInput.value, StateSetter(2, state.passwordInput), wide, true, null, passwordLabel, null, null,
        ComposeContentLambda2(15, state.passwordShown), null, state.passwordError.value,
        if (state.passwordShown.value) null else PasswordVisualTransformation(), null, null, true, 0, 0, null, ThemePresets.mediumShape, null,
        composer, 0, 0, 0, 0x400000)
    if (state.otpShown.value) {
        field(state.otpInput, otpLabel, null, composer)
    } else {
        UiKit.textButton("کدِ دومرحله‌ای داری؟", { state.otpShown.value = true; Unit }, null, 0L, true, composer, 0, 4)
    }
    // The token is stored once the server accepts; the host then gets the user as the phone login gives it.
    val done = ActionCallback3 { request(state, scope) { onLoggedIn.invoke(api.getCurrentUser()) }; Unit }
    UiKit.button("ورود", EmailLoginFunction(api, scope, done, state.emailInput, state.passwordInput, state.error, state.sending,
        state.otpShown, state.otpInput, state.emailError, state.passwordError, state.emailForm, state.telegramLogin, state.resendTimer),
        wide, !state.sending.value, false, composer, 0, 0)
    UiKit.textButton("ورود با شماره", { state.emailForm.value = false; state.error.value = null; Unit }, null, 0L, true, composer, 0, 4)
}

/**
 * Runs a sign-in of another way ([block], the Google sign-in) with [sending] set and the error
 * cleared; once it has signed in, the other ways' pending steps end: a waiting Telegram login, the
 * code cooldown, and the typed email, password, code and its hint.
 */
fun runLogin(scope: CoroutineScope, sending: MutableState<Boolean>, error: MutableState<String?>, telegramLogin: MutableState<String?>,
             resendTimer: MutableIntState, email: MutableState<String>, password: MutableState<String>, code: MutableState<String>,
             codeHint: MutableState<String>, block: suspend () -> Boolean) {
    sending.value = true
    error.value = null
    scope.launch {
        try {
            if (block()) {
                telegramLogin.value = null
                resendTimer.intValue = 0
                email.value = ""
                password.value = ""
                code.value = ""
                codeHint.value = ""
            }
        } finally {
            sending.value = false
        }
    }
}

/**
 * The email form's sign-in (POST auth/login through ApiClient.login): a blank email or password
 * marks its field and sends nothing; the two-step code goes along while its field shows. Once the
 * server accepts (the token is stored by then) the form closes, a waiting Telegram login and the
 * code cooldown end, and [onLoggedIn] runs; a refusal shows in [error].
 */
fun emailLogin(api: ApiClient, scope: CoroutineScope, onLoggedIn: ActionCallback3, email: MutableState<String>,
               password: MutableState<String>, error: MutableState<String?>, sending: MutableState<Boolean>,
               otpShown: MutableState<Boolean>, otp: MutableState<String>, emailError: MutableState<Boolean>,
               passwordError: MutableState<Boolean>, emailForm: MutableState<Boolean>, telegramLogin: MutableState<String?>,
               resendTimer: Counter) {
    emailError.value = email.value.isBlank()
    passwordError.value = password.value.isEmpty()
    if (emailError.value || passwordError.value) return
    sending.value = true
    error.value = null
    scope.launch {
        ErrorHandlingTask({
            api.login(normalizeEmail(email.value), password.value, if (otpShown.value) otp.value else null)
            emailForm.value = false
            telegramLogin.value = null
            resendTimer.intValue = 0
            onLoggedIn.invoke()
        }, error, sending).run()
    }
}

/** Waiting for the login in Telegram: the way back to the bot, and to the phone number. */
private fun telegramStep(state: LoginState, context: Context, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    TextComposable.text("ورود را در تلگرام تأیید کن؛ این صفحه خودش جلو می‌رود.", null, theme.textSecondary, 0L, null, null,
        0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    if (state.telegramContact.value) {
        TextComposable.text("ربات شماره‌ات را خواسته؛ آن را در تلگرام بفرست.", null, theme.textPrimary, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    }
    UiKit.textButton("بازکردنِ تلگرام", ComposeClickAction(context, state.status, state.telegramLink, state.telegramLogin),
        null, 0L, true, composer, 0, 4)
    UiKit.textButton("ورود با شماره", {
        state.telegramLogin.value = null
        state.status.value = Status2.Phone
        Unit
    }, null, 0L, true, composer, 0, 4)
}

/** The code field, the sign-in button, the resend (after the cooldown) and the way back to the number. */
private fun codeStep(api: ApiClient, state: LoginState, scope: CoroutineScope, onLoggedIn: Callback3, context: Context,
                     composer: Composer) {
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val number = NumberFormatter.localizeDigits(state.sentTo.value)
    TextComposable.text(if (state.codeHint.value == state.sentTo.value) number else state.codeHint.value + " " + number, null,
        theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    TextFields.textField(state.codeInput.value, StateSetter(2, state.codeInput), wide, true, null, null, codePlaceholder,
        null, null, null, state.error.value != null, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null,
        composer, 0, 0, 0, 0x400000)
    if (state.otpShown.value) {
        field(state.otpInput, codeOtpLabel, null, composer)
    } else {
        UiKit.textButton("کدِ دومرحله‌ای داری؟", { state.otpShown.value = true; Unit }, null, 0L, true, composer, 0, 4)
    }
    UiKit.button("ورود", { verifyCode(api, state, scope, onLoggedIn); Unit }, wide,
        !state.sending.value && state.codeInput.value.isNotBlank(), false, composer, 0, 0)
    val seconds = state.resendTimer.intValue
    // The cooldown counts down once a second while the code step shows it.
    val tick: suspend CoroutineScope.() -> Unit = {
        if (seconds > 0) {
            delay(1000L)
            state.resendTimer.intValue = seconds - 1
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(tick as Function2<*, *, *>, composer, seconds)
    if (seconds > 0) {
        TextComposable.text("ارسالِ دوباره تا " + NumberFormatter.format(seconds.toLong()) + " ثانیه‌ی دیگر", null,
            theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
    } else if (state.resendAllowed.value) {
        UiKit.textButton("ارسالِ دوباره با بله", { sendCode(api, state, scope, context, true); Unit }, null, 0L,
            !state.sending.value, composer, 0, 4)
    }
    UiKit.textButton("تغییرِ شماره", {
        state.status.value = Status2.Phone
        state.codeInput.value = ""
        state.error.value = null
        Unit
    }, null, 0L, true, composer, 0, 4)
}

/** Runs one request of the screen: sending while it runs, the server's refusal as the error line. */
private fun request(state: LoginState, scope: CoroutineScope, block: suspend () -> Unit) {
    state.sending.value = true
    state.error.value = null
    scope.launch { ErrorHandlingTask(block, state.error, state.sending).run() }
}

/** Asks the server for a code (through saveProfile, which moves to the code step). */
private fun sendCode(api: ApiClient, state: LoginState, scope: CoroutineScope, context: Context, resend: Boolean) =
    request(state, scope) {
        saveProfile(api, context, resend, state.phoneInput, state.referralInput, state.codeHint, state.sending,
            state.codeInput, state.resendTimer, state.sentTo, state.status)
    }

/**
 * Sends the code (and the two-step code while its field shows); the server's answer to a wrong one
 * is shown and the screen stays on the code step.
 */
private fun verifyCode(api: ApiClient, state: LoginState, scope: CoroutineScope, onLoggedIn: Callback3) =
    request(state, scope) {
        onLoggedIn.invoke(api.verifyCode(state.sentTo.value, state.codeInput.value, state.otpInput.value.takeIf { state.otpShown.value }))
    }

/** Starts a Telegram login (with the referral code, if given) and opens the bot; LoginCodePoller then waits for it. */
private fun startTelegram(api: ApiClient, state: LoginState, scope: CoroutineScope, context: Context) =
    request(state, scope) {
        val start = api.startTelegramAuth(state.referralInput.value)
        state.telegramContact.value = false
        state.telegramLink.value = start.webLink
        state.telegramLogin.value = start.token
        openTelegram(context, state.status, state.telegramLink, state.telegramLogin)
    }

/**
 * Opens the bot's link of the current Telegram login (its web link, which a browser hands on to
 * Telegram) and puts the screen on the Telegram step.
 */
fun openTelegram(context: Context, authState: MutableState<Status2>, link: MutableState<String?>, login: MutableState<String?>) {
    val url = link.value ?: return
    if (login.value == null) return
    authState.value = Status2.Telegram
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A typed phone number as it is sent: Persian digits as Latin ones, spaces and dashes dropped. */
internal fun String.normalize(): String = buildString {
    for (c in this@normalize.trim()) {
        when (c) {
            in '۰'..'۹' -> append('0' + (c - '۰'))
            ' ', '-' -> {}
            else -> append(c)
        }
    }
}

/**
 * The app's SMS-retriever hash (sent as sms_hash, so that the code SMS can be read without the
 * SMS permission): the first 9 bytes of SHA-256 over "package signature", in Base64, 11 characters;
 * null when the package shows no signature.
 */
@Suppress("DEPRECATION")
internal fun getDeviceId(context: Context): String? {
    val signatures = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    val signature = signatures?.firstOrNull() ?: return null
    val digest = MessageDigest.getInstance("SHA-256")
        .digest((context.packageName + " " + signature.toCharsString()).toByteArray(Charsets.UTF_8))
    return Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).take(11)
}
