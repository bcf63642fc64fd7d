package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «کیف پول و مخارج» section: the balance and the wallet's lines (GET
 * wallet?page=&filter=), filtered to all, spending or top-ups, a page at a time.
 * MarketSections.WalletSection (WalletLoader, WalletRefresher, WalletContent) is the first
 * commit's form of it and stays pending.
 */

private const val WALLET_KEY = 1655031301

/** The wallet filters by the server's keys, with their labels. */
private val walletFilters = listOf("all" to "همه", "spend" to "خرج", "topup" to "افزایشِ اعتبار")

/** The wallet section's states: the filter, the pages loaded so far and whether more wait. */
private class WalletState {
    val filter = mutableStateOf("all")
    val items = mutableStateOf<List<TransactionItem>?>(null)
    val balance = mutableStateOf<Long?>(null)
    val page = mutableStateOf(1)
    val hasMore = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)

    /**
     * Loads [page] of the current filter; page 1 replaces the list, a later page adds to it
     * (ErrorHandlingTask: a refusal goes to [error], [loading] ends either way).
     */
    suspend fun load(api: ApiClient, page: Int) {
        loading.value = true
        error.value = null
        ErrorHandlingTask({
            val result = api.getWalletTransactions(page, filter.value)
            items.value = if (page == 1) result.items else items.value.orEmpty() + result.items
            this.page.value = page
            hasMore.value = result.hasMore
            if (result.balanceToman != null) balance.value = result.balanceToman
        }, error, loading).run()
    }
}

/** The wallet section: the balance, the filter row, the lines and a button for the next page. */
fun walletSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(WALLET_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val state = ComposerHelpers.remember(composer) { WalletState() } as WalletState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val filter = state.filter.value
    // A new filter starts again at its first page.
    val load: suspend CoroutineScope.() -> Unit = { state.load(api, 1) }
    launchedEffect(load as Function2<*, *, *>, composer, filter)
    val balance = state.balance.value ?: TimestampStore.serverTimeState.value
    if (balance != null) {
        sectionText("موجودی: " + NumberFormatter.formatAmount(balance), theme.textPrimary, type.titleSmall, null, composer)
    }
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
    for ((key, label) in walletFilters) {
        UiKit.textButton(label, { state.filter.value = key; Unit }, null, if (key == filter) theme.accent else theme.textMuted,
            true, composer, 0, 0)
    }
    composer.endNode()
    val list = state.items.value
    if (list == null) {
        UiKit.loadingState(0, { Unit }, composer, state.error.value, state.error.value == null)
    } else {
        if (list.isEmpty()) sectionText("تراکنشی نیست.", theme.textMuted, type.bodyMedium, null, composer)
        for (item in list) {
            composer.startMovableGroup(WALLET_KEY + 1, item.id)
            sectionCard(item.title, null, composer) {
                sectionText(item.title, theme.textPrimary, type.bodyMedium, null, composer)
                item.detail?.let { sectionText(it, theme.textMuted, type.bodySmall, null, composer) }
                // Top-ups get "+ " and spending the minus sign before the amount.
                sectionText((if (item.incoming) "+ " else "\u2212 ") + NumberFormatter.formatAmount(item.amountToman),
                    if (item.incoming) theme.success else theme.danger, type.titleSmall, null, composer)
                sectionText("مانده: " + NumberFormatter.formatAmount(item.balanceAfterToman), theme.textMuted, type.bodySmall,
                    null, composer)
            }
            composer.endMovableGroup()
        }
        UiKit.errorText(state.error.value, composer, 0)
        if (state.hasMore.value) {
            UiKit.textButton("بیشتر", { scope.launch { state.load(api, state.page.value + 1) }; Unit }, null, 0L,
                !state.loading.value, composer, 0, 4)
        }
    }
    composer.endReplaceGroup()
}
