package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Studio's edit tool (CloseableKt.renderEditScreen): the photo to change (picked through the
 * app's launcher, or the draft's when a share opened the tool), the way to change it (a free edit
 * told in words, or one of images/tools' tools: background, quality, mood, upscale, removing the
 * background), the words when the way takes them, and «ویرایش کن», which sends the edit through
 * [ToolRequestCoroutine]. The latest creations show under it; [PollingLoop] reloads them until
 * the edit is ready. [onShowCreations] opens the gallery.
 */
object EditScreen {
    private const val KEY = 1520934301
    private const val TOOLS_KEY = 1520934302
    private const val RESULTS_KEY = 1520934303

    /** Room under the last item, so it scrolls clear of the tool panel's floating picker button. */
    private const val BOTTOM_SPACE = 96f

    /** The free edit's key in the tool state (ToolRequestCoroutine sends it as mode "edit"). */
    private const val FREE_EDIT = "__edit"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(api: ApiClient, header: ContentStyle, onShowCreations: ActionCallback3, draft: PromptDetails?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val tools = state<ImageToolsData?>(composer, null)
        val toolName = state(composer, FREE_EDIT)
        val model = state(composer, "")
        val prompt = state(composer, "")
        val image = state<ImageData?>(composer, null)
        val opening = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as MutableState2
        val results = state<List<Any>>(composer, emptyList())
        val made = ComposerHelpers.remember(composer) { Counter(0) } as Counter
        val error = state<String?>(composer, null)
        val loading = state(composer, false)

        val load: suspend CoroutineScope.() -> Unit = {
            try {
                val loaded = api.getImageTools()
                tools.value = loaded
                if (model.value.isEmpty()) model.value = modelOf(loaded, toolName.value)
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
        launchedEffect(load as Function2<*, *, *>, composer, api)
        // A shared image (or another draft with a picture) is the photo to edit, taken once per draft.
        val takeDraft: suspend CoroutineScope.() -> Unit = { draft?.image?.let { image.value = it } }
        launchedEffect(takeDraft as Function2<*, *, *>, composer, draft?.stamp)
        // Once an edit is in, the latest creations are reloaded until none is pending.
        val poll = ComposerHelpers.remember(composer) {
            PollingLoop(made, api, results as MutableState<List<ItemWithFlag>>, Counter(1))
        } as PollingLoop
        val pollBlock: suspend CoroutineScope.() -> Unit = { poll.poll(this) }
        launchedEffect(pollBlock as Function2<*, *, *>, composer, made.intValue)

        val onImage = Callback3 { picked ->
            if (picked == null) Toast.makeText(context, "این عکس باز نشد؛ عکسِ دیگری انتخاب کن", Toast.LENGTH_LONG).show()
            else image.value = picked as ImageData
            Unit
        }
        val picker = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false),
            ScaleAction(scope, context, onImage, opening, 7), composer)

        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            PaddingKt.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true),
                0f, 0f, 0f, BOTTOM_SPACE))
        header.invoke(composer, 0)

        val picture = image.value
        val pictureChanged = composer.changed(picture)
        var drawable = composer.rememberedValue()
        if (pictureChanged || drawable === EmptyMarker.INSTANCE) {
            drawable = picture?.let { BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size) }?.let { BitmapDrawable(context.resources, it) }
            composer.updateRememberedValue(drawable)
        }
        // The photo, small beside the way to pick (another) one.
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
        if (drawable != null) {
            IconSetHelper.image(drawable as BitmapDrawable, "عکسِ ویرایش", SizeModifiers.size(PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 8f), 72f),
                null, ScaleModes.CROP, 1f, null, composer, 0, 0)
        }
        val pickLabel = when {
            opening.value == true -> "در حالِ باز کردنِ عکس…"
            picture == null -> "انتخابِ عکس"
            else -> "عکسِ دیگر"
        }
        button(composer, pickLabel) { picker.launch("image/*") }
        composer.endNode()

        // The ways to edit: the free edit first, then the server's tools.
        val data = tools.value
        val chosen = data?.tools?.firstOrNull { it.action == toolName.value }
        composer.startReplaceGroup(TOOLS_KEY)
        val ways = listOf(FREE_EDIT to "ویرایش با متن") + data?.tools.orEmpty().map { it.action to it.title }
        for (pair in ways.chunked(2)) {
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
            for ((key, label) in pair) {
                option(composer, label, key == toolName.value) {
                    toolName.value = key
                    model.value = modelOf(tools.value, key)
                }
            }
            composer.endNode()
        }
        composer.endReplaceGroup()
        if (chosen != null && chosen.description.isNotBlank()) {
            text(composer, chosen.description, EmptyModifier.INSTANCE, theme.textSecondary, type.bodySmall)
        }
        val takesPrompt = chosen == null || !chosen.promptless
        if (takesPrompt) {
            TextFields.outlinedTextField(prompt.value, { value: Any? -> prompt.value = value as String; Unit },
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, labelOf("بنویس چه تغییری بدهد"), null, null, null,
                null, false, null, null, null, false, 4, 1, null, null, null, composer, 0, 0, 0, 0)
        }
        // Once an edit is in, its words are cleared for the next one.
        val clearPrompt = ActionCallback3 { prompt.value = ""; Unit }
        button(composer, if (loading.value) "در حالِ ویرایش…" else "ویرایش کن") {
            if (!loading.value) {
                // Read when tapped: the click keeps the handler of the composition that made it.
                val tool = tools.value?.tools?.firstOrNull { it.action == toolName.value }
                loading.value = true
                error.value = null
                scope.launch {
                    ToolRequestCoroutine(api, tool, null, emptyList(), clearPrompt, toolName, model, prompt, tool == null || !tool.promptless,
                        image as MutableState<ImageData>,
                        state<ContextPair<*, *>?>(null), state(""), emptyList(), state<ImageData?>(null) as MutableState<ImageData>, false,
                        results, made, error, loading).invoke(this)
                }
            }
        }
        error.value?.let { text(composer, it, EmptyModifier.INSTANCE, theme.danger, type.bodySmall) }

        // The latest creations, the edit first: its picture once ready, its state until then.
        composer.startReplaceGroup(RESULTS_KEY)
        for (item in results.value.filterIsInstance<ItemWithFlag>()) {
            composer.startMovableGroup(RESULTS_KEY + 1, item.id)
            item.imageUrl?.let {
                ImageLoader.image(it, item.prompt, SizeModifiers.height(PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                    0f, 8f), 180f), null, composer)
            }
            text(composer, "${item.prompt} · ${item.statusLabel}", EmptyModifier.INSTANCE, theme.textSecondary, type.bodySmall)
            composer.endMovableGroup()
        }
        if (results.value.isNotEmpty()) button(composer, "همه‌ی ساخته‌ها") { onShowCreations.invoke() }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(composer: Composer, initial: T): MutableState<T> =
        ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(initial) } as MutableState<T>

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(initial: T): MutableState<T> = ComposerHelpers.mutableStateOf(initial) as MutableState<T>

    /** One line of text in a colour and style. */
    private fun text(composer: Composer, value: String, modifier: Modifier, color: Long, style: TextStyleFactory) =
        TextComposable.text(value, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)

    /** A tappable label in the accent colour. */
    private fun button(composer: Composer, label: String, onClick: () -> Unit) {
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        text(composer, label, PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, label, null,
            BooleanFunction { onClick() }, 0), 8f), ThemePresets.getCurrentTheme().accent, type.labelMedium)
    }

    /** A way to edit, half a row wide: tapped to choose it; the chosen one in the accent colour on its card. */
    private fun option(composer: Composer, label: String, selected: Boolean, onClick: () -> Unit) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val base = ModifierKt.clickable(PaddingKt.padding(PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), 2f), true, label, null,
            BooleanFunction { onClick() }, 0)
        text(composer, label, PaddingKt.padding(if (selected) ModifierKt.cardBackground(base, null, theme.selectedSurface, 1) else base, 8f),
            if (selected) theme.accent else theme.textPrimary, type.bodyMedium)
    }

    /** The model a way to edit goes with: the free edit's first edit model, or the tool's first model. */
    private fun modelOf(data: ImageToolsData?, key: String): String =
        if (key == FREE_EDIT) data?.editModels?.firstOrNull()?.value.orEmpty()
        else (data?.tools?.firstOrNull { it.action == key }?.models?.firstOrNull() as LabeledOption?)?.value.orEmpty()

    /** A field's label: a text composable of its own. */
    private fun labelOf(label: String): Function2<Any?, Any?, Any?> = { c, _ ->
        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
        Unit
    }
}
