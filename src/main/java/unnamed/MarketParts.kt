/*
 * Backs the market sections with state holders, loaders, callbacks and restart lambdas. Loaders
 * call the API client inside a coroutine and write the results into MutableState values or the
 * wallet's StyleHistory list. The content lambdas read those states on each composition, show a
 * loading state while a list is still null, and bump the shared refresh Counter on retry. The
 * wallet shares one page Counter: WalletLoader resets it to 1 and fetches the first page,
 * WalletContent's "more" button increments it, and WalletRefresher fetches any page past 1,
 * appending to the same list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The parts that MarketSections' sections hand their states to: the list bodies (brands, app
 * news, wallet), their loaders, the small callbacks and the restarts of
 * each composable.
 */

private const val MARKET_KEY = 1655031801

/** The empty brand list that BrandSelector starts from. */
object NoItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

/** The one key of an effect that runs once. */
object NoValue {
    /**
     * The value is the object itself, so it is equal to itself on every composition and an effect
     * keyed on it is not relaunched.
     */
    @JvmField
    val INSTANCE: Any = NoValue
}

/** A text field's label: [text] in the body style. */
class TextLabel(@JvmField val text: String, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The colour comes from ThemePresets' current theme and the style from the composer's local
     * type, both read on each call; the changed argument is not used.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val type = c.consume(ThemeKey.LOCAL) as ThemeState
        TextComposable.text(text, null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            type.bodyMedium, c, 0, 0, 0)
        return Unit
    }
}

/** Clears [state] (a dismissed editor or member screen). */
class StateReset(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : BooleanFunction {
    /**
     * Sets the state to null whatever it held; a second call leaves it null.
     */
    override fun invoke(): Any {
        state.value = null
        return Unit
    }
}

/** A saved or deleted brand: the server's brands go to [items] and the editor closes. */
class BrandSavedCallback(private val items: MutableState<Any?>, private val editing: MutableState<Any?>,
                         @Suppress("UNUSED_PARAMETER") kind: Int) : Callback3 {
    /**
     * The list is stored before the editor is cleared, and it is not checked here;
     * BrandListContent casts it to a List when it reads it.
     */
    override fun invoke(p1: Any?): Any? {
        items.value = p1
        editing.value = null
        return Unit
    }
}

/** BrandSelector's choice: the empty key is no brand, else the brand's id. */
class SelectionCallback(private val callback: Callback, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    /**
     * A non-String argument throws ClassCastException. toLongOrNull turns the empty key into null
     * and "42" into 42; any other text that is not a number also becomes null, the same as no
     * brand.
     */
    override fun invoke(p1: Any?): Any? = callback.invoke((p1 as String).toLongOrNull())
}

/** BrandSelector's load: the user's brands (GET brands); a refusal leaves the list empty, so no selector shows. */
class BrandLoader(private val api: ApiClient, private val brands: MutableState<Any?>,
                  @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?, @Suppress("UNUSED_PARAMETER") kind: Int) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
        // Only ApiException is caught; any other failure propagates out of the coroutine and
        // leaves the list as it was.
        try {
            brands.value = api.getBrands()
        } catch (e: ApiException) {
            brands.value = NoItems.INSTANCE
        }
    }
}

/** The brands section's body: the brands as cards that open their editor, and the button for a new one. */
class BrandListContent(private val items: MutableState<Any?>, private val error: MutableState<String?>, private val refresh: Counter,
                       private val editing: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        // Null means the load has not finished, so the loading state is shown with a retry that
        // bumps the refresh counter, and the card list is skipped.
        val brands = items.value as List<*>?
        if (brands == null) {
            UiKit.loadingState(0, { refresh.set(refresh.get() + 1); Unit }, composer, error.value, error.value == null)
            return Unit
        }
        // An empty list shows the no-brands note, then still falls through to the new-brand
        // button.
        if (brands.isEmpty()) sectionText("هنوز برندی نساخته‌ای.", theme.textMuted, type.bodyMedium, null, composer)
        for (item in brands) {
            val brand = item as BrandInfo
            // Each card sits in a movable group keyed by the brand's id, so a card keeps its
            // composition state when the list's order changes. The +3 keeps these keys apart from
            // the other lists' groups.
            composer.startMovableGroup(MARKET_KEY + 3, brand.id)
            sectionCard(brand.name, { editing.value = brand }, composer) {
                sectionText(brand.name, theme.textPrimary, type.titleSmall, null, composer)
                sectionText(brand.description, theme.textSecondary, type.bodyMedium, null, composer)
            }
            composer.endMovableGroup()
        }
        UiKit.button("+ برندِ تازه", {
            // A blank brand with a null id and one blank product entry goes into the editing
            // state; nothing is sent to the server here.
            editing.value = BrandInfo(null, "", "", null, null, null, null, null, null, null, listOf(BrandProduct(null, "", 1, null)))
            Unit
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, false, composer, 0, 0)
        return Unit
    }
}

/** The app-news body (MarketSections.NewAppsSection): each version's title, date and its headed lists of changes. */
class NewAppsContent(private val items: MutableState<Any?>, private val error: MutableState<String?>, private val refresh: Counter,
                     @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        // The cast is unchecked, so a list of another element type fails only when an entry is
        // read in the loop.
        val list = items.value as List<ChangelogEntry>?
        if (list == null) {
            UiKit.loadingState(0, { refresh.set(refresh.get() + 1); Unit }, composer, error.value, error.value == null)
            return Unit
        }
        // Unlike the brands body, there is no empty note here: an empty changelog draws nothing.
        for (entry in list) {
            composer.startMovableGroup(MARKET_KEY + 5, entry.versionCode)
            sectionCard(entry.title, null, composer) {
                sectionText(entry.title, theme.textPrimary, type.titleSmall, null, composer)
                // Version and date are joined by two spaces, and the whole string goes through
                // localizeDigits.
                sectionText(NumberFormatter.localizeDigits(entry.version + "  " + entry.date), theme.textMuted, type.labelMedium,
                    null, composer)
                for ((heading, lines) in entry.sections) {
                    // A section with an empty heading gets no heading line, but its lines are
                    // still drawn as bullets.
                    if (heading.isNotEmpty()) sectionText(heading, theme.accent, type.labelMedium, null, composer)
                    for (line in lines) sectionText("• $line", theme.textSecondary, type.bodyMedium, null, composer)
                }
            }
            composer.endMovableGroup()
        }
        return Unit
    }
}

/** Loads [page] of the wallet's [filter] into [entries] (page 1 replaces them); the balance goes to [message]. */
private suspend fun loadWalletPage(api: ApiClient, page: Int, filter: String, entries: StyleHistory, endReached: MutableState<Any?>,
                                   message: MutableState<Any?>?, loading: MutableState<Any?>, error: MutableState<Any?>) {
    // loading is set and the old error cleared before the request, so the body shows progress
    // rather than a stale error.
    loading.value = true
    error.value = null
    try {
        val result = api.getWalletTransactions(page, filter)
        // Entries are cleared only after a first page has loaded successfully, so a failed reload
        // keeps the lines already shown.
        if (page == 1) entries.clear()
        entries.addAll(result.items)
        // endReached is the inverse of hasMore; while it is true, the body hides its "more"
        // button.
        endReached.value = !result.hasMore
        // Only the first-page loader passes message, and a missing balance leaves the previous
        // text in place.
        if (message != null && result.balanceToman != null) message.value = "موجودی: " + NumberFormatter.formatAmount(result.balanceToman)
    } catch (e: ApiException) {
        error.value = e.message
    } finally {
        // finally clears loading on success, on ApiException, and on any other exception that
        // escapes.
        loading.value = false
    }
}

/** The wallet's first page of the chosen filter (GET wallet?page=1&filter=), run again when the filter or the retry changes. */
class WalletLoader(private val entries: StyleHistory, private val api: ApiClient, private val page: Counter, private val error: MutableState<Any?>,
                   private val endReached: MutableState<Any?>, private val filter: MutableState<Any?>, private val message: MutableState<Any?>,
                   private val loading: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
        // Resetting the counter first means the next "more" press asks for page 2 of this filter
        // rather than continuing an old one.
        page.set(1)
        loadWalletPage(api, 1, filter.value as String, entries, endReached, message, loading, error)
    }
}

/** The wallet's next page: run when the page counter counts up past the first page, which adds to the lines. */
class WalletRefresher(private val api: ApiClient, private val entries: StyleHistory, private val page: Counter,
                      private val endReached: MutableState<Any?>, private val filter: MutableState<Any?>, private val loading: MutableState<Any?>,
                      private val error: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
                      @Suppress("UNUSED_PARAMETER") kind: Int) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
        val next = page.get()
        // Pages 1 and below are skipped because WalletLoader fetches page 1. message is null here,
        // so later pages do not rewrite the balance.
        if (next > 1) loadWalletPage(api, next, filter.value as String, entries, endReached, null, loading, error)
    }
}

/**
 * The wallet's body (MarketSections.WalletSection): the balance, the top-up button ([onTopUp],
 * when [topUpEnabled]), the filter row, each line's card (MarketSections.DetailsCard) and the
 * next page's button.
 */
class WalletContent(private val onTopUp: BooleanFunction, private val topUpEnabled: Boolean, private val message: MutableState<Any?>,
                    private val error: MutableState<Any?>, private val refresh: Counter, private val entries: StyleHistory,
                    private val filter: MutableState<Any?>, private val endReached: MutableState<Any?>, private val loading: MutableState<Any?>,
                    private val page: Counter) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        (message.value as String?)?.let { sectionText(it, theme.textPrimary, type.titleSmall, null, composer) }
        UiKit.secondaryButton("افزایشِ اعتبار", { onTopUp.invoke(); Unit }, wide, 0L, topUpEnabled, composer, 0, 0)
        // «نمایش»: all, spend or top-ups (the first commit's ScreenContentLambda2 case 0); a change loads page 1 again.
        ScreenContentLambda2(0, filter as MutableState2).invoke(RowScopeInstance.INSTANCE, composer, 0)
        // Only a true loading value counts as busy; null, before any load, counts as idle.
        val busy = loading.value == true
        // With no lines, a running load or an error replaces the rest of the body with the loading
        // state. An idle empty list shows the no-transactions note instead.
        if (entries.isEmpty()) {
            if (busy || error.value != null) {
                UiKit.loadingState(0, { refresh.set(refresh.get() + 1); Unit }, composer, error.value as String?, error.value == null)
                return Unit
            }
            sectionText("تراکنشی نیست.", theme.textMuted, type.bodyMedium, null, composer)
        }
        for (entry in entries.toList()) {
            val line = entry as FormDetails
            // Each line's card is in a movable group keyed by the line's id, so cards keep their
            // state as pages are added or reloaded.
            composer.startMovableGroup(MARKET_KEY + 6, line.id)
            MarketSections.DetailsCard(line, composer as UiComposer, 0)
            composer.endMovableGroup()
        }
        // When lines are present, an error is shown below them instead of replacing them.
        UiKit.errorText(error.value as String?, composer, 0)
        // The button shows only while more pages remain and some lines exist. It is disabled while
        // busy, so a press cannot start a second load over a running one.
        if (endReached.value != true && entries.isNotEmpty()) {
            UiKit.textButton("بیشتر", { page.set(page.get() + 1); Unit }, null, 0L, !busy, composer, 0, 4)
        }
        return Unit
    }
}

/** The restarts of MarketSections' composables: each runs its composable again with the same arguments. */
class InfoCardRestart(private val label: String, private val value: String, private val note: String, private val index: Int,
                      private val maxLines: Int, private val callback: Callback, private val flags: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // InfoCard takes index, maxLines, the flags and the defaults before the composer and the
        // three texts, which differs from the constructor's order. The flags get their lowest bit
        // set before updateChangedFlags.
        MarketSections.InfoCard(index, maxLines, ComposeUtils.updateChangedFlags(flags or 1), defaults, callback, composer as UiComposer, label, value, note)
        return Unit
    }
}

/**
 * Reruns BrandItem with the same client, brand and callbacks.
 */
class BrandItemRestart(private val api: ApiClient, private val brand: BrandInfo, private val onBack: BooleanFunction, private val callback: Callback,
                       private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MarketSections.BrandItem(api, brand, onBack, callback, composer as UiComposer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/**
 * Reruns BrandSelector with the same brand id, callback and modifier.
 */
class BrandSelector2(private val api: ApiClient, private val brandId: Long?, private val callback: Callback, private val modifier: UiModifier,
                     private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MarketSections.BrandSelector(api, brandId, callback, modifier, composer as UiComposer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** The restart of a section by [kind]: 0 app news, 1 brands, 2 notification choices, 3 team. */
class SectionRestart(private val api: ApiClient, private val onBack: BooleanFunction, private val flags: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val f = ComposeUtils.updateChangedFlags(flags or 1)
        // Any kind other than 0, 1 or 2 falls to the team section; for example, 5 reruns
        // TeamSection.
        when (kind) {
            0 -> MarketSections.NewAppsSection(api, onBack, c, f)
            1 -> MarketSections.BrandSection(api, onBack, c, f)
            2 -> MarketSections.NotificationsSection(api, onBack, c, f)
            else -> MarketSections.TeamSection(api, onBack, c, f)
        }
        return Unit
    }
}

/**
 * Reruns ProductItem for the same team member with its back, save and remove callbacks.
 */
class ProductItemRestart(private val member: TeamMember, private val onBack: BooleanFunction, private val onSave: SuspendFunction,
                         private val onRemove: BooleanFunction, private val flags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MarketSections.ProductItem(member, onBack, onSave, onRemove, composer as UiComposer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** The restart of a wallet line's card. */
class ItemRestart(private val details: FormDetails, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MarketSections.DetailsCard(details, composer as UiComposer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/**
 * Reruns WalletSection, including whether its top-up button is enabled.
 */
class WalletRestart(private val api: ApiClient, private val onBack: BooleanFunction, private val onTopUp: BooleanFunction,
                    private val enabled: Boolean, private val flags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MarketSections.WalletSection(api, onBack, onTopUp, enabled, composer as UiComposer, ComposeUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}
