package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The saved characters (people and objects kept for a video of elements), under the elements
 * editor of the video tool: an element with photos is kept as a character (POST characters with
 * its first photo, the front one: CoroutineTask label 0, with the name under SwitchedComposable 27
 * and 28), the saved characters (GET characters: ApiClient.getWorkflows) and a character's deletion
 * behind a question (SwitchedComposable 26; the yes is PanelContentLambda kind 3's AppActionHandler
 * kind 1, DELETE characters/{id}). The question's text is LambdaDispatcher kind 16's, whose file is
 * pending, so it stands here.
 */

private const val CHARACTERS_KEY = 1655036001

/** The kinds a character is kept as, by the key the server takes. */
private val KINDS = listOf(ChoiceItem("person", "آدم"), ChoiceItem("object", "شیء"))

/** The saved characters' state, kept across recompositions (StateValue: AppActionHandler's coroutine writes it). */
class CharacterShelf {
    /** The saved characters; null until loaded. */
    @JvmField val items = StateValue(null)
    /** The element being kept (its index), while its name is asked. */
    @JvmField val keeping = StateValue(null)
    @JvmField val name = StateValue("")
    @JvmField val kind = StateValue("person")
    @JvmField val busy = StateValue(false)
    /** The character whose deletion is asked. */
    @JvmField val deleting = StateValue(null)
    @JvmField val message = StateValue(null)
    @JvmField val error = StateValue(null)

    @Suppress("UNCHECKED_CAST")
    val characters: List<CharacterItem>? get() = items.value as List<CharacterItem>?
}

/** Loads the saved characters (GET characters); a refusal goes to the shelf's error. */
suspend fun loadCharacters(api: ApiClient, shelf: CharacterShelf) {
    try {
        shelf.items.value = api.getWorkflows()
    } catch (e: ApiException) {
        shelf.error.value = e.message
    }
}

/**
 * Keeps [image] as a character under the name and kind asked (CoroutineTask label 0: POST
 * characters, multipart), and shows the characters the server answers with.
 */
suspend fun keepAsCharacter(api: ApiClient, shelf: CharacterShelf, image: ImageData) {
    val name = (shelf.name.value as String).trim()
    shelf.busy.value = true
    shelf.error.value = null
    shelf.message.value = null
    try {
        val upload = CoroutineTask(name, shelf.kind.value as String, image, api, null, 0) as suspend CoroutineScope.() -> Any?
        shelf.items.value = withContext(Dispatchers.IO) { upload.invoke(this) }
        shelf.keeping.value = null
        shelf.name.value = ""
        shelf.message.value = "«$name» نگه داشته شد"
    } catch (e: ApiException) {
        shelf.error.value = e.message
    } finally {
        shelf.busy.value = false
    }
}

/**
 * Under the elements editor: for each element with photos, «نگه داشتن به‌عنوانِ شخصیت» (its name
 * and kind asked in place), then the saved characters, each with its photo, kind and «حذف».
 */
fun savedCharacters(api: ApiClient, elements: List<MediaElement>, composer: Composer) {
    composer.startReplaceGroup(CHARACTERS_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val shelf = ComposerHelpers.remember(composer) { CharacterShelf() } as CharacterShelf
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = { loadCharacters(api, shelf) }
    launchedEffect(load as Function2<*, *, *>, composer, api)

    for ((index, element) in elements.withIndex()) {
        val photo = element.images.firstOrNull() ?: continue
        composer.startMovableGroup(CHARACTERS_KEY + 1, index)
        if (shelf.keeping.value == index) {
            sectionText("@Element" + (index + 1), theme.textPrimary, type.bodyMedium, null, composer)
            TextFields.textField(shelf.name.value as String, { next: Any? -> shelf.name.value = next; Unit }, wide, true, null, null,
                SwitchedComposable(28), null, null, null, false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null,
                composer, 0, 0, 0, 0x400000)
            UiKit.dropdown("نوع", KINDS, shelf.kind.value as String, { key: Any? -> shelf.kind.value = key; Unit }, wide, null, null, null,
                false, composer, 0, 0)
            UiKit.button(if (shelf.busy.value == true) "در حالِ نگه داشتن…" else "نگه دار", {
                scope.launch { keepAsCharacter(api, shelf, photo) }
                Unit
            }, wide, shelf.busy.value != true, false, composer, 0, 0)
            UiKit.textButton("انصراف", { shelf.keeping.value = null; Unit }, null, theme.textSecondary, true, composer, 0, 4)
        } else {
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), wide)
            sectionText("@Element" + (index + 1), theme.textSecondary, type.bodyMedium, null, composer)
            val keep = ModifierKt.clickable(PaddingKt.padding(EmptyModifier.INSTANCE, 8f), true, null, null, {
                shelf.keeping.value = index
                shelf.name.value = ""
                Unit
            }, 0)
            ComposerHelpers.startLayout(composer, BoxPolicy.TOP_START, keep)
            SwitchedComposable(27).invoke(composer, 0)
            composer.endNode()
            composer.endNode()
        }
        composer.endMovableGroup()
    }

    val characters = shelf.characters
    if (characters != null) {
        sectionText("شخصیت‌های نگه‌داشته", theme.textPrimary, type.titleSmall, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 8f, 0f, 0f), composer)
        if (characters.isEmpty()) sectionText("هنوز شخصیتی نگه نداشته‌ای.", theme.textMuted, type.bodySmall, null, composer)
        for (character in characters) {
            composer.startMovableGroup(CHARACTERS_KEY + 2, character.id)
            sectionCard(character.name, null, composer) {
                ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(12f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                    composer, 0), wide)
                val image = character.images.firstOrNull()
                if (image != null) {
                    ImageLoader.image(image, character.name, UiKit.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56f, 72f), ThemePresets.mediumShape),
                        null, composer)
                }
                ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(2f, true, null), HorizontalAlignment.START,
                    composer, 0), PaddingKt.weighted(EmptyModifier.INSTANCE, 1f))
                sectionText(character.name, theme.textPrimary, type.bodyMedium, null, composer)
                if (character.kindLabel.isNotBlank()) sectionText(character.kindLabel, theme.textMuted, type.bodySmall, null, composer)
                composer.endNode()
                if (character.own) {
                    UiKit.textButton("حذف", { shelf.deleting.value = character; Unit }, null, theme.danger, true, composer, 0, 4)
                }
                composer.endNode()
            }
            composer.endMovableGroup()
        }
    }
    val message = shelf.message.value as String?
    if (!message.isNullOrBlank()) sectionText(message, theme.accent, type.bodySmall, null, composer)
    UiKit.errorText(shelf.error.value as String?, composer, 0)

    val deleting = shelf.deleting.value as CharacterItem?
    if (deleting != null) deleteQuestion(api, scope, shelf, deleting, composer)
    composer.endReplaceGroup()
}

/**
 * «پاک شود؟» over a saved character: «پاک کن» runs PanelContentLambda kind 3's handler
 * (AppActionHandler kind 1: the question closes, DELETE characters/{id}, the characters left
 * shown, a refusal in the shelf's error); «نه» closes it.
 */
private fun deleteQuestion(api: ApiClient, scope: CoroutineScope, shelf: CharacterShelf, character: CharacterItem, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val close = { shelf.deleting.value = null; Unit }
    val yes = ComposableContent(CHARACTERS_KEY + 3, false, { c: Any?, _: Any? ->
        val handler = AppActionHandler(api, scope, shelf.deleting, shelf.items, shelf.message, shelf.error, character)
        ScrollHelper.textButton("پاک کن", handler, null, theme.danger, true, c as Composer, 0, 20)
        Unit
    })
    val no = ComposableContent(CHARACTERS_KEY + 4, false, { c: Any?, _: Any? ->
        ScrollHelper.textButton("نه", close, null, theme.textSecondary, true, c as Composer, 0, 20)
        Unit
    })
    val text = ComposableContent(CHARACTERS_KEY + 5, false, { c: Any?, _: Any? ->
        sectionText("«" + character.name + "» و عکس‌هایش پاک می‌شوند. ساخته‌هایت سر جایشان می‌مانند.", theme.textSecondary, type.bodyMedium,
            null, c as Composer)
        Unit
    })
    DialogWindow.alertDialog(close, yes, null, no, ComposableContent(CHARACTERS_KEY + 6, false, SwitchedComposable(26)), text, null,
        0L, 0L, 0L, 0L, null, composer, 0, 0)
}
