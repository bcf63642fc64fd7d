/*
 * Builds the motion video order form and follows the order it makes. motionScreen remembers one
 * SettingsState and hands it to motionSteps, which reads and writes it on every pass: the
 * description, the picked photos, and the narrator, subtitle and music choices live there. The
 * style, the ratio, the made order, the busy flag and the open retouch live in states that
 * motionSteps remembers itself. The build button checks the description, packs a MotionRequest and
 * posts it on the IO dispatcher; the answer fills the order state, which brings up a hint and a
 * retouch button. The busy flag disables the photo, build and retouch buttons while a call runs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base key of this file's groups; each group adds its own offset so that no two share a key.
 */
private const val MOTION_SCREEN_KEY = 1403867610

/** The ratios the motion maker offers; "auto" lets the server pick from the photos. */
private val MOTION_RATIOS = listOf(ChoiceItem("auto", "خودکار"), ChoiceItem("9:16", "عمودی ۹:۱۶"), ChoiceItem("16:9", "افقی ۱۶:۹"),
    ChoiceItem("1:1", "مربع ۱:۱"))

/**
 * The Studio's motion maker (ReelComposablesKt.showVideoScreen): the form's SettingsState (the
 * description, the photos picked and read by MultiActionSuspendLambda kind 9, the style from the
 * home [options], the ratio, the narrator, subtitles and music of VoiceSettingsLambda over the home's
 * choices), then the order (POST motion,
 * MediaApiContinuation kind 4) and the order's state. A description under three words stops the
 * order with the form's message, as the form's step check does; photos are not required.
 */
fun motionScreen(api: ApiClient, header: ContentStyle, options: OptionSource?, composer: Composer, changed: Int) {
    // The remembered SettingsState stays the same instance across recompositions, so the
    // description and photos are not reset on each pass.
    composer.startReplaceGroup(MOTION_SCREEN_KEY + 3)
    motionSteps(api, ComposerHelpers.remember(composer) { SettingsState() } as SettingsState, options, header, composer, changed)
    composer.endReplaceGroup()
}

/** The motion form over [state] (ReelComposablesKt.showWizardSteps, whose restart is DispatchLambda case 9). */
fun motionSteps(api: ApiClient, state: SettingsState, options: OptionSource?, header: ContentStyle, composer: Composer, changed: Int) {
    // Ended at the bottom by the restart block, which lets the composer rerun this form alone.
    composer.startRestartGroup(MOTION_SCREEN_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    // The first option's key, or empty when there are no options or no option list.
    val style = ComposerHelpers.remember(composer) { mutableStateOf(options?.options?.firstOrNull()?.key ?: "") } as androidx.compose.runtime.MutableState<String>
    val ratio = ComposerHelpers.remember(composer) { mutableStateOf("auto") } as androidx.compose.runtime.MutableState<String>
    // Stays null until an order is made; while it is null, neither the hint nor the retouch button
    // shows.
    val order = ComposerHelpers.remember(composer) { mutableStateOf<TemplateItem?>(null) } as androidx.compose.runtime.MutableState<TemplateItem?>
    // Shared by the photo loader, which sets it while an image reads, and by the three buttons,
    // which are disabled while it is set.
    val busy = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as MutableState2
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    // A cancelled pick gives null and launches nothing. Otherwise kind 9 reads the image on IO
    // with busy set, and adds it to the photos only when it decodes; a null image is dropped.
    val launcher = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            @Suppress("UNCHECKED_CAST")
            if (p1 != null) scope.launch(block = MultiActionSuspendLambda(context, p1 as Uri,
                    Callback3 { image -> if (image != null) state.photos.add(image); Unit }, busy, null, 9) as suspend CoroutineScope.() -> Unit)
            return Unit
        }
    }, composer)

    // The scrolling outer column that fills the screen, with the header first; the last of the
    // three endNode calls closes it.
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(10f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
    header.invoke(composer, 0)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))
    // The description typed here becomes the request's prompt and is what isSubmittable checks.
    ReelComposablesKt.labeledField("ویدیویت را در چند کلمه توضیح بده", state.description.value as String, SettingsActions(state, 8).let { a ->
        object : Callback { override fun invoke(p1: Any?): Any? = a.invoke(p1) } }, "مثلاً: افتتاحِ نانواییِ محله", null, false, false, null,
        composer, 0, 16)
    // Photos are labelled from 1, so index 2 shows 3 in localized digits. Each group is keyed by
    // its photo, so removing one photo does not shift the others' groups.
    for ((index, photo) in state.photos.withIndex()) {
        composer.startMovableGroup(MOTION_SCREEN_KEY + 1, photo)
        TextComposable.text("عکس " + NumberFormatter.localizeDigits((index + 1).toString()), null, theme.textSecondary, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
        composer.endMovableGroup()
    }
    // Without options or limits this is 0, so the add button never shows; with a limit of 3 and 3
    // photos picked, it hides.
    val maxPhotos = options?.limits?.photos ?: 0
    if (state.photos.size < maxPhotos) {
        composer.startReplaceGroup(MOTION_SCREEN_KEY + 2)
        UiKit.secondaryButton("افزودنِ عکس", { launcher.launch("image/*"); Unit }, wide, theme.accent, !(busy.value as Boolean), composer, 0, 0)
        composer.endReplaceGroup()
    }
    ScrollHelper.choiceField("سبک", options?.options.orEmpty().map { it.key }, style.value, { v: Any? -> style.value = v as String; Unit },
        wide, null, null, null, true, composer, 0, 0)
    ScrollHelper.choiceField("نسبت", MOTION_RATIOS, ratio.value, { v: Any? -> ratio.value = v as String; Unit }, wide, null, null, null, true,
        composer, 0, 0)
    // The narrator, subtitle and music settings (VoiceSettingsLambda's two bodies), each with its own file picker.
    val narrationPick = motionFileLauncher(context, state.ownNarrationFile, composer)
    val musicPick = motionFileLauncher(context, state.ownMusicFile, composer)
    if (options != null) {
        VoiceSettingsLambda(state, options, narrationPick).invoke(composer, 0)
        VoiceSettingsLambda(options, state, musicPick).invoke(composer, 0)
    }
    UiKit.button("بساز", {
        // A description that fails the check only sets the error and does not post.
        if (!ReelComposablesKt.isSubmittable(state)) {
            state.setError("ویدیویتان را دست‌کم در چند کلمه توضیح دهید.")
        } else {
            state.setError(null)
            // Busy is set before the launch, so the button disables while the order posts.
            busy.value = true
            // Link, brand, contact and composer are empty; mood and reference are null; the length
            // is fixed at 15; AI visuals are off; no videos are sent; the photos are copied into a
            // new list, so later picks do not change this request.
            val request = MotionRequest(state.description.value as String, "", "", "", emptyList(), style.value, null, ratio.value, 15,
                state.musicChoice.value as String, "", state.subtitleChoice.value as String, state.narratorEnabled.value as Boolean,
                state.narratorVoice.value as String, state.narratorTone.value as String, false, ArrayList(state.photos.map { it as ImageData }),
                emptyList(), state.ownMusicFile.value as MotionFile?, state.ownNarrationFile.value as MotionFile?, null)
            scope.launch {
                try {
                    // On a refusal the order keeps its old value and the message shows as the
                    // error. The finally clears busy either way.
                    order.value = withContext(Dispatchers.IO, MediaApiContinuation(4, api, null, request, context)) as TemplateItem
                } catch (e: ApiException) {
                    state.setError(e.message)
                } finally {
                    busy.value = false
                }
            }
        }
        Unit
    }, wide, !(busy.value as Boolean), false, composer, 0, 0)
    // A status of "ready" picks one label; any other status picks the "in progress" one.
    val made = order.value
    ScrollHelper.showHint(if (made == null) null else "سفارشِ موشن ثبت شد (" + (if (made.status == "ready") "آماده" else "در حالِ ساخت") +
        ")؛ ویدیو در «ساخته‌ها» می‌آید.", composer, 0)
    // A made video's retouch: the order is read again, and once it is ready its editor
    // (TemplateEditorSectionsKt.TemplateEditorContent) opens over what its retouch can change.
    val editing = ComposerHelpers.remember(composer) { mutableStateOf<kotlin.Pair<TemplateItem, TemplateData>?>(null) } as
        androidx.compose.runtime.MutableState<kotlin.Pair<TemplateItem, TemplateData>?>
    // The key changes with whether an order exists, so the button's group is swapped in or out,
    // not reused.
    composer.startReplaceGroup(if (made != null) MOTION_SCREEN_KEY + 4 else MOTION_SCREEN_KEY + 5)
    if (made != null) {
        UiKit.secondaryButton("تغییرِ ویدیو", {
            busy.value = true
            scope.launch {
                try {
                    // The order is read again because its status may have changed since it was
                    // posted. The fresh copy replaces it; only a ready order fetches its retouch
                    // data and opens the editor.
                    val fresh = api.getMotion(made.id)
                    order.value = fresh
                    if (fresh.status != "ready") state.setError("ویدیو هنوز در حالِ ساخت است؛ کمی بعد دوباره بزن.")
                    else editing.value = fresh to api.getMotionRetouch(fresh.id)
                } catch (e: ApiException) {
                    state.setError(e.message)
                } finally {
                    busy.value = false
                }
            }
            Unit
        }, wide, theme.accent, !(busy.value as Boolean), composer, 0, 0)
    }
    composer.endReplaceGroup()
    val open = editing.value
    composer.startReplaceGroup(if (open != null) MOTION_SCREEN_KEY + 6 else MOTION_SCREEN_KEY + 7)
    if (open != null) {
        TemplateEditorSectionsKt.TemplateEditorContent(api, open.first, open.second, ActionCallback3 { editing.value = null; Unit },
            Callback3 { next ->
                // The retouch is a new order: it takes the old one's place, and the editor closes.
                state.entries[open.first.id] = next as TemplateItem
                // The hint and retouch button now follow the new order, and clearing editing
                // closes the editor on the next pass.
                order.value = next
                editing.value = null
                Unit
            }, composer, 0)
    }
    composer.endReplaceGroup()
    // Shows whichever step last set the error: the submit check, a refused post, an order not yet
    // ready, or a failed reload.
    UiKit.errorText(state.error.value as String?, composer, 0)
    composer.endNode()
    // A 1 by 80 empty box after the form leaves blank space at the end of the scroll.
    ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, SizeModifiers.size(EmptyModifier.INSTANCE, 1f, 80f))
    composer.endNode()
    composer.endNode()
    // Reruns motionSteps with the same arguments when only this scope must recompose.
    composer.endRestartGroup().block = { next: Any?, _: Any? ->
        motionSteps(api, state, options, header, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/** The picker of a sound file for the form (ResetHandler starts it): the picked file becomes [target]'s MotionFile. */
private fun motionFileLauncher(context: Context, target: StateValue, composer: Composer): ResultLauncher =
    CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            // A cancelled pick leaves the target unchanged.
            val uri = p1 as Uri? ?: return Unit
            val (size, name) = pickedFileInfo(context, uri)
            // The MIME type comes from the resolver, or "audio/mpeg" when it reports none.
            target.value = MotionFile(uri, name, size, context.contentResolver.getType(uri) ?: "audio/mpeg")
            return Unit
        }
    }, composer)
