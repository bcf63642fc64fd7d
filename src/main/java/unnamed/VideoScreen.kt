package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/*
 * Studio's video tool and its model tools (PanelContentLambda kind 1's "video" and "vt:<key>",
 * through ListHelper.renderVideoScreen): the video models (GET videos/models), the chosen model's
 * version and feature with its inputs, the price (getVideoQuote), the request
 * (VideoPostContinuation case 0) and my videos (getVideos), polled while one is being made
 * (ListPollingCoroutine's pollVideos). A picked or shared photo starts the feature that takes one
 * (CoroutineTask label 8); a clip or sound input uploads through UploadMediaJob, in chunks with
 * progress above 4 MiB. The lists of a video of elements or scenes (several photos, clips or sounds,
 * the elements, the scenes) are MediaElementsKt's editors (mediaElements); under the elements, an
 * element is kept as a character and the saved characters show (Characters.kt).
 */

private const val VIDEO_KEY = 1655035001

/** Room under the screen's last item, so it scrolls clear of the tool panel's floating picker button. */
private const val BOTTOM_SPACE = 96f

/**
 * The screen of the video tool ([toolKey] null: the models that are no tool of their own) or of
 * the model tool [toolKey]; [draft], a video draft, fills the prompt and the photo the first time.
 */
fun videoScreen(api: ApiClient, header: ContentStyle, draft: PromptDetails?, toolKey: String?, composer: Composer) {
    composer.startReplaceGroup(VIDEO_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val form = ComposerHelpers.remember(composer) { VideoForm(draft) } as VideoForm
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val tick = ComposerHelpers.remember(composer) { Counter(0) } as Counter

    val loadModels: suspend CoroutineScope.() -> Unit = {
        try {
            form.families.value = api.getVideoModels().filter { if (toolKey == null) it.tool == null else it.value == toolKey }
        } catch (e: ApiException) {
            form.error.value = e.message
        }
    }
    launchedEffect(loadModels as Function2<*, *, *>, composer, toolKey)
    // The list loads once, and again after each request, polling while a video is being made.
    val poll: suspend CoroutineScope.() -> Unit = {
        if (form.videos.value == null) {
            try {
                form.videos.value = api.getVideos()
            } catch (e: ApiException) {
                form.error.value = e.message
            }
        }
        pollVideos(tick, api, form.videos as MutableState<List<MenuItemModel>>)
    }
    launchedEffect(poll as Function2<*, *, *>, composer, tick.intValue)

    val family = form.families.value?.let { list -> list.firstOrNull { it.value == form.family.value } ?: list.firstOrNull() }
    val subModel = family?.let { f -> f.subModels.firstOrNull { it.value == form.subModel.value } ?: f.subModels.firstOrNull() }
    val feature = subModel?.let { m -> m.features.firstOrNull { it.value == form.feature.value } ?: m.features.firstOrNull() }
    val formKey = listOf(family?.value, subModel?.value, feature?.value).joinToString("/")
    // Another feature's form starts from its defaults, keeping the prompt (VideoPostContinuation case 1).
    launchedEffect(VideoPostContinuation(feature?.let { EntryBatch(formKey, it.inputs) }, form.pending, TimingInfo(System.currentTimeMillis()),
        form.pendingPrompt, form.values, form.imageLists, form.mediaLists, form.media, form.images, form.elements, null, 1), composer, formKey)
    // A photo handed in picks the first feature that takes one.
    launchedEffect2(subModel, form.draftImage.value, CoroutineTask(subModel, feature, form.draftImage, form.feature, null, 8), composer)
    val quoteKey = listOf(family?.value, feature?.value, form.values.value, form.media.value, form.images.value.keys)
    val quote: suspend CoroutineScope.() -> Unit = {
        form.quote.value = if (family == null || feature == null) null
        else runCatching { api.getVideoQuote(family.value, feature.value, form.fields(feature), LinkedHashMap(form.media.value)) }.getOrNull()
    }
    launchedEffect(quote as Function2<*, *, *>, composer, quoteKey)
    val imagePick = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback3 {
        override fun invoke(p1: Any?): Any? {
            val name = form.picking
            if (p1 != null && name != null) scope.launch {
                val image = withContext(Dispatchers.IO, MediaApiContinuation(context, p1 as Uri, null, 6)) as ImageData?
                if (image == null) form.error.value = "این عکس باز نشد؛ عکسِ دیگری انتخاب کن" else form.images.value = form.images.value + (name to image)
            }
            return Unit
        }
    }, composer)
    val mediaPick = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback3 {
        override fun invoke(p1: Any?): Any? {
            val name = form.picking
            if (p1 != null && name != null) scope.launch { uploadMedia(context, api, p1 as Uri, name, form) }
            return Unit
        }
    }, composer)

    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true),
            0f, 0f, 0f, BOTTOM_SPACE))
    header.invoke(composer, 0)
    val families = form.families.value
    if (families == null || family == null || subModel == null || feature == null) {
        UiKit.loadingState(0, { Unit }, composer, form.error.value ?: if (families != null) "این ابزار الان در دسترس نیست." else null,
            families == null && form.error.value == null)
    } else {
        composer.startReplaceGroup(VIDEO_KEY + 1)
        if (families.size > 1) {
            UiKit.dropdown("مدل", families.map { ChoiceItem(it.value, it.label) }, family.value, { key: Any? ->
                form.family.value = key as String; Unit
            }, wide, null, null, null, false, composer, 0, 0)
        }
        if (family.description.isNotBlank()) sectionText(family.description, theme.textMuted, type.bodySmall, null, composer)
        for ((i, step) in family.tool?.steps.orEmpty().withIndex()) {
            sectionText(NumberFormatter.localizeDigits((i + 1).toString()) + ". " + step, theme.textSecondary, type.bodyMedium, null, composer)
        }
        if (family.subModels.size > 1) {
            UiKit.dropdown("نسخه", family.subModels.map { ChoiceItem(it.value, it.label) }, subModel.value, { key: Any? ->
                form.subModel.value = key as String; Unit
            }, wide, null, null, null, false, composer, 0, 0)
        }
        if (subModel.features.size > 1) {
            UiKit.dropdown("روش", subModel.features.map { ChoiceItem(it.value, it.label) }, feature.value, { key: Any? ->
                form.feature.value = key as String; Unit
            }, wide, null, null, null, false, composer, 0, 0)
        }
        for (field in feature.inputs) {
            composer.startMovableGroup(VIDEO_KEY + 2, feature.value + "/" + field.name)
            when (field.type) {
                "image" -> {
                    val picked = form.photos(feature)[field.name]
                    UiKit.secondaryButton(if (picked == null) field.label + ": انتخاب از گالری" else field.label + ": عکس انتخاب شد (عوض کن)", {
                        form.picking = field.name; imagePick.launch("image/*"); Unit
                    }, wide, if (picked == null) theme.textSecondary else theme.accent, true, composer, 0, 0)
                }
                "video", "audio" -> {
                    val uploaded = form.media.value[field.name]
                    val progress = form.progress.value
                    UiKit.secondaryButton(if (uploaded == null) field.label + ": انتخاب فایل" else field.label + ": فرستاده شد (عوض کن)", {
                        form.picking = field.name; mediaPick.launch(if (field.type == "audio") "audio/*" else "video/*"); Unit
                    }, wide, if (uploaded == null) theme.textSecondary else theme.accent, progress == null, composer, 0, 0)
                    if (progress != null && form.picking == field.name) {
                        sectionText("در حالِ فرستادن… " + NumberFormatter.localizeDigits((progress * 100).toInt().toString()) + "٪",
                            theme.textSecondary, type.bodySmall, null, composer)
                    }
                }
                in MediaElementsKt.MEDIA_KEYS -> mediaElements(api, field, form, composer as Composer2)
                else -> videoField(field, form.value(field), composer) { form.values.value = form.values.value + (field.name to it) }
            }
            composer.endMovableGroup()
        }
        val price = form.quote.value
        if (price != null) {
            sectionText("هزینه: " + price.text, theme.textSecondary, type.bodyMedium, null, composer)
            if (price.savingTag != null) sectionText(price.savingTag, theme.accent, type.bodySmall, null, composer)
        }
        UiKit.button(if (form.busy.value) "در حالِ ساختن…" else "بساز", {
            form.busy.value = true
            form.error.value = null
            form.message.value = null
            scope.launch { makeVideo(api, family, subModel, feature, form, tick) }
            Unit
        }, wide, !form.busy.value && form.progress.value == null, false, composer, 0, 0)
        ScrollHelper.showHint(form.message.value, composer, 0)
        UiKit.errorText(form.error.value, composer, 0)
        composer.endReplaceGroup()
    }
    videoList(form.videos.value, composer)
    composer.endNode()
    composer.endReplaceGroup()
}

/** The screen's state, kept across recompositions. */
class VideoForm(draft: PromptDetails?) {
    val families: MutableState<List<VideoFamily>?> = mutableStateOf(null)
    val family: MutableState<String?> = mutableStateOf(draft?.model)
    val subModel: MutableState<String?> = mutableStateOf(null)
    val feature: MutableState<String?> = mutableStateOf(null)
    val values: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    /** The draft's prompt, which the first form takes up. */
    val pendingPrompt: MutableState<String?> = mutableStateOf(draft?.prompt?.ifBlank { null })
    val pending = PendingState()
    /** The shared or handed-in photo, which goes to the chosen feature's first photo input. */
    val draftImage: MutableState<ImageData?> = mutableStateOf(draft?.image)
    val images: MutableState<Map<String, ImageData>> = mutableStateOf(emptyMap())
    /** Uploaded clips and sounds: the upload's token by input name. */
    val media: MutableState<Map<String, String>> = mutableStateOf(emptyMap())
    /** Inputs of several photos or files, and the elements of a video of elements (their editors are MediaElementsKt's). */
    val imageLists: MutableState<Map<String, List<ImageData>>> = mutableStateOf(emptyMap())
    val mediaLists: MutableState<Map<String, List<String>>> = mutableStateOf(emptyMap())
    val elements: MutableState<List<MediaElement>> = mutableStateOf(emptyList())
    /** The recorder slots of the elements' clips and voices and of the clips and sounds lists. */
    val selection = SelectionHolder(SelectionState())
    val progress: MutableState<Float?> = mutableStateOf(null)
    val quote: MutableState<PriceQuote?> = mutableStateOf(null)
    val busy: MutableState<Boolean> = mutableStateOf(false)
    val error: MutableState<String?> = mutableStateOf(null)
    val message: MutableState<String?> = mutableStateOf(null)
    val videos: MutableState<List<PendingItem>?> = mutableStateOf(null)
    /** The input whose file the picker is choosing. */
    var picking: String? = null

    /** A field's value: the one given, else the field's default. */
    fun value(field: FormField): Any? = values.value[field.name] ?: field.defaultValue

    /** The feature's plain inputs (not its photos or files), each with its value. */
    fun fields(feature: VideoFeature): LinkedHashMap<String, Any?> =
        feature.inputs.filter { it.type !in FILE_TYPES }.associateTo(LinkedHashMap()) { it.name to value(it) }

    /** The feature's photos by input name; the handed-in photo fills its first photo input when none was picked. */
    fun photos(feature: VideoFeature): LinkedHashMap<String, ImageData> {
        val photos = LinkedHashMap<String, ImageData>()
        val first = feature.inputs.firstOrNull { it.type == "image" }
        for (field in feature.inputs) {
            if (field.type != "image") continue
            val image = images.value[field.name] ?: draftImage.value?.takeIf { field === first }
            if (image != null) photos[field.name] = image
        }
        return photos
    }

    companion object {
        val FILE_TYPES = setOf("image", "video", "audio", "images", "videos", "audios", "elements")
    }
}

/**
 * Sends the request (VideoPostContinuation case 0): the feature's fields, its photos and the
 * uploaded files' tokens; the server's message shows, and the list polls until the video is made.
 */
suspend fun makeVideo(api: ApiClient, family: VideoFamily, subModel: VideoSubModel, feature: VideoFeature, form: VideoForm, tick: Counter) {
    try {
        val post = VideoPostContinuation(family.value, subModel.value, feature.value, LinkedHashMap(form.media.value),
            LinkedHashMap(form.mediaLists.value), LinkedHashMap(form.imageLists.value), form.elements.value,
            form.fields(feature), form.photos(feature), api, null, 0)
        form.message.value = withContext(Dispatchers.IO, post) as String? ?: "درخواست ثبت شد"
        form.videos.value = api.getVideos()
        tick.set(tick.get() + 1)
    } catch (e: ApiException) {
        form.error.value = e.message
    } finally {
        form.busy.value = false
    }
}

/** Uploads a picked clip or sound (UploadMediaJob: in 4 MiB chunks above that size) and keeps its token under [name]. */
suspend fun uploadMedia(context: Context, api: ApiClient, uri: Uri, name: String, form: VideoForm) {
    form.progress.value = 0f
    form.error.value = null
    try {
        val token = uploadPicked(context, api, uri) { form.progress.value = it }
        if (token == null) form.error.value = "این فایل باز نشد؛ فایلِ دیگری انتخاب کن"
        else form.media.value = form.media.value + (name to token)
    } catch (e: ApiException) {
        form.error.value = e.message
    } finally {
        form.progress.value = null
    }
}

/** A picked file's size in bytes (-1 when it can't be read) and its name. */
fun pickedFileInfo(context: Context, uri: Uri): kotlin.Pair<Long, String> {
    var size = -1L
    var name = uri.lastPathSegment.orEmpty()
    if (uri.scheme == "file") {
        size = File(uri.path.orEmpty()).length()
    } else {
        context.contentResolver.query(uri, null, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                c.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = c.getLong(it) }
                c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = c.getString(it).orEmpty() }
            }
        }
    }
    return kotlin.Pair(size, name)
}

/**
 * Uploads a picked clip or sound through UploadMediaJob (in 4 MiB chunks above that size),
 * reporting the share sent; the upload's token, or null when the file can't be read.
 */
suspend fun uploadPicked(context: Context, api: ApiClient, uri: Uri, onProgress: (Float) -> Unit): String? {
    val resolver = context.contentResolver
    val (size, fileName) = pickedFileInfo(context, uri)
    if (size <= 0L) return null
    val mime = resolver.getType(uri) ?: "video/mp4"
    val result = withContext(Dispatchers.IO) {
        UploadMediaJob().upload(size, api, if (mime.startsWith("audio")) "audio" else "video", fileName,
            ActionCallback3 { resolver.openInputStream(uri) }, object : Callback3 {
                override fun invoke(p1: Any?): Any? {
                    onProgress(p1 as Float)
                    return Unit
                }
            }, mime)
    }
    return result.token
}

/**
 * A list input of a video of elements or scenes, in MediaElementsKt's editor for its type (as the
 * form renderer ContentRenderer's branch 2 shows them): several photos ("images"), clips or sounds
 * ("videos", "audios": their upload tokens), the elements, or the scenes ("shots": their JSON, sent
 * as the field's value).
 */
private fun mediaElements(api: ApiClient, field: FormField, form: VideoForm, composer: Composer2) {
    val name = field.name
    when (field.type) {
        "images" -> MediaElementsKt.CountBlock(field.label, field.help, field.maxItems ?: 10, form.imageLists.value[name].orEmpty(),
            callback { form.imageLists.value = form.imageLists.value + (name to (it as List<*>).map { i -> i as ImageData }); Unit }, composer, 0)
        "elements" -> {
            MediaElementsKt.ElementEditor(api, field, form.elements.value, form.selection,
                callback { form.elements.value = (it as List<*>).map { e -> e as MediaElement }; Unit }, composer, 0)
            savedCharacters(api, form.elements.value, composer)
        }
        "shots" -> MediaElementsKt.DurationSection(field, form.value(field), callback { form.values.value = form.values.value + (name to it); Unit }, composer, 0)
        else -> MediaElementsKt.MediaSection(api, field.type.removeSuffix("s"), field.label, field.help, field.maxItems ?: 5,
            field.maxSeconds ?: if (field.type == "videos") 50 else 15, form.mediaLists.value[name].orEmpty().map { MediaRef(it) },
            callback { form.selection.state.slots.getOrPut("$name-$it") { ChatRequest() } },
            callback { form.mediaLists.value = form.mediaLists.value + (name to (it as List<*>).map { m -> (m as MediaRef).url }); Unit }, composer, 0)
    }
}

private fun callback(block: (Any?) -> Any?): Callback = object : Callback {
    override fun invoke(p1: Any?): Any? = block(p1)
}

/** A plain input: a choice for a select, else a text field whose empty state shows its label. */
private fun videoField(field: FormField, value: Any?, composer: Composer, onChange: (String) -> Unit) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    if (field.type == "select") {
        UiKit.dropdown(field.label, field.options, value?.toString(), { key: Any? -> onChange(key as String); Unit }, wide, null, null, null, false,
            composer, 0, 0)
    } else {
        val placeholder: (Any?, Any?) -> Any? = { c, _ -> sectionText(field.label, theme.textMuted, type.bodyMedium, null, c as Composer); Unit }
        TextFields.textField(value?.toString().orEmpty(), { next: Any? -> onChange(next as String); Unit }, wide, true, null, null, placeholder, null,
            null, null, false, null, null, null, field.type != "textarea", 0, 0, null, ThemePresets.mediumShape, null,
            composer, 0, 0, 0, 0x400000)
    }
    if (field.help != null) sectionText(field.help, theme.textMuted, type.bodySmall, null, composer)
}

/** My videos, newest first as the server lists them, each with its state. */
private fun videoList(videos: List<PendingItem>?, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    if (videos == null) return
    sectionText("ویدیوهای تو", theme.textPrimary, type.titleSmall, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 0f), composer)
    if (videos.isEmpty()) sectionText("هنوز ویدیویی نساخته‌ای.", theme.textMuted, type.bodyMedium, null, composer)
    for (video in videos) {
        composer.startMovableGroup(VIDEO_KEY + 3, video.id)
        videoCard(video, null, composer)
        composer.endMovableGroup()
    }
}

/** A video's card: its prompt, where it stands and its still; a tap runs [onOpen] when there is one (ListHelper.bindItem). */
fun videoCard(video: PendingItem, onOpen: ActionCallback3?, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionCard(video.prompt, onOpen?.let { { it.invoke(); Unit } }, composer) {
        sectionText(video.prompt.ifBlank { "ویدیو" }, theme.textPrimary, type.bodyLarge, null, composer)
        when {
            video.error != null -> sectionText(video.error, theme.danger, type.bodyMedium, null, composer)
            video.status == "pending" -> sectionText("در حالِ ساختن…", theme.textSecondary, type.bodyMedium, null, composer)
            else -> sectionText("آماده است؛ در گالری هم هست.", theme.accent, type.bodyMedium, null, composer)
        }
        val still = video.thumbnail
        if (still != null && video.error == null) {
            ImageLoader.image(still, video.prompt, SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 160f), null, composer)
        }
    }
}
