package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The Account tab's body: with no token in AppStorage the sign-in screen, else the profile panel
 * (ComposableHelper.SignInPanel) above the list of account sections. The section state belongs to
 * the root (the route and other screens set it too); choosing a section sets it and the section's
 * back clears it. ApiClient.logoutListener (a rejected token, a logout) brings the sign-in back.
 */

private const val HOST_KEY = 1655030912

/**
 * The account sections by the keys that the route and the screens use, with their titles (the
 * first commit's where its section screens name them).
 */
internal val accountSections = listOf(
    "profile" to "پروفایل",
    "wallet" to "کیف پول و مخارج",
    "sitetopup" to "افزایشِ اعتبار",
    "support" to "پشتیبانی",
    "notices" to "اعلان‌ها",
    "notifications" to "تنظیمِ اعلان‌ها",
    "news" to "تازه‌های اپ",
    "sessions" to "دستگاه‌ها",
    "referral" to "دعوت از دوستان",
    "store" to "فروشگاه",
    "team" to "هم‌تیمی",
    "brands" to "هویتِ برند",
    "memory" to "حافظه",
    "theme" to "ظاهر",
    "legal" to "حریمِ خصوصی و قوانین",
)

/** The sections that are MarketSections' screens. */
private val marketSections = setOf("news", "wallet", "notifications", "team", "brands")

/** The signed-in state of the host: the user once loaded, and the load's error. */
private class AccountState(signedIn: Boolean) {
    val signedIn = mutableStateOf(signedIn)
    val user = mutableStateOf<SignInResult?>(null)
    val error = mutableStateOf<String?>(null)
    /** A newer release than this app that the server's config announces, until "later". */
    val update = mutableStateOf<LatestRelease?>(null)
    /** Whether the rate prompt shows on the page (counted when the user arrives). */
    val rating = mutableStateOf(false)

    /** Keeps the user the server returned; its balance is the app's shared balance state. */
    fun setUser(value: SignInResult, context: Context) {
        if (user.value == null) rating.value = countAccountOpening(context)
        user.value = value
        signedIn.value = true
        error.value = null
        TimestampStore.serverTimeState.value = value.balanceToman
    }

    fun signOut() {
        signedIn.value = false
        user.value = null
        TimestampStore.serverTimeState.value = null
    }
}

/**
 * The account host; [section] is the root's account section (null: the list), [ticket] the
 * route's support ticket, which the support section opens first.
 */
fun accountHost(api: ApiClient, section: MutableState<Any?>, ticket: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(HOST_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { AccountState(api.storage.getString("token") != null) } as AccountState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val onUser = ComposerHelpers.remember(composer) {
        object : Callback3 {
            override fun invoke(p1: Any?): Any? {
                state.setUser(p1 as SignInResult, context)
                return Unit
            }
        }
    } as Callback3
    // The listener may be told on a network thread; the screen state changes on the main thread.
    val listen: (DisposableEffectScope) -> Any? = { effect ->
        val main = Handler(Looper.getMainLooper())
        val listener = object : AuthListener {
            override fun onSessionExpired() {
                main.post { state.signOut() }
            }

            override fun onLogout() {
                main.post {
                    state.signOut()
                    section.value = null
                }
            }
        }
        ApiClient.logoutListener = listener
        effect.onDispose {
            if (ApiClient.logoutListener === listener) ApiClient.logoutListener = null
        }
    }
    disposableEffect(api, listen, composer)
    val signedIn = state.signedIn.value
    val load: suspend CoroutineScope.() -> Unit = {
        if (signedIn) {
            try {
                if (state.user.value == null) state.setUser(api.getCurrentUser(), context)
                state.update.value = api.getConfig(null).latest?.takeIf { it.versionCode > installedVersion(context) }
            } catch (e: ApiException) {
                state.error.value = e.message
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(load as Function2<*, *, *>, composer, signedIn)

    val user = state.user.value
    if (!signedIn) {
        composer.startReplaceGroup(1655030913)
        LoginScreen(api, onUser, composer, 0)
        composer.endReplaceGroup()
    } else if (user == null) {
        composer.startReplaceGroup(1655030914)
        UiKit.errorText(state.error.value, composer, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1655030915)
        val onLogout = ComposerHelpers.remember(composer) { ActionCallback3 { logout(scope, api); Unit } } as ActionCallback3
        accountPage(api, user, section, ticket, onUser, onLogout, state, composer)
        composer.endReplaceGroup()
    }
    composer.endRestartGroup().block = { next: Any?, _: Any? ->
        accountHost(api, section, ticket, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/** The signed-in page: the profile and the section list, or the chosen section under its title and back. */
private fun accountPage(api: ApiClient, user: SignInResult, section: MutableState<Any?>, ticket: String?, onUser: Callback3,
                        onLogout: ActionCallback3, state: AccountState, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val chosen = section.value as String?
    val scroll = ScrollModifiers.verticalScroll(wide, ScrollModifiers.rememberScrollState(composer))
    // The top-up, referral, memory and support screens scroll their own columns (the top-up's between its
    // header and its pay button, the support thread's messages), so they take the page's height instead of scrolling with it.
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        if (chosen == "sitetopup" || chosen == "referral" || chosen == "memory" || chosen == "support") SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE)
        else scroll)
    // The ticket the support section opens first: the route's, or a support notice's.
    @Suppress("UNCHECKED_CAST")
    val openedTicket = ComposerHelpers.remember(composer) { mutableStateOf(ticket) } as MutableState<String?>
    if (chosen != null) {
        composer.startReplaceGroup(1655030916)
        // MarketSections' screens show their own title and back (ScreenUtils.screen).
        if (chosen !in marketSections) {
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
        UiKit.textButton("بازگشت", { section.value = null; Unit }, null, 0L, true, composer, 0, 4)
        TextComposable.text(accountSections.firstOrNull { it.first == chosen }?.second ?: chosen,
            PaddingKt.padding(EmptyModifier.INSTANCE, 8f, 0f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            type.titleMedium, composer, 0, 0, 0)
        composer.endNode()
        }
        accountSection(api, user, chosen, onUser, onLogout, { section.value = null }, { key -> section.value = key },
            openedTicket.value, { id -> openedTicket.value = id; section.value = "support" }, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1655030917)
        if (state.rating.value) ratePrompt(api, state.rating, composer)
        val release = state.update.value
        if (release != null) {
            ComposableContent(1655030924, false, ChangelogLambda(release, Callback0 { state.update.value = null; Unit })).invoke(composer, 0)
        }
        ComposableHelper.SignInPanel(api, user, onUser, onLogout, composer, 0)
        for ((key, title) in accountSections) {
            composer.startMovableGroup(1655030918, key)
            val row = PaddingKt.padding(ModifierKt.clickable(UiKit.styled(wide, null, 0L, 3), true, title, null,
                { section.value = key; Unit }, 0), 14f)
            TextComposable.text(title, row, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                type.bodyLarge, composer, 0, 0, 0)
            composer.endMovableGroup()
        }
        composer.endReplaceGroup()
    }
    composer.endNode()
}

/** The body of the chosen section; [onBack] goes back to the list, [open] opens another section. */
private fun accountSection(api: ApiClient, user: SignInResult, chosen: String, onUser: Callback3, onLogout: ActionCallback3,
                           onBack: () -> Unit, open: (String) -> Unit, ticket: String?, openTicket: (String) -> Unit,
                           composer: Composer) {
    composer.startReplaceGroup(1655030919)
    val back = ComposerHelpers.remember(composer) { BooleanFunction { onBack(); Unit } } as BooleanFunction
    when (chosen) {
        "profile" -> {
            ComposableHelper.SignInPanel(api, user, onUser, onLogout, composer, 0)
            avatarSection(api, user, onUser, composer)
            profileForms(api, user, onUser, composer)
        }
        "theme" -> themeSection(onBack, composer)
        "sessions" -> devicesSection(api, composer)
        "notices" -> noticesSection(api, openTicket, composer)
        "support" -> supportSection(api, ticket, composer)
        "news" -> MarketSections.NewAppsSection(api, back, composer as UiComposer, 0)
        "wallet" -> MarketSections.WalletSection(api, back, BooleanFunction { open("sitetopup"); Unit }, true, composer as UiComposer, 0)
        "notifications" -> MarketSections.NotificationsSection(api, back, composer as UiComposer, 0)
        "legal" -> legalSection(api, composer)
        "memory" -> memorySection(api, composer)
        "team" -> MarketSections.TeamSection(api, back, composer as UiComposer, 0)
        "brands" -> MarketSections.BrandSection(api, back, composer as UiComposer, 0)
        "sitetopup" -> topUpSection(api, onBack, { open("support") }, composer)
        "store" -> storeScreen(api, { open("sitetopup") }, composer)
        "referral" -> referralSection(api, composer)
    }
    composer.endReplaceGroup()
}

/**
 * Saves the profile panel's name through submitProfile; [submitting] is "name" while it runs, and
 * a refusal goes to [error].
 */
fun saveName(scope: CoroutineScope, api: ApiClient, nameInput: MutableState<String>, surnameInput: MutableState<String>,
             onResult: Callback, submitting: MutableState<String?>, info: MutableState<String>, error: MutableState<String?>) {
    submitting.value = "name"
    error.value = null
    info.value = ""
    scope.launch {
        try {
            submitProfile(api, nameInput, surnameInput, onResult, submitting, info)
        } catch (e: ApiException) {
            submitting.value = null
            error.value = e.message
        }
    }
}

/**
 * Logs out (POST auth/logout; ApiClient.logout tells the logout listener, which shows the sign-in).
 * First a token that an earlier logout could not revoke on the server gets another try
 * (MultiTaskLambda kind 3, a blocking call, so on the IO dispatcher).
 */
fun logout(scope: CoroutineScope, api: ApiClient) {
    @Suppress("UNCHECKED_CAST")
    val retryRevoke = MultiTaskLambda(api, null, 3) as suspend CoroutineScope.() -> Unit
    scope.launch { withContext(Dispatchers.IO, retryRevoke); api.logout() }
}

/** The version code of the installed app. */
private fun installedVersion(context: Context): Long =
    context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
