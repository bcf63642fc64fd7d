/*
 * Builds the influencer panel from nine remembered states that the composable shares with the
 * coroutines it starts. The picker's callback reads the image off the main thread and hands it to
 * MediaActionContinuation together with the image, photo, error, making and uploading states. The
 * create button's coroutine writes the made snapshot and the editing flag. A made snapshot takes
 * the place of the loaded one, so the new persona shows without a reload. While a persona exists
 * and editing is off, the persona card shows; otherwise the form shows.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Studio's «influencer» tool (RecyclerHelper.renderInfluencerScreen): the user's AI influencer, a
 * fixed persona made from a face photo. A picked photo is read (MediaApiContinuation label 6) and
 * goes up at once through PageLoadCoroutine kind 5 (ImageUploadCall variant 0, influencer/photo),
 * as MediaActionContinuation case 1 starts it: a photo that cannot be read clears the choice and
 * starts nothing, and a refused upload shows its message and clears the photo. With the photo
 * uploaded, a name and a description (its placeholder is ScreenContentRenderer case 5), «بساز»
 * makes the persona (POST influencer), which the screen then shows; «دوباره ساختن» starts anew.
 */

private const val INFLUENCER_KEY = 1655033001

/**
 * Group and lambda keys are offsets from INFLUENCER_KEY (0 to 4), so each replace group and
 * composable lambda keeps its own slot.
 */
private val describePlaceholder = ComposableContent(INFLUENCER_KEY + 1, false, ScreenContentRenderer(5))
private val nameLabel = ComposableContent(INFLUENCER_KEY + 4, false, ScreenContentRenderer(20))

/** The tool's screen under the tool panel's [header]; [snapshot] is the influencer state the Studio loaded. */
fun influencerScreen(api: ApiClient, header: ContentStyle, snapshot: ItemSnapshot?, composer: Composer) {
    composer.startReplaceGroup(INFLUENCER_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    // Each state is remembered in this group's slots, so its value survives recomposition, and
    // reading it below makes the screen recompose when it changes.
    val image = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val photo = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val error = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val uploading = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as StateValue
    val name = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf("") } as StateValue
    val about = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf("") } as StateValue
    val making = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as StateValue
    val made = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val editing = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as StateValue
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val launcher = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            // A null result means the picker closed without a choice, so no coroutine is launched.
            if (p1 != null) scope.launch {
                // The Uri is read on Dispatchers.IO, and the result, which may be null, goes
                // straight to MediaActionContinuation with the shared states.
                val picked = withContext(Dispatchers.IO, MediaApiContinuation(context, p1 as Uri, null, 6)) as ImageData?
                MediaActionContinuation(api, image, scope, photo, error, making, uploading).invoke(picked)
            }
            return Unit
        }
    }, composer)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    toolColumn(header, composer)
    // A persona created in this session wins over the snapshot the Studio loaded; when both are
    // null, the form is shown.
    val persona = ((made.getValue() ?: snapshot) as ItemSnapshot?)?.persona
    if (persona != null && editing.getValue() != true) {
        composer.startReplaceGroup(INFLUENCER_KEY + 2)
        sectionCard(persona.name, null, composer) {
            sectionText(persona.name, theme.textPrimary, type.titleMedium, null, composer)
            sectionText(persona.description, theme.textSecondary, type.bodyMedium, null, composer)
            for (trait in persona.traits) sectionText(trait, theme.textPrimary, type.bodyMedium, null, composer)
        }
        sectionText("این چهره و شخصیت در هر عکس و ویدیویی که با او بسازی ثابت می‌ماند.", theme.textMuted, type.bodySmall, null, composer)
        UiKit.secondaryButton("دوباره ساختن", { editing.setValue(true); Unit }, wide, 0L, true, composer, 0, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(INFLUENCER_KEY + 3)
        sectionText("یک عکسِ روشن از چهره بده؛ از روی آن یک شخصیتِ ثابت ساخته می‌شود.", theme.textSecondary, type.bodyMedium, null, composer)
        // Picking and both fields are locked while an upload or a creation runs, so a second
        // request cannot start over the first.
        val busy = uploading.getValue() == true || making.getValue() == true
        // The label changes once an image is chosen, and the launcher asks for any image MIME
        // type.
        UiKit.button(if (image.getValue() == null) "انتخابِ عکسِ چهره" else "عکسِ دیگر", { launcher.launch("image/*"); Unit }, wide, !busy, false,
            composer, 0, 0)
        // Upload progress takes priority over the arrival notice; with neither, no status line is
        // drawn.
        val status = when {
            uploading.getValue() == true -> "در حالِ فرستادنِ عکس…"
            photo.getValue() != null -> "عکس رسید."
            else -> null
        }
        if (status != null) sectionText(status, theme.textMuted, type.bodyMedium, null, composer)
        TextFields.textField(name.getValue() as String, StateSetter(2, name), wide, !busy, null, nameLabel, null, null, null, null,
            false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
        TextFields.textField(about.getValue() as String, StateSetter(2, about), wide, !busy, null, null, describePlaceholder, null, null, null,
            false, null, null, null, false, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
        // The photo is read at composition, so a click uses the token that was current when the
        // button was last composed.
        val uploaded = photo.getValue() as InfluencerPhoto?
        UiKit.button("بساز", {
            if (uploaded != null) {
                making.setValue(true)
                // The previous error is cleared before the request, so an old message does not
                // stay beside the new attempt.
                error.setValue(null)
                @Suppress("UNCHECKED_CAST")
                scope.launch {
                    ErrorHandlingTask({
                        // The name and description are trimmed before sending; on success the new
                        // snapshot replaces the loaded one and editing is turned off, which brings
                        // back the card.
                        made.setValue(api.createInfluencer(uploaded.token, (name.getValue() as String).trim(), (about.getValue() as String).trim()))
                        editing.setValue(false)
                    }, error as androidx.compose.runtime.MutableState<String?>, making as androidx.compose.runtime.MutableState<Boolean>).run()
                }
            }
            Unit
        }, wide, uploaded != null && !busy, false, composer, 0, 0)
        UiKit.errorText(error.getValue() as String?, composer, 0)
        // Cancel is offered only when there is a persona to go back to.
        if (persona != null) UiKit.textButton("انصراف", { editing.setValue(false); Unit }, null, 0L, true, composer, 0, 4)
        composer.endReplaceGroup()
    }
    composer.endNode()
    composer.endReplaceGroup()
}
