package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «فروشگاه» section: the credit packages (GET store/products) and a buy, the
 * first commit's MultiVariantSuspendLambda variant 3: the order (POST store/orders) and, as no
 * in-app billing takes the payment in this version, its outcome reported unavailable (POST
 * store/orders/outcome); paying on the website is then offered: the top-up section ("sitetopup").
 * PurchaseScreenContent is the first commit's form of the screen and stays pending (its toolkit
 * names are in no file yet).
 */

private const val STORE_KEY = 1655032401

/** The store section's states; a buy's are MultiVariantSuspendLambda's (variant 3). */
private class StoreState {
    val products = mutableStateOf<List<CreditProduct>?>(null)
    val selected = mutableStateOf<String?>(null)
    val buying = mutableStateOf(false)
    val message = mutableStateOf<String?>(null)
    val error = mutableStateOf<String?>(null)
    /** Set once a buy could not be paid in the app: the website top-up shows. */
    val onWebsite = mutableStateOf(false)

    /** Buys [sku] through the in-app payment; when it cannot take the money, the website is offered. */
    fun buy(scope: CoroutineScope, api: ApiClient, context: Context, sku: String) {
        scope.launch {
            MultiVariantSuspendLambda(context, api, sku, PaymentGateway, scope, buying, message, error, message).invoke(this)
            onWebsite.value = error.value != null
        }
    }
}

/** The store section; [openTopUp] opens the top-up section, the website's way to pay. */
fun storeSection(api: ApiClient, openTopUp: () -> Unit, composer: Composer) {
    composer.startReplaceGroup(STORE_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val state = ComposerHelpers.remember(composer) { StoreState() } as StoreState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.products.value = api.getProducts()
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, api)
    val products = state.products.value
    if (products == null) {
        UiKit.loadingState(0, { Unit }, composer, state.error.value, state.error.value == null)
        composer.endReplaceGroup()
        return
    }
    val selected = state.selected.value
    for (product in products) {
        composer.startMovableGroup(STORE_KEY + 1, product.sku)
        val title = NumberFormatter.formatAmount(product.creditToman)
        sectionCard(title, { state.selected.value = product.sku }, composer) {
            sectionText(title, if (product.sku == selected) theme.accent else theme.textPrimary, type.titleSmall, null, composer)
            sectionText("قیمت: " + NumberFormatter.formatAmount(product.priceToman) +
                (if (product.expiryDays > 0) " · تا " + NumberFormatter.format(product.expiryDays.toLong()) + " روز" else ""),
                theme.textSecondary, type.bodySmall, null, composer)
            product.estimateText?.let { sectionText(it, theme.textMuted, type.bodySmall, null, composer) }
        }
        composer.endMovableGroup()
    }
    val buying = state.buying.value
    UiKit.primaryButton(if (buying) "در حالِ خرید\u2026" else "خرید", { selected?.let { state.buy(scope, api, context, it) }; Unit },
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), selected != null && !buying, buying, composer, 0, 0)
    state.message.value?.let { sectionText(it, theme.success, type.bodyMedium, null, composer) }
    UiKit.errorText(state.error.value, composer, 0)
    if (state.onWebsite.value) {
        UiKit.secondaryButton("پرداخت از راهِ سایت", { openTopUp(); Unit }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L,
            true, composer, 0, 0)
    }
    composer.endReplaceGroup()
}
