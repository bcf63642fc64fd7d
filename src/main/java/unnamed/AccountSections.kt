/*
 * Renders two account-section bodies and the avatar part in Compose through a hand-driven
 * Composer: each opens a replace group, remembers its state and coroutine scope, lays out a
 * column, and closes the nodes and groups it opened in reverse order. The theme section writes the
 * shared theme holder directly, so anything reading the current theme repaints, and it persists
 * only on "keep". The devices and avatar parts each start a load keyed on the api through
 * launchedEffect and keep the results in a remembered state object. Their server calls run on the
 * remembered scope with a busy flag that disables their buttons.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The bodies of the account sections that the account host shows under a chosen section's title:
 * appearance (theme colour and data saver) and the signed-in devices.
 */

/**
 * The appearance section: the theme presets as colour swatches (a tap repaints the app at once,
 * "keep" saves the key in the "hn_theme" preferences that MainActivity restores, "back" puts the
 * theme shown on entry back; both leave through [onBack]) and the data-saver switch (saved at once
 * in "hn_data").
 */
fun themeSection(onBack: () -> Unit, composer: Composer) {
    composer.startReplaceGroup(1655031000)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val entered = ComposerHelpers.remember(composer) { ThemePresets.getCurrentTheme() } as ThemeEntry
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(10f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))
    TextComposable.text("رنگِ قالب", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium, composer, 0, 0, 0)
    TextComposable.text("روی هر رنگ بزن؛ کلِ اپ همان لحظه عوض می‌شود. اگر پسندیدی «نگه دار» را بزن.", null, theme.textMuted, 0L, null, null, 0L,
        null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
    // Rows of up to four swatches; for example, ten presets give rows of 4, 4 and 2.
    for (row in ThemePresets.themes.chunked(4)) {
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(10f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
        for (item in row) {
            val entry = item as ThemeEntry
            // Keyed by the preset's key, so each swatch keeps its slot if the preset list changes
            // order.
            composer.startMovableGroup(1655031001, entry.key)
            // Compared by key rather than by identity, so a preset counts as chosen even when the
            // current theme is a different object with the same key.
            val chosen = entry.key == theme.key
            var swatch = ModifierKt.clickable(ModifierKt.background(SizeModifiers.size(EmptyModifier.INSTANCE, 56f), entry.accent, ThemePresets.mediumShape),
                true, entry.name, null, { ThemePresets.themeHolder.value = entry; Unit }, 0)
            // The border is added after the click modifier and drawn in the current text colour,
            // so only the preset now showing is outlined.
            if (chosen) swatch = ModifierKt.border(swatch, 3f, theme.textPrimary, ThemePresets.mediumShape)
            Boxes.box(swatch, composer, 0)
            composer.endMovableGroup()
        }
        composer.endNode()
    }
    TextComposable.text(theme.name, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyLarge, composer, 0, 0, 0)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(10f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
    UiKit.button("نگه دار", {
        // Reads the theme at tap time rather than the value captured at composition, so it stores
        // the key that is showing when "keep" is pressed.
        context.getSharedPreferences("hn_theme", 0).edit().putString("key", ThemePresets.getCurrentTheme().key).apply()
        onBack()
    }, WeightModifier(1f, true), true, false, composer, 0, 0)
    // Puts back the theme from entry and leaves the preferences alone, which undoes every tap made
    // since the section opened.
    UiKit.secondaryButton("برگرد", { ThemePresets.themeHolder.value = entered; onBack() }, WeightModifier(1f, true), theme.accent, true, composer, 0, 0)
    composer.endNode()
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
    // The shared state holds Any, so the cast assumes only Booleans are ever written there; setLow
    // below writes only Booleans.
    val low = DataSaverState.lowData.value as Boolean
    // The label and the switch share this one setter, so the live state and the "hn_data" value
    // change together. Tapping the label while low is true passes false.
    val setLow = { on: Any? ->
        DataSaverState.lowData.value = on
        context.getSharedPreferences("hn_data", 0).edit().putBoolean("low", on as Boolean).apply()
        Unit
    }
    // The switch's line flips it too (the switch itself carries no label).
    TextComposable.text("حالتِ کم‌مصرفِ اینترنت", PaddingKt.padding(ModifierKt.clickable(WeightModifier(1f, true), true,
        "حالتِ کم‌مصرفِ اینترنت", null, { setLow(!low) }, 0), 0f, 8f), theme.textPrimary,
        0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyLarge, composer, 0, 0, 0)
    ToggleSwitch.render(low, setLow, null, true, null, composer, 0, 36)
    composer.endNode()
    // The first endNode closes the data-saver row, the second closes the section's column.
    composer.endNode()
    composer.endReplaceGroup()
}

/** The devices section's state: the list once loaded, the last outcome and whether a call runs. */
private class DevicesState {
    /**
     * Null means the list has not loaded yet, and that selects the loading branch below.
     */
    val devices = mutableStateOf<Any?>(null)
    val info = mutableStateOf<Any?>(null)
    val error = mutableStateOf<Any?>(null)
    val busy = mutableStateOf(false)
}

/**
 * The signed-in devices section: the devices of the account (GET auth/devices, this one marked)
 * and signing the others out through logoutOtherSessions, which shows how many left and the list
 * that stays.
 */
fun devicesSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(1655031010)
    val state = ComposerHelpers.remember(composer) { DevicesState() } as DevicesState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    // Only ApiException is caught; the list then stays null, so the loading view shows the message
    // together with its retry.
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.devices.value = api.getDevices()
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(load as Function2<*, *, *>, composer, api)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))
    @Suppress("UNCHECKED_CAST")
    val devices = state.devices.value as List<DeviceSession>?
    if (devices == null) {
        composer.startReplaceGroup(1655031011)
        // The retry first clears the error so the loading view's last argument turns true again,
        // then runs the same load on the section's scope.
        UiKit.loadingState(0, {
            state.error.value = null
            scope.launch { load() }
            Unit
        }, composer, state.error.value as String?, state.error.value == null)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1655031012)
        for (device in devices) {
            // Keyed by the device's id, so each row's slot follows its device when the list is
            // replaced after the sign-out.
            composer.startMovableGroup(1655031013, device.id)
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                PaddingKt.padding(UiKit.styled(wide, null, 0L, 3), 12f))
            TextComposable.text(if (device.current) device.device + " (همین دستگاه)" else device.device, null, theme.textPrimary, 0L, null, null, 0L,
                null, 0L, 0, false, 1, 0, type.bodyLarge, composer, 0, 0, 0)
            if (device.lastUsedAt != null) {
                // Devices without a last-used time show only their name.
                TextComposable.text(NumberFormatter.formatDateTime(device.lastUsedAt, true), null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 1, 0, type.bodySmall, composer, 0, 0, 0)
            }
            composer.endNode()
            composer.endMovableGroup()
        }
        // Enabled only while no call runs and at least one listed device is not this one; a list
        // holding just this device disables it.
        UiKit.secondaryButton("خروج از بقیهٔ دستگاه‌ها", {
            state.busy.value = true
            state.error.value = null
            scope.launch {
                logoutOtherSessions(api, state.info, state.devices, state.error)
                // The busy flag is cleared only after logoutOtherSessions has returned.
                state.busy.value = false
            }
            Unit
        }, wide, theme.danger, !state.busy.value && devices.any { !it.current }, composer, 0, 0)
        composer.endReplaceGroup()
    }
    ScrollHelper.showHint(state.info.value as String?, composer, 0)
    // Before the list exists the loading view already carries the error, so it is shown here only
    // after loading to avoid showing it twice.
    if (devices != null) UiKit.errorText(state.error.value as String?, composer, 0)
    composer.endNode()
    composer.endReplaceGroup()
}

/** The avatar part's state: the preset pictures once loaded, the last outcome and whether a call runs. */
private class AvatarState {
    /**
     * Each preset is an id and the picture's url; the url is compared with the user's avatar to
     * highlight the one in use.
     */
    val presets = mutableStateOf<List<kotlin.Pair<Int, String>>?>(null)
    val info = mutableStateOf<Any?>(null)
    val error = mutableStateOf<Any?>(null)
    val busy = mutableStateOf(false)
}

/**
 * The profile photo under the profile panel: a picked image is uploaded through ImageLoadingTask's
 * upload (MultipartUploadContinuation's avatar body), a preset is chosen (POST me/avatar/pick), or
 * the photo is removed; each hands the user the server returns to [onUser].
 */
fun avatarSection(api: ApiClient, user: SignInResult, onUser: Callback3, composer: Composer) {
    composer.startReplaceGroup(1655031020)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { AvatarState() } as AvatarState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    // The same onUser is wrapped twice, as a lambda for the image upload and as a Callback for the
    // preset choice, because those two take different callback types.
    val setUser: (Any?) -> Unit = { onUser.invoke(it) }
    val onResult = object : Callback {
        override fun invoke(p1: Any?): Any? = onUser.invoke(p1)
    }
    @Suppress("UNCHECKED_CAST")
    val info = state.info as MutableState<String?>
    /** Runs one avatar call with the busy flag set; a refusal shows as the error. */
    fun run(block: suspend () -> Unit) {
        state.busy.value = true
        state.error.value = null
        state.info.value = null
        @Suppress("UNCHECKED_CAST")
        scope.launch { ErrorHandlingTask(block, state.error as MutableState<String?>, state.busy).run() }
    }
    // GET_CONTENT picker; the callback receives null when the user backs out, and then nothing is
    // uploaded.
    val launcher = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            if (p1 != null) run { ImageLoadingTask(context, p1 as android.net.Uri, api, setUser, state.error, state.info).invoke() }
            return Unit
        }
    }, composer)
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.presets.value = api.getAvatars()
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(load as Function2<*, *, *>, composer, api)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))
    TextComposable.text("عکسِ پروفایل", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium, composer, 0, 0, 0)
    val idle = !state.busy.value
    // The MIME filter limits the picker to images.
    UiKit.button("انتخاب از گالری", { launcher.launch("image/*"); Unit }, wide, idle, false, composer, 0, 0)
    val presets = state.presets.value
    if (presets != null) {
        composer.startReplaceGroup(1655031021)
        // Two preset buttons per row; for example, five presets give rows of 2, 2 and 1.
        for (row in presets.chunked(2)) {
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
            for ((id, url) in row) {
                composer.startMovableGroup(1655031022, id)
                val label = "تصویرِ " + NumberFormatter.localizeDigits(id.toString())
                // The preset's id goes to the server as text; the button uses the accent colour
                // when its url equals the user's current avatar.
                UiKit.secondaryButton(label, { run { VerificationFlow(api).setAvatarFromText(onResult, info, id.toString()) }; Unit },
                    WeightModifier(1f, true), if (url == user.avatar) theme.accent else theme.textSecondary, idle, composer, 0, 0)
                composer.endMovableGroup()
            }
            composer.endNode()
        }
        composer.endReplaceGroup()
    }
    // Enabled only when the user has a photo; the success hint is set after the returned user has
    // been passed to onUser.
    UiKit.secondaryButton("حذفِ عکس", { run { onUser.invoke(api.deleteAvatar()); state.info.value = "عکس حذف شد" }; Unit }, wide, theme.danger,
        idle && user.avatar != null, composer, 0, 0)
    ScrollHelper.showHint(state.info.value as String?, composer, 0)
    UiKit.errorText(state.error.value as String?, composer, 0)
    composer.endNode()
    composer.endReplaceGroup()
}
