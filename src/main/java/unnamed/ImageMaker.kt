@file:JvmName("HeroFilmScreens")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Studio's image maker, the "image" tool (PanelContentLambda kind 1's last branch calls
 * HeroFilmScreens.showFilmDetails). HeroFilmScreens.java, the first commit's form of this screen,
 * stays pending (its toolkit names and its coroutines LoadOptionsEffect, SuspendActionCoroutine
 * and ScreenBlock2 are in no file), so this file stands under its class name until it compiles,
 * as FormDataParts.kt stands for ScreenHelper.kt: the prompt, the model (ModelSelectorUi), ratio,
 * count, size and quality, the style (FilterStyles), the prompt's AI rewrite, the cost, the
 * request, the job being made with its place in the queue (polled by PollingLoop) and the latest
 * creations. The texts are HeroFilmScreens.java's.
 */

private const val IMAGE_KEY = 1655034001

/** Preferred display order of the known quality options. */
@JvmField
val qualityOptions: List<String> = listOf("fast", "low", "medium", "high", "best")

/** The image maker's form and what it shows, remembered for the screen. */
class ImageMakerForm {
    @JvmField val catalog: MutableState<ImageModelCatalog?> = mutableStateOf(null)
    @JvmField val loadError: MutableState<String?> = mutableStateOf(null)
    @JvmField val reload = Counter(0)
    @JvmField val prompt: MutableState<String> = mutableStateOf("")
    @JvmField val model: MutableState<String?> = mutableStateOf(null)
    @JvmField val ratio: MutableState<String?> = mutableStateOf(null)
    @JvmField val style: MutableState<String?> = mutableStateOf(null)
    @JvmField val count = Counter(1)
    @JvmField val resolution: MutableState<String?> = mutableStateOf(null)
    @JvmField val quality: MutableState<String?> = mutableStateOf(null)
    @JvmField val cost: MutableState<String?> = mutableStateOf(null)
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val enhancing: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
    @JvmField val recent: MutableState<List<ItemWithFlag>> = mutableStateOf(emptyList())
    @JvmField val pollTick = Counter(0)

    /** The chosen model of the loaded catalog, or null. */
    fun currentModel(): ImageModel? = catalog.value?.models?.firstOrNull { it.value == model.value }

    /** The ratios the chosen model offers: all of the catalog's when it lists none. */
    fun ratios(): List<LabeledOption> {
        val all = catalog.value?.ratios ?: return emptyList()
        val ids = currentModel()?.ratios.orEmpty()
        return all.filter { ids.isEmpty() || it.value in ids }
    }

    fun resolutions(): List<String> = currentModel()?.tiers?.get("resolution").orEmpty()

    fun qualities(): List<String> = currentModel()?.tiers?.get("quality").orEmpty()

    /**
     * Puts the chosen ratio, size and quality back in what the model offers (its first option when
     * the chosen one is not offered; an empty list leaves the choice, which then stays out of the
     * request).
     */
    fun settle() {
        val ratios = ratios()
        if (ratios.isNotEmpty() && ratios.none { it.value == ratio.value }) ratio.value = ratios.first().value
        val resolutions = resolutions()
        if (resolutions.isNotEmpty() && resolution.value !in resolutions) resolution.value = resolutions.first()
        val qualities = qualities()
        if (qualities.isNotEmpty() && quality.value !in qualities) quality.value = qualities.first()
    }

    /** The model's options that go with the cost and the request: only values the model offers. */
    fun params(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        resolution.value?.takeIf { it in resolutions() }?.let { params["resolution"] = it }
        quality.value?.takeIf { it in qualities() }?.let { params["quality"] = it }
        return params
    }

    /** Generate needs a non-blank prompt and a model, and is off while a request is on its way. */
    fun canGenerate(): Boolean = prompt.value.isNotBlank() && model.value != null
}

/**
 * Loads the models (GET images/models) and the latest images (GET images) into [form]; the first
 * time, [draft] (an image draft: the gallery's remake or the assistant's step) fills the prompt,
 * model and choices, and otherwise the first model is chosen. A job still being made starts the
 * poll. A refusal goes to the form's load error, which offers a retry.
 */
suspend fun loadImageOptions(api: ApiClient, form: ImageMakerForm, draft: PromptDetails?) {
    form.loadError.value = null
    try {
        val catalog = api.getImageModels()
        val recent = api.getImages()
        if (form.catalog.value == null) {
            if (draft != null) {
                form.prompt.value = draft.prompt
                form.model.value = draft.model
                form.ratio.value = draft.values["ratio"]
                form.style.value = draft.values["style"]
                draft.values["count"]?.toIntOrNull()?.let { form.count.intValue = it.coerceIn(1, 4) }
                form.resolution.value = draft.values["resolution"]
                form.quality.value = draft.values["quality"]
            }
            if (catalog.models.none { it.value == form.model.value }) form.model.value = catalog.models.firstOrNull()?.value
            if (catalog.styles.none { it.value == form.style.value }) form.style.value = catalog.styles.firstOrNull()?.value
        }
        form.catalog.value = catalog
        form.recent.value = recent
        form.settle()
        if (recent.any { it.pending }) form.pollTick.intValue++
    } catch (e: ApiException) {
        form.loadError.value = e.message
    }
}

/** The cost of the form's request (GET images/cost), or null while unknown or refused. */
suspend fun loadImageCost(api: ApiClient, form: ImageMakerForm, model: String?, count: Int, params: Map<String, String>) {
    form.cost.value = if (model == null) null else try {
        api.getImageCost(model, count, params, 0)
    } catch (e: ApiException) {
        null
    }
}

/**
 * Sends the form's request (POST images), then reads the latest images again and starts the poll
 * that follows the new jobs until they are made; a refusal (no credit, an empty prompt on the
 * server) shows as the form's error.
 */
suspend fun makeImages(api: ApiClient, form: ImageMakerForm) {
    val model = form.model.value ?: return
    form.busy.value = true
    form.error.value = null
    try {
        api.generateImage(form.prompt.value, model, form.ratio.value, form.style.value, form.count.intValue, null, form.params())
        form.recent.value = api.getImages()
        form.pollTick.intValue++
    } catch (e: ApiException) {
        form.error.value = e.message
    } finally {
        form.busy.value = false
    }
}

/** Has the prompt rewritten by the AI (POST images/enhance-prompt) and puts it in the field. */
suspend fun enhanceImagePrompt(api: ApiClient, form: ImageMakerForm) {
    form.enhancing.value = true
    form.error.value = null
    try {
        form.prompt.value = api.enhancePrompt(form.prompt.value)
    } catch (e: ApiException) {
        form.error.value = e.message
    } finally {
        form.enhancing.value = false
    }
}

/**
 * The image maker under the tool panel's [header]; [onShowCreations] opens all creations (the
 * gallery); [draft] is an image draft that fills the form the first time.
 */
fun showFilmDetails(api: ApiClient, onShowCreations: ActionCallback3, header: ContentStyle, draft: PromptDetails?, composer: Composer, changed: Int) {
    composer.startReplaceGroup(IMAGE_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val form = ComposerHelpers.remember(composer) { ImageMakerForm() } as ImageMakerForm
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = { loadImageOptions(api, form, draft) }
    launchedEffect(load as Function2<*, *, *>, composer, form.reload.intValue)
    val params = form.params()
    val model = form.model.value
    val count = form.count.intValue
    // The cost is read again for each change of the form, and on each poll.
    val cost: suspend CoroutineScope.() -> Unit = { loadImageCost(api, form, model, count, params) }
    launchedEffectKeys(arrayOf(model, count, params, form.pollTick.intValue), cost as Function2<*, *, *>, composer)
    val poll: suspend CoroutineScope.() -> Unit = { PollingLoop(form.pollTick, api, form.recent, form.count).poll(this) }
    launchedEffect(poll as Function2<*, *, *>, composer, form.pollTick.intValue)

    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(12f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
    header.invoke(composer, 0)
    val catalog = form.catalog.value
    if (catalog == null) {
        // Until the options load, only the loading line or the error with its retry shows.
        UiKit.loadingState(0, { form.reload.intValue++; Unit }, composer, form.loadError.value, form.loadError.value == null)
    } else {
        composer.startReplaceGroup(IMAGE_KEY + 1)
        form.settle()
        sectionField(form.prompt, "چه تصویری در ذهنت هست؟ با جزئیات بنویس…", false, composer)
        if (form.prompt.value.isNotBlank()) {
            UiKit.textButton(ApiResponseParser.promptDescriptions.getValue("enhance_prompt"), {
                scope.launch { enhanceImagePrompt(api, form) }
                Unit
            }, EmptyModifier.INSTANCE, theme.accent, !form.enhancing.value, composer, 0, 0)
        }
        ModelSelectorUi.ModelSelector(ArrayList(catalog.models.map { ModelItem(it.value, it.label) }), model,
            callback { form.model.value = it as String }, wide, composer, 0)
        optionRow(composer) {
            UiKit.dropdown("ابعاد", form.ratios().map { ChoiceItem(it.value, it.label) }, form.ratio.value,
                { key: Any? -> form.ratio.value = key as String; Unit }, WeightModifier(1.4f, true), null, null, null, false, composer, 0, 0)
            UiKit.dropdown("تعداد", (1..4).map { ChoiceItem(it.toString(), NumberFormatter.localizeDigits(it.toString())) }, count.toString(),
                { key: Any? -> form.count.intValue = (key as String).toInt(); Unit }, WeightModifier(1f, true), null, null, null, false, composer, 0, 0)
        }
        val resolutions = form.resolutions()
        val qualities = form.qualities()
        // The row is left out when the model offers neither sizes nor qualities.
        if (resolutions.isNotEmpty() || qualities.isNotEmpty()) {
            optionRow(composer) {
                if (resolutions.isNotEmpty()) {
                    UiKit.dropdown("وضوح", resolutions.map { ChoiceItem(it, resolutionLabel(it)) }, form.resolution.value,
                        { key: Any? -> form.resolution.value = key as String; Unit }, WeightModifier(1f, true), null, null, null, false, composer, 0, 0)
                }
                if (qualities.isNotEmpty()) {
                    // Known qualities in their order, then the others the model reports, in its order.
                    val ordered = qualityOptions.filter { it in qualities } + qualities.filter { it !in qualityOptions }
                    UiKit.dropdown("کیفیت", ordered.map { ChoiceItem(it, qualityLabel(it)) }, form.quality.value,
                        { key: Any? -> form.quality.value = key as String; Unit }, WeightModifier(1f, true), null, null, null, false, composer, 0, 0)
                }
            }
        }
        // The style picker shows only when there is more than one style to choose.
        if (catalog.styles.size > 1) {
            FilterStyles.stylePicker(catalog.styles.map { StyleOption(it.value, it.label) }, catalog.styleImages, form.style.value,
                callback { form.style.value = it as String }, wide, composer, 0)
        }
        UiKit.errorText(form.error.value, composer, 0)
        // The button carries the request's cost beside it, as the first commit's action button does.
        optionRow(composer) {
            UiKit.button("بساز", {
                scope.launch { makeImages(api, form) }
                Unit
            }, WeightModifier(1f, true), form.canGenerate() && !form.busy.value, false, composer, 0, 0)
            val price = form.cost.value
            if (price != null) sectionText("هزینه: " + NumberFormatter.localizeDigits(price), theme.textSecondary, type.bodyMedium, null, composer)
        }
        composer.endReplaceGroup()
    }
    val latest = form.recent.value.firstOrNull()
    if (latest != null && latest.pending) showGeneratingState(latest, composer, 0)
    // Jobs still being made show in the row above; the tiles list the finished ones, at most 4.
    val shown = form.recent.value.filter { !it.pending }.take(4)
    if (shown.isNotEmpty()) {
        composer.startReplaceGroup(IMAGE_KEY + 2)
        optionRow(composer) {
            TextComposable.text("تازه‌ترین ساخته‌ها", WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.titleLarge, composer, 0, 0, 0)
            TextComposable.text("همه", PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, "دیدنِ همه‌ی ساخته‌ها", null,
                { onShowCreations.invoke(); Unit }, 0), 12f, 8f), theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.labelLarge, composer, 0, 0, 0)
        }
        for (pair in shown.chunked(2)) {
            optionRow(composer) {
                for (item in pair) {
                    composer.startMovableGroup(IMAGE_KEY + 3, item.id)
                    imageTile(item, onShowCreations, composer)
                    composer.endMovableGroup()
                }
                if (pair.size == 1) DrawHelper.box(WeightModifier(1f, true), composer, 0)
            }
        }
        composer.endReplaceGroup()
    }
    // Room under the last row, so that it scrolls clear of the tool panel's floating card.
    DrawHelper.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 96f), composer, 0)
    composer.endNode()
    composer.endReplaceGroup()
}

/** [block] as the app's one-argument callback that the pickers take. */
private fun callback(block: (Any?) -> Unit): Callback = object : Callback {
    override fun invoke(p1: Any?): Any? {
        block(p1)
        return Unit
    }
}

/** A full-width row of [content] with 12 between its items. */
private fun optionRow(composer: Composer, content: () -> Unit) {
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(12f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
    content()
    composer.endNode()
}

private fun resolutionLabel(value: String): String = when (value) {
    "1K" -> "۱K (معمولی)"
    "2K" -> "۲K (واضح)"
    "4K" -> "۴K (خیلی واضح)"
    else -> NumberFormatter.localizeDigits(value)
}

private fun qualityLabel(value: String): String = when (value) {
    "fast" -> "سریع"
    "low" -> "معمولی"
    "medium" -> "خوب"
    "high" -> "بالا"
    "best" -> "باکیفیت"
    else -> value
}

/**
 * The job being made: its place in the queue when the server gives one (waiting for the server,
 * being made, how many are ahead, or next), else its status, over the line that asks to wait.
 */
fun queueText(item: ItemWithFlag): String {
    val queue = item.queueInfo
    return when {
        queue == null -> item.statusLabel.ifBlank { "در حال ساخت…" }
        !queue.reachable -> "منتظرِ سرور"
        queue.state == "running" -> "در حالِ ساخت"
        queue.ahead > 0 -> NumberFormatter.localizeDigits(queue.ahead.toString()) + " نفر جلوتر در صف"
        else -> "نوبتِ بعدی"
    }
}

/** The row of the job being made: a ring beside its queue place and the line that asks to wait. */
fun showGeneratingState(item: ItemWithFlag, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    composer.startReplaceGroup(IMAGE_KEY + 4)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(16f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        PaddingKt.padding(UiKit.styled(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ThemePresets.CARD_SHAPE, 0L, 3), 16f))
    ProgressIndicators.spinner(SizeModifiers.size(EmptyModifier.INSTANCE, 48f), theme.accent, 4f, 0L, 0, 0f, composer, 0)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.START, composer, 0),
        WeightModifier(1f, true))
    sectionText(queueText(item), theme.textPrimary, type.titleMedium, null, composer)
    sectionText("چند لحظه صبر کن؛ تصویر همین‌جا ظاهر می‌شود", theme.textSecondary, type.bodySmall, null, composer)
    composer.endNode()
    composer.endNode()
    composer.endReplaceGroup()
}

/**
 * One finished creation, square: its picture (the preview when there is one), or for a failed job
 * the line that says it was not made. A tap opens the creations.
 */
private fun imageTile(item: ItemWithFlag, onOpen: ActionCallback3, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val tile = ModifierKt.clickable(UiKit.clip(SizeModifiers.aspectRatio(WeightModifier(1f, true), 1f, false), ThemePresets.TILE_SHAPE),
        true, item.prompt, null, { onOpen.invoke(); Unit }, 0)
    ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false), UiKit.styled(tile, ThemePresets.TILE_SHAPE, 0L, 3))
    val url = item.previewUrl ?: item.imageUrl
    if (url != null && !item.failed) {
        RemoteImages.load(url, item.prompt, SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), null, null, composer, 0, 0)
    } else {
        sectionText(item.statusLabel.ifBlank { "ساخته نشد" }, theme.textSecondary, type.labelSmall, PaddingKt.padding(EmptyModifier.INSTANCE, 12f), composer)
    }
    composer.endNode()
}

/**
 * The Studio header's line for a tool (the first commit's tool header shows it over the tool's
 * card): [lead] and its [accent] word (in the accent colour) on one line, [body] under them.
 */
fun showStatusMessage(lead: String, accent: String, body: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    composer.startReplaceGroup(IMAGE_KEY + 9)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 12f))
    TextComposable.text(lead, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleLarge, composer, 0, 0, 0)
    TextComposable.text(accent, null, theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleLarge, composer, 0, 0, 0)
    composer.endNode()
    TextComposable.text(body, PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 0f), theme.textSecondary, 0L, null, null, 0L, null, 0L, 0,
        false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    composer.endReplaceGroup()
}
