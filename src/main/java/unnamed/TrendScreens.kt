/*
 * Compose screens for trends. A guest section and a detail page each load their data through a
 * launched effect into remembered state. The Studio's trend tool keeps everything from the gallery
 * to the order in one remembered TrendToolState. In the tool, user actions go through a local run
 * helper that sets busy and launches ErrorHandlingTask on a remembered coroutine scope. openTrend
 * resets the form for a newly opened trend, uploadPhoto fills photo slots, and the required slots,
 * texts and consent gate the quote and order buttons. Each restart group ends by registering a
 * block that calls its function again with the same arguments.
 */
@file:JvmName("TrendScreens")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Group key of renderSection. renderTrendDetail uses the next two values, and the trend cards'
 * movable groups reuse this key with the slug as their data key.
 */
private const val TREND_SECTION_KEY = 1908271364

/**
 * The trend previews that a guest sees (GET guest/trends): a back row when [onBack] is given, the
 * title, then each trend's poster with its title and line; with [onMake] (bit 4 of [defaults]
 * leaves it out) a make button under them, which a tap on a trend runs too. A failed load shows
 * the error's message.
 */
fun renderSection(api: ApiClient, onBack: ActionCallback3?, onMake: ActionCallback3?, composer: Composer, changed: Int, defaults: Int) {
    // Closed at the end of the function. Every branch below opens and closes its own numbered
    // group, so the group structure stays balanced.
    composer.startReplaceableGroup(TREND_SECTION_KEY)
    // Bit 4 of defaults drops onMake entirely. Example: with defaults 4, the cards are not
    // clickable and no make button is drawn, even when onMake is given.
    val make = if (defaults and 4 != 0) null else onMake
    // Remembered across recompositions and null at first, so no trend cards show until the load
    // finishes.
    val trends = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val error = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    // Starts the guest load with api as the effect key. The load writes either trends or error.
    ComposeHelpers.launchedEffect(GuestTrendsLoad(api, trends, error), composer, api)
    val theme = ThemePresets.colors()
    val type = composer.consume(ThemeKey.TYPOGRAPHY) as ThemeState
    ComposerHelpers.startLayout(composer, ColumnLayouts.measurePolicy(SpacedArrangement(12.0f, true, SpacingAlignment(11)),
        HorizontalAlignment.START, composer, 0), Styling.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16.0f))
    // The back row and its absence use group keys 1 and 2, so switching between them replaces the
    // slot content instead of mixing the two. The same pairing is used for keys 3 and 4, 5 and 6,
    // and 7 and 8.
    if (onBack != null) {
        composer.startReplaceableGroup(1)
        // The whole row is the click target and runs onBack.
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(6.0f, true, SpacingAlignment(11)),
            VerticalAlignment.CENTER_VERTICALLY, composer, 0), ComposeHelpers.clickable(EmptyModifier.INSTANCE, false, null, null, onBack, 14))
        ButtonBar.icon(IconSet.BACK, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), theme.secondaryText, composer, 0, 0)
        InfoText.text("\u0628\u0627\u0632\u06af\u0634\u062a", null, theme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            type.body, composer, 0, 0, 131066)
        composer.endNode()
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(2)
        composer.endReplaceableGroup()
    }
    InfoText.text("\u062a\u0631\u0646\u062f\u0647\u0627", null, theme.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        type.headline, composer, 0, 0, 131066)
    // A non-null error message is shown under the title.
    val message = error.value as String?
    if (message != null) {
        composer.startReplaceableGroup(3)
        InfoText.text(message, null, theme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(4)
        composer.endReplaceableGroup()
    }
    // A null trends value, while loading or after a failed load, gives an empty list, so no cards
    // are composed.
    for (trend in (trends.value as ExploreData?)?.trends.orEmpty()) {
        // Keyed on the slug, so each card's composition state follows its trend if the list order
        // changes.
        composer.startMovableGroup(TREND_SECTION_KEY, trend.slug)
        // Cards are clickable only when make is non-null. The trend title is the click label, and
        // a tap runs the same action as the make button.
        val card = if (make != null) ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), false, trend.title, null, make, 14)
        else SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        ComposerHelpers.startLayout(composer, ColumnLayouts.measurePolicy(SpacedArrangement(4.0f, true, SpacingAlignment(11)),
            HorizontalAlignment.START, composer, 0), card)
        // A poster is drawn full width at 16:9, clipped to the medium shape. A trend without a
        // poster shows only its texts.
        if (trend.poster != null) {
            composer.startReplaceableGroup(5)
            ImageLoader.image(trend.poster, trend.title, UiKit.clip(SizeModifiers.aspectRatio(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                16.0f / 9.0f, false), ThemePresets.mediumShape), null, composer)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(6)
            composer.endReplaceableGroup()
        }
        InfoText.text(trend.title, null, theme.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.title, composer, 0, 0, 131066)
        InfoText.text(trend.subtitle, null, theme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066)
        composer.endNode()
        composer.endMovableGroup()
    }
    if (make != null) {
        composer.startReplaceableGroup(7)
        ScrollHelper.button("\u0628\u0633\u0627\u0632", make, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), false, false, composer, 0, 24)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(8)
        composer.endReplaceableGroup()
    }
    // Closes the outer column, then the group opened at the top.
    composer.endNode()
    composer.endReplaceableGroup()
}

/** Loads the guest trends into [trends] (StateFetchCoroutine.fetchMarketData); an API error's message goes to [error] instead. */
private class GuestTrendsLoad(
    private val api: ApiClient,
    private val trends: StateValue,
    private val error: StateValue,
) : SuspendFunction {
    /**
     * Bridges into a suspend call through callSuspend. fetchMarketData takes the error state first
     * and the trends state second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            StateFetchCoroutine(api).fetchMarketData(error as MutableState<String?>, trends as MutableState<MarketplaceData?>)
        }
}

/**
 * Restart group key of renderTrendScreen. The child groups below use offsets 1 to 9 from it.
 */
private const val TREND_SCREEN_KEY = 1908271365

/** The trend tool's state: the gallery, the open trend with its photos and texts, the quote and my videos. */
private class TrendToolState {
    val trends = mutableStateOf<ExploreData?>(null)
    /**
     * An empty string means no category filter; a non-empty one keeps only trends tagged with it.
     */
    val category = ComposerHelpers.mutableStateOf("") as MutableState2
    val trend = mutableStateOf<TrendDetail?>(null)
    val slots = mutableStateOf<Map<String, PhotoSlot>>(emptyMap())
    val texts = mutableStateOf<Map<String, String>>(emptyMap())
    /**
     * The key of the element whose photo the picker was opened for. The picker's result callback
     * reads it back.
     */
    val picking = mutableStateOf<String?>(null)
    val consent = mutableStateOf(false)
    val guardian = mutableStateOf(false)
    /**
     * Cleared whenever a photo is uploaded. That hides the options and the order button until a
     * new quote is requested.
     */
    val quote = mutableStateOf<FetchResult?>(null)
    val option = mutableStateOf<String?>(null)
    val videos = mutableStateOf<List<PlayableVideo>?>(null)
    val busy = mutableStateOf(false)
    /**
     * Handed to applyPromoCode and read right after it, to reload the video list once an order
     * went through.
     */
    val done = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
    val message = mutableStateOf<String?>(null)

    /** Puts a photo slot's new state under its element key. */
    fun slot(key: String, slot: PhotoSlot) {
        // Assigns a new map instead of changing the old one, so the state sees a new value. An
        // existing entry under the same key is replaced.
        slots.value = slots.value + (key to slot)
    }
}

/**
 * The Studio's trend tool ("put yourself into a trend video"): the trends (GET trends), a tapped
 * trend's elements (GET trends/{slug}): a photo per image element, picked, uploaded (trends/upload
 * through ImageUploadCall kind 1) and checked (trends/{slug}/check: its warnings, and whether a
 * child is in it, which asks for the guardian's consent), a text per other element; the consent,
 * the quote (trends/{slug}/quote) and its options, then the order through PromoCodeApplyTask's
 * applyPromoCode (a changed price shows the new options); under it my trend videos (GET
 * trends/videos), reloaded after an order and every few seconds while one is being made.
 */
fun renderTrendScreen(api: ApiClient, header: ContentStyle, onAction: ActionCallback3?, composer: Composer, changed: Int) {
    // Matched by endRestartGroup at the end, which registers the restart block.
    composer.startRestartGroup(TREND_SCREEN_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    // Remembered, so the whole tool keeps its state across recompositions.
    val state = ComposerHelpers.remember(composer) { TrendToolState() } as TrendToolState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)

    /** Runs one call with the busy flag set; an API refusal shows as the error. */
    fun run(block: suspend () -> Unit) {
        // busy is set and the old error cleared before the launch, so the buttons disable at once.
        // ErrorHandlingTask receives both states along with the block.
        state.busy.value = true
        state.error.value = null
        scope.launch { ErrorHandlingTask(block, state.error, state.busy).run() }
    }
    // Suspends on ItemsFetcher.fetch with the current continuation and casts its answer to the
    // video list.
    @Suppress("UNCHECKED_CAST")
    val loadVideos: suspend () -> Unit = {
        state.videos.value = suspendCoroutineUninterceptedOrReturn<Any?> { ItemsFetcher.fetch(api, it) } as List<PlayableVideo>
    }
    // An ApiException from either call ends the load and stores its message as the error. If the
    // trends call fails, the videos are not requested.
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.trends.value = api.fetchTrends()
            loadVideos()
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    // Runs the first load with api as the key.
    @Suppress("UNCHECKED_CAST")
    launchedEffect(load as Function2<*, *, *>, composer, api)
    // While a video of mine is still being made, the list is read again every few seconds.
    val poll: suspend CoroutineScope.() -> Unit = {
        if (state.videos.value.orEmpty().any { it.status != "ready" && it.status != "failed" }) {
            // Example: with the statuses ready and processing, the check passes, the task waits
            // 4000 ms and reloads. Once every video is ready or failed, nothing further is
            // scheduled.
            delay(4000L)
            try {
                loadVideos()
            } catch (e: ApiException) {
                state.error.value = e.message
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(poll as Function2<*, *, *>, composer, state.videos.value)
    // The picker's result arrives here. A null result, no pending element, or no open trend does
    // nothing.
    val launcher = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
        override fun invoke(p1: Any?): Any? {
            val key = state.picking.value
            val trend = state.trend.value
            // Runs through run, so the screen stays busy while the photo is read, uploaded and
            // checked.
            if (p1 != null && key != null && trend != null) run { uploadPhoto(api, context, p1 as Uri, trend.slug, key, state) }
            return Unit
        }
    }, composer)

    // The outer vertically scrolling column. It holds the header, the gallery or the open trend,
    // the status lines and the videos, and it is closed at the end.
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(10f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
    header.invoke(composer, 0)
    // While a call runs, the trend cards, photo picks, and quote and order buttons are disabled.
    val idle = !state.busy.value
    val trend = state.trend.value
    // With no open trend the gallery shows; otherwise the open trend's form shows. Each sits under
    // its own replace group key.
    if (trend == null) {
        composer.startReplaceGroup(TREND_SCREEN_KEY + 1)
        TextComposable.text("ترندها", PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 0f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, type.titleMedium, composer, 0, 0, 0)
        // «دسته»: the gallery's categories after «همه‌ی ترندها» (ComposeLambda kind 11); a category keeps the trends tagged with it.
        state.trends.value?.let { ComposeLambda(11, it, state.category).invoke(null, composer, 0) }
        val category = state.category.value as String
        for (item in state.trends.value?.trends.orEmpty()) {
            // Example: with category "x", an item tagged only "y" is skipped. An empty category
            // skips no item.
            if (category != "" && category !in item.tags) continue
            composer.startMovableGroup(TREND_SCREEN_KEY + 2, item.slug)
            // While busy, the card gets no click action, which trend() turns into a disabled card.
            // A tap opens the trend through run.
            trend(item, PaddingKt.padding(wide, 16f, 0f), if (idle) ActionCallback3 {
                run { openTrend(api, item.slug, state) }; Unit } else null, composer, 0)
            composer.endMovableGroup()
        }
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(TREND_SCREEN_KEY + 3)
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
            PaddingKt.padding(wide, 16f, 0f))
        // Going back clears only the open trend and done. The form's maps and flags stay until
        // openTrend resets them for the next trend.
        UiKit.textButton("بازگشت به ترندها", { state.trend.value = null; state.done.value = false; Unit }, null, theme.textSecondary, true,
            composer, 0, 4)
        TextComposable.text(trend.title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium, composer, 0, 0, 0)
        TextComposable.text(trend.subtitle, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
        for (element in trend.elements) {
            composer.startMovableGroup(TREND_SCREEN_KEY + 4, element.key)
            // Optional elements get a suffix on their label; required ones show the bare name.
            val label = if (element.required) element.name else element.name + " (اختیاری)"
            // Elements of type image get a photo slot; every other type gets a text field.
            if (element.type == "image") {
                val pick = object : Callback3 {
                    override fun invoke(p1: Any?): Any? {
                        // Records which element the picker serves, then opens the picker filtered
                        // to images. Ignored while busy.
                        if (idle) { state.picking.value = p1 as String; launcher.launch("image/*") }
                        return Unit
                    }
                }
                // The same callback serves as both pick and retry, so replacing a photo goes
                // through the same upload path.
                renderPhotoSlot(element, state.slots.value[element.key], label, pick, pick, composer, 0)
            } else {
                ReelComposablesKt.labeledField(label, state.texts.value[element.key].orEmpty(), object : Callback {
                    override fun invoke(p1: Any?): Any? {
                        // Each edit stores a new map with this element's text replaced.
                        state.texts.value = state.texts.value + (element.key to p1 as String)
                        return Unit
                    }
                }, element.hint, null, false, true, null, composer, 0, 16)
            }
            composer.endMovableGroup()
        }
        // minor becomes true once any checked slot reports a child. It then shows the guardian
        // toggle and makes that toggle a condition for ordering.
        val minor = state.slots.value.values.any { it.minor }
        if (minor) {
            composer.startReplaceGroup(TREND_SCREEN_KEY + 5)
            ReelComposablesKt.showToggleOption("پدر، مادر یا سرپرستِ کودکِ این عکس اجازه داده است", state.guardian.value, false,
                object : Callback {
                    override fun invoke(p1: Any?): Any? { state.guardian.value = p1 as Boolean; return Unit }
                }, composer, 0, 4)
            composer.endReplaceGroup()
        }
        ReelComposablesKt.showToggleOption("این عکس‌ها از خودم است یا اجازه‌ی صاحبشان را دارم", state.consent.value, false,
            object : Callback {
                override fun invoke(p1: Any?): Any? { state.consent.value = p1 as Boolean; return Unit }
            }, composer, 0, 4)
        // Every required image needs a token from a successful upload and check, and every
        // required text needs a non-blank value. Optional elements are ignored, and a trend with
        // no required elements counts as ready.
        val ready = trend.elements.filter { it.required }.all { element ->
            if (element.type == "image") state.slots.value[element.key]?.token != null else !state.texts.value[element.key].isNullOrBlank()
        }
        // Asks for a quote with the slug and the trend's aspect. The chosen option then becomes
        // the quote's default, else the first option's key, else null.
        UiKit.secondaryButton("قیمت", { run { state.quote.value = api.requestTrendQuote(trend.slug, trend.aspect)
            state.option.value = state.quote.value?.default ?: state.quote.value?.options?.firstOrNull()?.key }; Unit }, wide, theme.accent,
            idle && ready, composer, 0, 0)
        val quote = state.quote.value
        if (quote != null) {
            composer.startReplaceGroup(TREND_SCREEN_KEY + 6)
            // Each option is a toggle that sets option to its own key, so at most one shows as
            // chosen.
            for (option in quote.options) {
                composer.startMovableGroup(TREND_SCREEN_KEY + 7, option.key)
                val chosen = option.key == state.option.value
                ReelComposablesKt.showToggleOption(option.label + " — " + option.totalText, chosen, false, object : Callback {
                    override fun invoke(p1: Any?): Any? { state.option.value = option.key; return Unit }
                }, composer, 0, 4)
                composer.endMovableGroup()
            }
            // Null when the chosen key is not among the quote's options, which keeps the order
            // button off.
            val picked = quote.options.firstOrNull { it.key == state.option.value }
            UiKit.button("بساز", {
                if (picked != null) run {
                    // The picked option's key and total go along with the slots, texts and states
                    // that applyPromoCode updates.
                    applyPromoCode(trend, api, trend.slug, PriceOption(picked.key, picked.total), ActionCallback3 {
                        state.message.value = "سفارشت ثبت شد؛ ویدیو در «ویدیوهای ترندِ من» ساخته می‌شود."
                        Unit
                    }, state.slots.value, state.texts.value, state.guardian, state.quote, state.error, state.done, state.busy)
                    // Still inside the same run, so the video list reloads under the busy flag
                    // once done is set.
                    if (state.done.value) loadVideos()
                }
                Unit
            }, wide, idle && ready && picked != null && state.consent.value && (!minor || state.guardian.value), false, composer, 0, 0)
            composer.endReplaceGroup()
        }
        composer.endNode()
        composer.endReplaceGroup()
    }
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(6f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))
    ScrollHelper.showHint(state.message.value, composer, 0)
    UiKit.errorText(state.error.value, composer, 0)
    val videos = state.videos.value
    // The video list is hidden while it is null or empty.
    if (!videos.isNullOrEmpty()) {
        composer.startReplaceGroup(TREND_SCREEN_KEY + 8)
        TextComposable.text("ویدیوهای ترندِ من", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium,
            composer, 0, 0, 0)
        for (video in videos) {
            composer.startMovableGroup(TREND_SCREEN_KEY + 9, video.id)
            // Any status other than ready or failed reads as in progress, matching the poll's
            // check.
            val status = when (video.status) { "ready" -> "آماده"; "failed" -> "ناموفق"; else -> "در حالِ ساخت" }
            TextComposable.text(video.title + " · " + status, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.bodyMedium, composer, 0, 0, 0)
            composer.endMovableGroup()
        }
        composer.endReplaceGroup()
    }
    composer.endNode()
    // The room at the end lets the last button scroll up past the tool panel's floating picker button.
    ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, SizeModifiers.size(EmptyModifier.INSTANCE, 1f, 80f))
    composer.endNode()
    // Closes the outer scrolling column. The two calls before it closed the status column and the
    // spacer.
    composer.endNode()
    // The restart block composes the screen again with the same arguments and the changed flags'
    // lowest bit set.
    composer.endRestartGroup().block = { next: Any?, _: Any? ->
        renderTrendScreen(api, header, onAction, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/** Opens a trend: its elements, with the photos, texts, consent and quote of the one before cleared. */
/** A trend's card in the gallery: its title and subtitle; a tap runs [onClick] (none: the card stays still). */
fun trend(item: TrendItem, modifier: Modifier, onClick: ActionCallback3?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    // The card is clickable only when a callback is given. Without one, a no-op action fills the
    // slot and the click stays disabled. The title is the click label.
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(ModifierKt.clickable(ModifierKt.cardBackground(modifier, null, 0L, 3), onClick != null,
            item.title, null, onClick ?: ActionCallback3 { Unit }, 0), 12f, 10f))
    TextComposable.text(item.title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyLarge, composer, 0, 0, 0)
    TextComposable.text(item.subtitle, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
    composer.endNode()
}

/**
 * Fetches first and clears the form only after success, so a failed load leaves the previous trend
 * and its form as they were. The trend is assigned last, after the reset.
 */
private suspend fun openTrend(api: ApiClient, slug: String, state: TrendToolState) {
    val trend = api.getTrend(slug)
    state.slots.value = emptyMap()
    state.texts.value = emptyMap()
    state.consent.value = false
    state.guardian.value = false
    state.quote.value = null
    state.option.value = null
    state.done.value = false
    state.message.value = null
    state.trend.value = trend
}

/**
 * Reads the picked photo, uploads it (trends/upload through ImageUploadCall kind 1, which answers
 * its token) and has the server check it for the element: a refusal or an unreadable file stays
 * on the slot as its message, the warnings and the child flag come back with the token.
 */
private suspend fun uploadPhoto(api: ApiClient, context: Context, uri: Uri, slug: String, key: String, state: TrendToolState) {
    // The photo is read on the IO dispatcher. A null result sets the error and leaves the slot
    // unchanged.
    val image = withContext(Dispatchers.IO, MediaApiContinuation(context, uri, null, 6)) as ImageData?
    if (image == null) {
        state.error.value = "این عکس خوانده نشد؛ عکسِ دیگری انتخاب کن"
        return
    }
    // Dropping the quote hides the options and the order button until a new quote is requested.
    state.quote.value = null
    // A first slot holds the image with no token, so a required element does not count as ready
    // during the upload.
    state.slot(key, PhotoSlot(image, null, null, null, false, 2 or 4 or 8 or 16 or 32))
    try {
        // The upload runs on the IO dispatcher and answers the photo's token.
        val token = withContext(Dispatchers.IO, ImageUploadCall(image, api, null, 1)) as String
        val check = api.checkTrendWarnings(slug, key, token)
        // Only this slot carries a token, which is what the ready check looks for. It also brings
        // the check's warnings and child flag.
        state.slot(key, PhotoSlot(image, token, null, ArrayList(check.warnings), check.minor, 8))
    } catch (e: ApiException) {
        // An ApiException from the upload or the check leaves a slot without a token, carrying the
        // message. Other exceptions are not caught here.
        state.slot(key, PhotoSlot(image, null, e.message, null, false, 2 or 16 or 32))
    }
}

/**
 * Restart group key of confirmDialog. Its four content lambdas use the next four values.
 */
private const val CONFIRM_KEY = 1741962631

/**
 * A question in a dialog: [title] and [text], «بله» runs [onConfirm] and «نه» (or back)
 * [onDismiss].
 */
fun confirmDialog(onConfirm: ActionCallback3, onDismiss: ActionCallback3, title: String, text: String, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(CONFIRM_KEY)
    val theme = ThemePresets.getCurrentTheme()
    // The two buttons, the title and the text are each a ComposableContent lambda that the dialog
    // composes in its own slot.
    val yes = ComposableContent(CONFIRM_KEY + 1, false, { c: Any?, _: Any? ->
        ScrollHelper.textButton("بله", onConfirm, null, theme.accent, true, c as Composer, 0, 20)
        Unit
    })
    val no = ComposableContent(CONFIRM_KEY + 2, false, { c: Any?, _: Any? ->
        ScrollHelper.textButton("نه", onDismiss, null, theme.textSecondary, true, c as Composer, 0, 20)
        Unit
    })
    val heading = ComposableContent(CONFIRM_KEY + 3, false, { c: Any?, _: Any? ->
        val inner = c as Composer
        TextComposable.text(title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (inner.consume(ThemeKey.LOCAL) as ThemeState).titleMedium, inner, 0, 0, 0)
        Unit
    })
    val body = ComposableContent(CONFIRM_KEY + 4, false, { c: Any?, _: Any? ->
        val inner = c as Composer
        TextComposable.text(text, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (inner.consume(ThemeKey.LOCAL) as ThemeState).bodyMedium, inner, 0, 0, 0)
        Unit
    })
    // A dismiss request from the dialog runs onDismiss, just like the second button.
    DialogWindow.alertDialog({ onDismiss.invoke() }, yes, null, no, heading, body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    // The restart block keeps every argument, so the dialog can be composed again on its own.
    composer.endRestartGroup().block = ComposableInvoker(onConfirm, onDismiss, title, text, changed, defaults)
}

/**
 * One trend's page (GET trends/{slug}): the way back ([onBack]), its poster, title and line, and
 * «بساز» ([onMake]); a failed load shows the error's message. DispatchLambda's last case restarts it.
 */
fun renderTrendDetail(api: ApiClient, slug: String, onBack: ActionCallback3, onMake: ActionCallback3, composer: Composer, changed: Int) {
    // Restart group under the section key plus 2; the loaded part uses plus 3.
    composer.startRestartGroup(TREND_SECTION_KEY + 2)
    val trend = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val error = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    // Keyed on slug, so opening another slug starts a new load into the same remembered states.
    ComposeHelpers.launchedEffect(TrendLoad(api, slug, trend, error), composer, slug)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(wide, 16f, 0f))
    UiKit.textButton("بازگشت", { onBack.invoke(); Unit }, null, theme.textSecondary, true, composer, 0, 4)
    // Until a trend is loaded, only the back button and any error show.
    val loaded = trend.value as TrendDetail?
    if (loaded != null) {
        composer.startReplaceGroup(TREND_SECTION_KEY + 3)
        if (loaded.poster != null) {
            ImageLoader.image(loaded.poster, loaded.title, UiKit.clip(SizeModifiers.aspectRatio(wide, 16.0f / 9.0f, false), ThemePresets.mediumShape),
                null, composer)
        }
        TextComposable.text(loaded.title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium, composer, 0, 0, 0)
        TextComposable.text(loaded.subtitle, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
        ScrollHelper.button("بساز", onMake, wide, false, false, composer, 0, 24)
        composer.endReplaceGroup()
    }
    UiKit.errorText(error.value as String?, composer, 0)
    composer.endNode()
    // Recomposes the page with the same arguments and the lowest changed bit set.
    composer.endRestartGroup().block = { next: Any?, _: Any? ->
        renderTrendDetail(api, slug, onBack, onMake, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/** Loads the trend [slug] into [trend]; an API error's message goes to [error] instead. */
private class TrendLoad(
    private val api: ApiClient,
    private val slug: String,
    private val trend: StateValue,
    private val error: StateValue,
) : SuspendFunction {
    /**
     * Only ApiException is caught, and its message becomes the error. The trend state is written
     * only on success.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            try {
                trend.value = api.getTrend(slug)
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
}

/**
 * A trend's photo element: its label, where its photo stands (the element's hint before one is
 * picked, being sent and checked, refused with the server's word, ready) with the check's warnings,
 * and the button that picks one, [onPick] before a photo or [onRetry] after, each given the
 * element's key.
 */
fun renderPhotoSlot(element: TrendElement, slot: PhotoSlot?, label: String, onPick: Callback3, onRetry: Callback3, composer: Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    TextComposable.text(label, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.labelMedium, composer, 0, 0, 0)
    // Checked in order. No slot shows the hint, else the guide, else a fallback line. A checking
    // slot shows progress, a refused one shows its message, and anything else reads as ready.
    val line = when {
        slot == null -> element.hint ?: element.guide ?: "یک عکسِ روشن از چهره‌ات"
        slot.checking -> "در حالِ فرستادن و بررسیِ عکس…"
        slot.refused != null -> slot.refused
        else -> "عکس آماده است"
    }
    // Only a refused slot's line is drawn in the danger colour.
    TextComposable.text(line, null, if (slot?.refused != null) theme.danger else theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
        false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    // Each warning from the check gets its own line in the danger colour. No slot, or no warnings,
    // draws none.
    for (warning in slot?.warnings.orEmpty()) {
        TextComposable.text(warning as String, null, theme.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall,
            composer, 0, 0, 0)
    }
    // The label and callback switch once a slot exists. Either way, the element's key is passed
    // on.
    UiKit.secondaryButton(if (slot == null) "انتخابِ عکس برای " + element.name else "عوض کردنِ عکسِ " + element.name,
        { (if (slot == null) onPick else onRetry).invoke(element.key); Unit }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
        theme.accent, true, composer, 0, 0)
}
