@file:JvmName("CompositionUtils")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Studio's genjutsu tool (PanelContentLambda kind 1 calls CompositionUtils.renderGenjutsuScreen):
 * remake a template's video, or the user's own video, with the people and things of the user's
 * photos. CompositionUtils.java, the first commit's grab-bag that holds this screen's pieces
 * (templateListScreen, templateEditor and their readers), stays pending (its own template list
 * does not yet answer a tap on a template in a run), so this file stands under its class name until
 * it does. It follows templateEditor's lines: the template
 * or the picked video, the photos (each uploaded through ImageUploadCall to trends/upload, then
 * all checked by trends/genjutsu/check for a child), the optional prompt with its mention chips,
 * the qualities (TaskRunner2's requestQuote: trends/genjutsu/quote), the rights box and, with a
 * child, the guardian's box, the blocker line, and «بساز» (trends/genjutsu/generate); then the
 * notice of the video being made, whose state is read from trends/videos. The texts are
 * CompositionUtils.java's.
 */

private const val GENJUTSU_KEY = 1655036001

/**
 * One genjutsu form, a template's or the own video's: kept by the tool under its draft key while
 * the tool is open, as the first commit's draft is, so that going back to the list and reopening
 * the same template finds it as it was left.
 */
class GenjutsuDraft {
    /** The photo slots ([PhotoSlot]: checking while it uploads, its token once there, refused with the server's message). */
    @JvmField val photos = StyleHistory()
    @JvmField val addingPhoto: MutableState<Boolean> = mutableStateOf(false)
    // The app's states, as MediaActionContinuation case 0 takes them for the own video's upload.
    @Suppress("UNCHECKED_CAST") @JvmField val video = StateValue(null) as MutableState<PickedVideo?>
    @Suppress("UNCHECKED_CAST") @JvmField val uploadProgress = StateValue(null) as MutableState<Float?>
    @Suppress("UNCHECKED_CAST") @JvmField val videoError = StateValue(null) as MutableState<String?>
    @JvmField val prompt: MutableState<String> = mutableStateOf("")
    @JvmField val selectedQuality: MutableState<String?> = mutableStateOf(null)
    @JvmField val rightsConfirmed: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val guardianConfirmed: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val submitting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val submitError: MutableState<String?> = mutableStateOf(null)
    @JvmField val jobRunning: MutableState<Boolean> = mutableStateOf(false)
    /** The video that «بساز» ordered, as generate answered it. */
    @JvmField val videoId: MutableState<Long?> = mutableStateOf(null)

    @Suppress("UNCHECKED_CAST")
    fun slots(): List<PhotoSlot> = photos as List<PhotoSlot>
}

/** The tool's state: the catalog, the choice (a template or the own video), the drafts, and what the editor reads per visit. */
class GenjutsuToolState {
    @JvmField val catalog: MutableState<HomeConfig?> = mutableStateOf(null)
    @JvmField val loadError: MutableState<String?> = mutableStateOf(null)
    @JvmField val reload = Counter(0)
    @JvmField val category: MutableState<String> = mutableStateOf("")
    @JvmField val selectedId: MutableState<Long?> = mutableStateOf(null)
    @JvmField val ownVideo: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val drafts = HashMap<String, GenjutsuDraft>()
    @JvmField val qualities: MutableState<FetchResult?> = mutableStateOf(null)
    @JvmField val qualitiesError: MutableState<String?> = mutableStateOf(null)
    @JvmField val hasChild: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val checkingPhotos: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val photoCheckError: MutableState<String?> = mutableStateOf(null)
    /** The slot the picker answers for: its index, or -1 for a new one. */
    @JvmField val picking: MutableState<Int> = mutableStateOf(-1)
    @JvmField val videos: MutableState<List<PlayableVideo>?> = mutableStateOf(null)

    /**
     * The draft of [template] (the own video's when null): the key is the template id, or "own",
     * so reopening the same template gives the same form and every own-video visit shares one.
     */
    fun draft(template: GenjutsuTemplate?): GenjutsuDraft =
        drafts.getOrPut("genjutsu-" + (template?.id?.toString() ?: "own")) { GenjutsuDraft() }

    /** Back to the list: the choice is cleared and what the editor read is read again on the next visit. */
    fun backToList() {
        selectedId.value = null
        ownVideo.value = false
        qualities.value = null
        qualitiesError.value = null
        hasChild.value = false
        photoCheckError.value = null
    }
}

/**
 * The quality the form will order: the chosen one, else the server's default, else the first.
 */
fun selectedQuality(qualities: FetchResult?, chosen: String?): OptionItem? {
    val options = qualities?.options.orEmpty()
    return options.firstOrNull { it.key == chosen } ?: options.firstOrNull { it.key == qualities?.default } ?: options.firstOrNull()
}

/**
 * What still stands in the way of «بساز», the first in this order: no video, no photo, a photo
 * still on its way, a photo that failed, the check running or refused, then (once a quality is
 * chosen) the rights box and, with a child in the photos, the guardian's box; null when nothing
 * does. Without a quality nothing is named, though «بساز» stays off.
 */
fun genjutsuBlocker(draft: GenjutsuDraft, template: GenjutsuTemplate?, checking: Boolean, checkError: String?, selected: OptionItem?,
        child: Boolean): String? {
    val photos = draft.slots()
    return when {
        template == null && draft.video.value?.remoteUrl == null ->
            if (draft.uploadProgress.value != null) "صبر کن تا ویدیو برسد" else "اول ویدیوت را انتخاب کن"
        photos.isEmpty() -> "دست‌کم یک عکس بده"
        photos.any { it.token == null && it.refused == null } -> "صبر کن تا عکس‌ها برسند"
        photos.any { it.refused != null } -> "عکسی را که نرسید بردار یا عوض کن"
        checking -> "صبر کن تا بررسیِ عکس‌ها تمام شود"
        checkError != null -> "عکسی را که پذیرفته نشد بردار یا عوض کن"
        selected == null -> null
        !draft.rightsConfirmed.value -> "تیکِ اجازه‌ی استفاده از عکس‌ها را بزن"
        child && !draft.guardianConfirmed.value -> "تیکِ سرپرستِ کودک را بزن"
        else -> null
    }
}

/**
 * Puts [mention] into the prompt at its end, with a space before it when the text does not end
 * in one; a prompt that would pass 500 characters is left as it is.
 */
fun insertMention(prompt: MutableState<String>, mention: String) {
    val text = prompt.value
    val separator = if (text.isNotEmpty() && !text.last().isWhitespace()) " " else ""
    val updated = "$text$separator$mention "
    if (updated.length <= 500) prompt.value = updated
}

/** Loads the templates (GET trends/genjutsu) through the first commit's StateFetchCoroutine.fetchTemplates. */
suspend fun loadGenjutsuTemplates(api: ApiClient, state: GenjutsuToolState) =
    StateFetchCoroutine(api).fetchTemplates(state.loadError, state.catalog)

/**
 * Has the server look at the uploaded photos (POST trends/genjutsu/check): whether a child is in
 * one of them, which asks for the guardian's box and keeps the prompt out; a refusal shows under
 * the photos.
 */
suspend fun checkGenjutsuPhotos(api: ApiClient, draft: GenjutsuDraft, state: GenjutsuToolState) {
    val uploaded = ArrayList(draft.slots().filter { it.token != null })
    state.photoCheckError.value = null
    if (uploaded.isEmpty()) {
        state.hasChild.value = false
        return
    }
    state.checkingPhotos.value = true
    try {
        state.hasChild.value = api.checkGenjutsuSlots(uploaded)
    } catch (e: ApiException) {
        state.photoCheckError.value = e.message
    } finally {
        state.checkingPhotos.value = false
    }
}

/**
 * Reads the picked photo and uploads it (trends/upload through ImageUploadCall kind 1, which
 * answers its token) into slot [index], or a new slot when it is -1; a file that cannot be read
 * or a refused upload stays on the slot as its message.
 */
suspend fun addGenjutsuPhoto(api: ApiClient, context: Context, uri: Uri, index: Int, draft: GenjutsuDraft) {
    val image = withContext(Dispatchers.IO, MediaApiContinuation(context, uri, null, 6)) as ImageData?
    val at = if (index in 0 until draft.photos.size) index else draft.photos.size
    fun put(slot: PhotoSlot) {
        if (at < draft.photos.size) draft.photos[at] = slot else draft.photos.add(slot)
    }
    draft.addingPhoto.value = false
    if (image == null) {
        if (at < draft.photos.size) {
            draft.photos[at] = PhotoSlot(draft.slots()[at].image, null, "این عکس خوانده نشد؛ عکسِ دیگری انتخاب کن", null, false, 2 or 16 or 32)
        }
        return
    }
    put(PhotoSlot(image, null, null, null, false, 2 or 4 or 8 or 16 or 32))
    try {
        val token = withContext(Dispatchers.IO, ImageUploadCall(image, api, null, 1)) as String
        put(PhotoSlot(image, token, null, null, false, 8 or 16 or 32))
    } catch (e: ApiException) {
        put(PhotoSlot(image, null, e.message, null, false, 2 or 16 or 32))
    }
}

/**
 * Orders the video (POST trends/genjutsu/generate) with the chosen quality at its shown price:
 * the prompt goes as the note unless a child is in the photos, the guardian's box only with a
 * child. A changed price answers new qualities, which replace the shown ones with a line that
 * says so; else the job runs. A refusal shows over «بساز».
 */
suspend fun submitGenjutsu(api: ApiClient, draft: GenjutsuDraft, template: GenjutsuTemplate?, selected: OptionItem, child: Boolean,
        state: GenjutsuToolState) {
    draft.submitting.value = true
    draft.submitError.value = null
    try {
        val note = if (child) null else draft.prompt.value.trim().ifEmpty { null }
        val result = api.generateGenjutsu(template?.id, draft.video.value?.remoteUrl, ArrayList(draft.slots()), note,
            PriceOption(selected.key, selected.total), child && draft.guardianConfirmed.value)
        val options = result.options
        if (options != null) {
            state.qualities.value = options
            draft.submitError.value = "قیمت عوض شد؛ قیمتِ تازه را ببین و دوباره بزن"
        } else {
            draft.videoId.value = result.videoId
            draft.jobRunning.value = true
            state.videos.value = api.fetchVideos()
        }
    } catch (e: ApiException) {
        draft.submitError.value = e.message
    } finally {
        draft.submitting.value = false
    }
}

/**
 * The genjutsu tool under the tool panel's [header] (left out by bit 8 of [defaults]): the
 * templates, or the editor once a template or the own video is chosen. [onBack], when given, is
 * the list's way out; [onOpenOther] opens the creations, from the notice of the video being made.
 */
fun renderGenjutsuScreen(api: ApiClient, onBack: ActionCallback3?, onOpenOther: ActionCallback3?, header: ContentStyle, composer: Composer,
        changed: Int, defaults: Int) {
    composer.startRestartGroup(GENJUTSU_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { GenjutsuToolState() } as GenjutsuToolState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = { loadGenjutsuTemplates(api, state) }
    launchedEffect(load as Function2<*, *, *>, composer, state.reload.intValue)

    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(12f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
    if (defaults and 8 == 0) header.invoke(composer, 0)
    val catalog = state.catalog.value
    val template = catalog?.templates?.firstOrNull { (it as GenjutsuTemplate).id == state.selectedId.value } as GenjutsuTemplate?
    if (catalog == null) {
        composer.startReplaceGroup(GENJUTSU_KEY + 1)
        UiKit.loadingState(0, { state.reload.intValue++; Unit }, composer, state.loadError.value, state.loadError.value == null)
        composer.endReplaceGroup()
    } else if (template != null || state.ownVideo.value) {
        composer.startReplaceGroup(GENJUTSU_KEY + 2)
        templateEditor(api, context, scope, state, catalog, template, onOpenOther, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(GENJUTSU_KEY + 3)
        templateList(state, catalog, onBack, composer)
        composer.endReplaceGroup()
    }
    // Room under the last row, so that it scrolls clear of the tool panel's floating card.
    DrawHelper.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 96f), composer, 0)
    composer.endNode()
    composer.endRestartGroup().block = { next: Any?, _: Any? ->
        renderGenjutsuScreen(api, onBack, onOpenOther, header, next as Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
        Unit
    }
}

/** The templates of the chosen category (all with none), after the own-video card; a tap opens a template's form. */
private fun templateList(state: GenjutsuToolState, catalog: HomeConfig, onBack: ActionCallback3?, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 0f)
    if (onBack != null) backRow("بازگشت", { onBack.invoke(); Unit }, composer)
    @Suppress("UNCHECKED_CAST")
    val categories = catalog.categories as List<ChoiceItem>
    if (categories.isNotEmpty()) {
        composer.startReplaceGroup(GENJUTSU_KEY + 4)
        row(composer) {
            for (category in listOf(ChoiceItem("", "همه")) + categories) {
                composer.startMovableGroup(GENJUTSU_KEY + 5, category.key)
                UiKit.textButton(category.label, { state.category.value = category.key; Unit }, null,
                    if (state.category.value == category.key) theme.accent else theme.textSecondary, true, composer, 0, 4)
                composer.endMovableGroup()
            }
        }
        composer.endReplaceGroup()
    }
    sectionCard("ویدیوی خودم", { state.ownVideo.value = true }, composer) {
        sectionText("ویدیوی خودم", theme.textPrimary, type.bodyLarge, null, composer)
        sectionText("ویدیوی خودت را بده؛ آدم‌ها یا چیزهایش با عکس‌های تو عوض می‌شوند.", theme.textSecondary, type.bodySmall, null, composer)
    }
    for (item in catalog.templates) {
        val template = item as GenjutsuTemplate
        // An empty category keeps every template.
        if (state.category.value != "" && state.category.value !in template.categories) continue
        composer.startMovableGroup(GENJUTSU_KEY + 6, template.id)
        templateCard(template, ModifierKt.cardBackground(wide, null, 0L, 3), ActionCallback3 { state.selectedId.value = template.id; Unit },
            composer, 0)
        composer.endMovableGroup()
    }
}

/** A template's card that a tap ([onClick]) picks, the row below inside (ComposeContentLambda case 9 restarts it). */
fun templateCard(template: GenjutsuTemplate, modifier: Modifier, onClick: ActionCallback3, composer: Composer,
                 @Suppress("UNUSED_PARAMETER") changed: Int) =
    templateCard(template, PaddingKt.padding(ModifierKt.clickable(modifier, true, template.title, null, onClick, 0), 12f), composer)

/** A template's row: its still, its title, what it does and for how long, and the line that says what happens to the photos. */
private fun templateCard(template: GenjutsuTemplate, modifier: Modifier, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val swap = template.operation == "object-swap"
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(12f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        modifier)
    val thumb = template.thumb
    if (thumb != null) {
        composer.startReplaceGroup(GENJUTSU_KEY + 7)
        ImageLoader.image(thumb, template.title, UiKit.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 64f, 96f), ThemePresets.mediumShape), null,
            composer)
        composer.endReplaceGroup()
    }
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.START, composer, 0),
        WeightModifier(1f, true))
    sectionText(template.title, theme.textPrimary, type.bodyLarge, null, composer)
    sectionText((if (swap) "جایگزینی" else "تکرارِ حرکت") + "، " + NumberFormatter.localizeDigits(template.seconds.toString()) + " ثانیه",
        theme.textMuted, type.bodySmall, null, composer)
    sectionText(if (swap) "آدم یا چیزِ اصلیِ این ویدیو با عکسِ تو عوض می‌شود؛ بقیه‌ی صحنه همان می‌ماند."
        else "آدم‌های عکس‌هایت دقیقاً حرکت‌های همین ویدیو را انجام می‌دهند؛ دوربین و حرکت همان می‌ماند.",
        theme.textSecondary, type.bodySmall, null, composer)
    composer.endNode()
    composer.endNode()
}

/** The form of one template, or of the own video when [template] is null. */
private fun templateEditor(api: ApiClient, context: Context, scope: CoroutineScope, state: GenjutsuToolState, catalog: HomeConfig,
        template: GenjutsuTemplate?, onOpenOther: ActionCallback3?, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val full = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val draft = state.draft(template)
    val photos = draft.slots()
    val videoToken = draft.video.value?.remoteUrl
    // A template always counts as having a video, even before anything is picked.
    val hasVideo = template != null || videoToken != null
    // The qualities are read again for another video or another number of photos.
    val quote: suspend CoroutineScope.() -> Unit = {
        requestQuote(api, hasVideo, template?.let { Timestamp(it.id) }, videoToken, draft.photos, state.qualities, state.qualitiesError)
    }
    launchedEffect3(template?.id, videoToken, photos.size, quote as Function2<*, *, *>, composer)
    // The check runs again whenever the set of uploaded photos changes.
    val check: suspend CoroutineScope.() -> Unit = { checkGenjutsuPhotos(api, draft, state) }
    launchedEffect(check as Function2<*, *, *>, composer, photos.mapNotNull { it.token }.joinToString(","))
    // While the ordered video is being made, my videos are read again every few seconds.
    val poll: suspend CoroutineScope.() -> Unit = {
        val made = state.videos.value.orEmpty().firstOrNull { it.id == draft.videoId.value }
        if (draft.jobRunning.value && (made == null || made.status != "ready" && made.status != "failed")) {
            if (made != null) delay(4000L)
            try {
                state.videos.value = api.fetchVideos()
            } catch (e: ApiException) {
                draft.submitError.value = e.message
            }
        }
    }
    launchedEffect2(draft.jobRunning.value, state.videos.value, poll as Function2<*, *, *>, composer)
    val photoPicker = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            val index = state.picking.value
            if (p1 != null) scope.launch { addGenjutsuPhoto(api, context, p1 as Uri, index, draft) }
            return Unit
        }
    }, composer)
    val videoPicker = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            MediaActionContinuation(scope, catalog, api, context, draft.video as StateValue, draft.uploadProgress as StateValue,
                draft.videoError as StateValue).invoke(p1)
            return Unit
        }
    }, composer)

    backRow(if (template != null) "تغییرِ قالب" else "قالب‌ها", { state.backToList(); Unit }, composer)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(14f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(full, 16f, 0f))
    if (template != null) {
        composer.startReplaceGroup(GENJUTSU_KEY + 8)
        templateCard(template, PaddingKt.padding(ModifierKt.cardBackground(full, null, 0L, 3), 12f), composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(GENJUTSU_KEY + 9)
        sectionText("ویدیوی تو", theme.textPrimary, type.titleMedium, null, composer)
        sectionCard("ویدیوی تو", null, composer) {
            val video = draft.video.value
            if (video == null) {
                sectionText("mp4 یا mov، از " + NumberFormatter.localizeDigits(catalog.minSeconds.toString()) + " تا " +
                    NumberFormatter.localizeDigits(catalog.maxSeconds.toString()) + " ثانیه. حرکت و دوربینِ همین ویدیو در نتیجه می‌ماند.",
                    theme.textSecondary, type.bodyMedium, null, composer)
                UiKit.button("انتخابِ ویدیو", { videoPicker.launch("video/*"); Unit }, full, true, false, composer, 0, 0)
            } else {
                sectionText(video.displayName(), theme.textPrimary, type.bodyLarge, null, composer)
                if (video.seconds != null) {
                    sectionText(NumberFormatter.localizeDigits(video.durationSeconds().toString()) + " ثانیه", theme.textMuted, type.bodySmall, null,
                        composer)
                }
                val progress = draft.uploadProgress.value
                if (progress != null) {
                    sectionText(if (progress >= 1f) "ویدیو رسید؛ آماده کردنش…"
                        else "در حالِ فرستادن… " + NumberFormatter.localizeDigits((progress * 100f).toInt().toString()) + "٪",
                        theme.textSecondary, type.bodySmall, null, composer)
                }
                // The ready line appears only once the picked video has arrived.
                if (video.remoteUrl != null) sectionText("ویدیو آماده است", theme.success, type.bodyMedium, null, composer)
                UiKit.secondaryButton("ویدیوی دیگر", { videoPicker.launch("video/*"); Unit }, full, theme.accent, progress == null, composer, 0, 0)
            }
            UiKit.errorText(draft.videoError.value, composer, 0)
        }
        composer.endReplaceGroup()
    }
    if (draft.jobRunning.value) {
        composer.startReplaceGroup(GENJUTSU_KEY + 10)
        progressNotice(state, draft, onOpenOther, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(GENJUTSU_KEY + 11)
        editorForm(scope, api, photoPicker, state, catalog, template, draft, hasVideo, composer)
        composer.endReplaceGroup()
    }
    composer.endNode()
}

/** The photos, the prompt, the quality, the boxes, the blocker and «بساز». */
private fun editorForm(scope: CoroutineScope, api: ApiClient, photoPicker: ResultLauncher, state: GenjutsuToolState, catalog: HomeConfig,
        template: GenjutsuTemplate?, draft: GenjutsuDraft, hasVideo: Boolean, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val full = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val photos = draft.slots()
    val child = state.hasChild.value
    val canCreate = catalog.phoneVerified
    // Without a verified phone a notice shows here, and «بساز» stays off further down.
    if (!canCreate) {
        sectionText("برای ساختن، یک بار با شماره‌ی موبایل و کدِ پیامکی وارد شو: از «حساب» خارج شو و دوباره با شماره‌ات وارد شو",
            theme.danger, type.bodyMedium, PaddingKt.padding(UiKit.styled(full, null, 0L, 3), 16f), composer)
    }
    sectionText("عکس‌های تو", theme.textPrimary, type.titleMedium, null, composer)
    sectionText("عکس‌های واضح از آدم‌ها یا چیزهایی که باید در ویدیو باشند؛ تا " + NumberFormatter.localizeDigits(catalog.maxPhotos.toString()) +
        " تا. هر کدام تنها و واضح؛ برای حرکت، عکسِ تمام‌قد بهتر جواب می‌دهد.", theme.textSecondary, type.bodyMedium, null, composer)
    photos.forEachIndexed { index, slot ->
        composer.startMovableGroup(GENJUTSU_KEY + 12, index)
        // Slot numbers shown to the user are 1-based, as the mention chips are.
        val number = NumberFormatter.localizeDigits((index + 1).toString())
        UiKit.secondaryButton("عکسِ $number", { state.picking.value = index; photoPicker.launch("image/*"); Unit }, full, theme.accent, true,
            composer, 0, 0)
        // A slot shows one status: its error, else the upload on its way, else its mention tag.
        when {
            slot.refused != null -> sectionText(slot.refused, theme.danger, type.bodyMedium, null, composer)
            slot.token == null -> sectionText("در حالِ فرستادنِ عکس", theme.textSecondary, type.bodyMedium, null, composer)
            else -> sectionText("@عکس$number", theme.textMuted, type.bodySmall, null, composer)
        }
        composer.endMovableGroup()
    }
    // The add control shows while there is room: with photos and adding off, a button that turns adding on; else the next slot's picker.
    if (photos.size < catalog.maxPhotos) {
        if (!draft.addingPhoto.value && photos.isNotEmpty()) {
            UiKit.secondaryButton("افزودنِ عکسِ دیگر", { draft.addingPhoto.value = true; Unit }, full, theme.accent, true, composer, 0, 0)
        } else {
            val label = if (photos.isEmpty()) "عکسِ اول" else "عکسِ " + NumberFormatter.localizeDigits((photos.size + 1).toString())
            UiKit.secondaryButton(label, { state.picking.value = -1; photoPicker.launch("image/*"); Unit }, full, theme.accent, true,
                composer, 0, 0)
        }
    }
    if (state.checkingPhotos.value) sectionText("دارم عکس‌ها را بررسی می‌کنم", theme.textSecondary, type.bodyMedium, null, composer)
    UiKit.errorText(state.photoCheckError.value, composer, 0)

    sectionText("پرامپت (اختیاری)", theme.textPrimary, type.titleMedium, null, composer)
    // With a child in the photos, the prompt and its chips are off.
    val placeholder: (Any?, Any?) -> Any? = { c, _ -> sectionText("پرامپت", theme.textMuted, type.bodyMedium, null, c as Composer); Unit }
    TextFields.textField(draft.prompt.value, StateSetter(2, draft.prompt), full, !child, null, null, placeholder, null, null, null, false, null,
        null, null, false, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
    row(composer) {
        for (index in photos.indices) {
            val mention = "@عکس" + NumberFormatter.localizeDigits((index + 1).toString())
            UiKit.textButton(mention, { insertMention(draft.prompt, mention); Unit }, null, theme.accent, !child, composer, 0, 4)
        }
        UiKit.textButton("@ویدیو", { insertMention(draft.prompt, "@ویدیو"); Unit }, null, theme.accent, !child, composer, 0, 4)
    }
    sectionText(if (child) "با عکسِ کودک، چیزی به پرامپت اضافه نمی‌شود؛ قالب همان کاری را می‌کند که نشان می‌دهد."
        else "خالی بماند، قالب همان کاری را می‌کند که نشان می‌دهد. با زدنِ برچسب‌ها بگو کدام عکس کجای ویدیو برود؛ مثلاً «آدمِ @عکس۱ جای مردِ @ویدیو، با کت‌وشلوارِ قرمز».",
        theme.textSecondary, type.bodySmall, null, composer)

    val qualities = state.qualities.value
    val selected = selectedQuality(qualities, draft.selectedQuality.value)
    // With no video nothing shows; then the load's error, the loading line, an empty list's line, or the choice.
    when {
        !hasVideo -> Unit
        qualities == null && state.qualitiesError.value != null -> UiKit.errorText(state.qualitiesError.value, composer, 0)
        qualities == null -> UiKit.loadingState(0, { Unit }, composer, null, true)
        qualities.options.isEmpty() -> UiKit.errorText("فعلاً کیفیتی برای این ویدیو نیست", composer, 0)
        else -> {
            val entries = qualities.options.map { option ->
                ChoiceItem(option.key, NumberFormatter.localizeDigits(listOf(option.label, option.tech.trim().removeSuffix("p").removeSuffix("P"))
                    .filter { it.isNotBlank() }.joinToString("، ")))
            }
            UiKit.dropdown("کیفیت", entries, selected?.key, { key: Any? -> draft.selectedQuality.value = key as String; Unit }, full, null, null,
                null, false, composer, 0, 0)
            if (selected != null) {
                sectionText(NumberFormatter.localizeDigits(listOf(selected.secondsLabel, selected.eta, selected.totalText).filter { it.isNotBlank() }
                    .joinToString("، ")), theme.textSecondary, type.bodyMedium, null, composer)
                // Too little credit shows a warning here and keeps «بساز» off.
                if (selected.short) UiKit.warningText("اعتبارت برای این کیفیت کافی نیست", composer, 0)
            }
        }
    }
    ReelComposablesKt.showToggleOption("این عکس‌ها مالِ خودم است یا اجازه‌ی استفاده از آن‌ها را دارم", draft.rightsConfirmed.value, false,
        object : Callback {
            override fun invoke(p1: Any?): Any? { draft.rightsConfirmed.value = p1 as Boolean; return Unit }
        }, composer, 0, 4)
    // The guardian's box appears only when a child was found, and only then is it asked for.
    if (child) {
        ReelComposablesKt.showToggleOption("در یکی از عکس‌ها کودک هست؛ پدر، مادر یا سرپرستِ قانونی‌اش هستم و مسئولیتش را می‌پذیرم",
            draft.guardianConfirmed.value, false, object : Callback {
                override fun invoke(p1: Any?): Any? { draft.guardianConfirmed.value = p1 as Boolean; return Unit }
            }, composer, 0, 4)
    }
    val blocker = genjutsuBlocker(draft, template, state.checkingPhotos.value, state.photoCheckError.value, selected, child)
    if (blocker != null) sectionText(blocker, theme.textMuted, type.bodySmall, null, composer)
    UiKit.warningText(draft.submitError.value, composer, 0)
    // «بساز» needs no blocker, a quality, enough credit for it and a verified phone; it carries the quality's price.
    val enabled = blocker == null && selected != null && !selected.short && canCreate && !draft.submitting.value
    row(composer) {
        UiKit.button("بساز", {
            if (selected != null) scope.launch { submitGenjutsu(api, draft, template, selected, child, state) }
            Unit
        }, WeightModifier(1f, true), enabled, false, composer, 0, 0)
        if (selected != null) sectionText(selected.totalText, theme.textSecondary, type.bodyMedium, null, composer)
    }
}

/**
 * The notice of the ordered video: being made until my videos list it as ready (or failed), with
 * the way to the creations and back to the templates for another.
 */
private fun progressNotice(state: GenjutsuToolState, draft: GenjutsuDraft, onOpenOther: ActionCallback3?, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val full = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val made = state.videos.value.orEmpty().firstOrNull { it.id == draft.videoId.value }
    sectionCard("ویدیوی گنجوتسوی تو", null, composer) {
        val title = when (made?.status) {
            "ready" -> "ویدیوی گنجوتسوی تو آماده است"
            "failed" -> "ویدیوی گنجوتسوی تو ساخته نشد"
            else -> "ویدیوی گنجوتسوی تو در حالِ ساخت است"
        }
        sectionText(title, theme.textPrimary, type.titleMedium, null, composer)
        if (made != null) sectionText(made.title + " · " + (if (made.status == "ready") "آماده" else if (made.status == "failed") "ناموفق" else "در حالِ ساخت"),
            theme.textSecondary, type.bodyMedium, null, composer)
        if (onOpenOther != null) UiKit.button("دیدنِ ساخته‌ها", { onOpenOther.invoke(); Unit }, full, true, false, composer, 0, 0)
        // Another template starts from the list, with this form cleared for the next video.
        UiKit.secondaryButton("یک قالبِ دیگر", {
            state.drafts.values.remove(draft)
            state.backToList()
            Unit
        }, full, theme.accent, true, composer, 0, 0)
    }
}

/** The back row: an arrow and [label], the whole row a button. */
private fun backRow(label: String, onClick: () -> Unit, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, label, null, { onClick(); Unit }, 0), 12f, 14f))
    ButtonBar.icon(IconSet.BACK, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20f), theme.textPrimary, composer, 0, 0)
    sectionText(label, theme.textPrimary, type.titleSmall, null, composer)
    composer.endNode()
}

/** A full-width row of [content] with 8 between its items. */
private fun row(composer: Composer, content: () -> Unit) {
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
    content()
    composer.endNode()
}

/** The label of the motion template editor's retouch button (HelpPageContent branch 3). */
@JvmField val e: ComposableContent = ButtonContents.label(-1017413450, "اعمالِ تغییرات")
