package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * An open chat's choices for its next answer: the model and the answer modes. They go with the
 * next message as the reply's fields ([loadNextPage]); the model is kept under the "model"
 * preference, so the next chat starts with it.
 */
class ReplyChoices {
    @JvmField val model: MutableState<String?> = state(null)
    @JvmField val webSearch: MutableState<Boolean> = state(false)
    @JvmField val deepSearch: MutableState<Boolean> = state(false)
    @JvmField val fast: MutableState<Boolean> = state(false)
    /** The thinking effort (a key of [levelLabels]), or null for the model's own default. */
    @JvmField val effort: MutableState<String?> = state(null)
    @JvmField val modelMenu = Menu()
    @JvmField val optionsOpen: MutableState<Boolean> = state(false)
    @JvmField val effortMenuOpen: MutableState<Boolean> = state(false)
    /** «با زبانِ برند»: whether the answer speaks for a brand, and which brand and product (ids) it is. */
    @JvmField val brandVoice: MutableState<Boolean> = state(false)
    @JvmField val brand: MutableState<ReplyMode> = state(null)
    /** The user's brands (GET brands); the brand line shows while there is one with a product. */
    @JvmField val brands: MutableState<List<BrandInfo>> = state(emptyList())

    /**
     * Whether the chosen model of [catalog] offers the answer mode [tag] (its tags: "reasoning"
     * for the thinking effort, "fast", "deep_search").
     */
    fun offers(catalog: ReplyTarget?, tag: String): Boolean =
        catalog?.models?.firstOrNull { it.value == model.value }?.tags?.contains(tag) == true

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(initial: T): MutableState<T> = ComposerHelpers.mutableStateOf(initial) as MutableState<T>
}

/**
 * The chat's model picker and answer modes, above the message field: «مدل: …» opens the model
 * menu (DispatchingFunction kind 4: the models by family, the chosen one checked), «حالتِ پاسخ»
 * the modes (SwitchedComposable's labels with ComposeContentLambda2's switches, the thinking effort
 * line and its menu, SettingsComposable case 1). Web search shows when the server offers it (the
 * config's chat_web_search), the other modes when the chosen model does; the picker shows while
 * the config allows it (chat_model_picker).
 */
object ChatAnswerOptions {
    private const val KEY = 1520934101
    private const val MENU_KEY = 1520934102
    private const val MODES_KEY = 1520934103

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun options(api: ApiClient, chatId: Long, config: MutableState<AppConfig?>, models: MutableState<ReplyTarget?>,
                choices: ReplyChoices, composer: Composer) {
        composer.startReplaceGroup(KEY)
        // The config tells what the server offers; on a failure it stays unknown, and the send
        // loads it again and shows the error.
        val loadConfig: suspend CoroutineScope.() -> Unit = {
            if (config.value == null) {
                try {
                    config.value = api.getConfig(null)
                } catch (e: ApiException) {
                }
            }
        }
        launchedEffect(loadConfig as Function2<*, *, *>, composer, chatId)
        // The models and the kept choice (PollingCoroutine mode 7: the saved one while offered, else the default).
        val loader = ComposerHelpers.remember(composer) {
            PollingCoroutine(api.storage.prefs, api, models as MutableState2, choices.model as MutableState2, null)
        }
        launchedEffect(loader as Function2<*, *, *>, composer, chatId)
        // The brands the answer may speak for, as the account's brand section keeps them.
        val loadBrands: suspend CoroutineScope.() -> Unit = {
            try {
                choices.brands.value = api.getBrands()
            } catch (e: ApiException) {
            }
        }
        launchedEffect(loadBrands as Function2<*, *, *>, composer, chatId)

        val catalog = models.value
        if (catalog != null && config.value?.chatModelPicker != false) {
            val chosen = catalog.models.firstOrNull { it.value == choices.model.value }
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
            ScrollHelper.actionButton("مدل: " + (chosen?.label ?: choices.model.value ?: ""), {
                if (choices.modelMenu.isOpen) choices.modelMenu.close() else choices.modelMenu.open()
            }, null, 0L, true, composer, 0, 28)
            ScrollHelper.actionButton("حالتِ پاسخ", { choices.optionsOpen.value = !choices.optionsOpen.value },
                null, 0L, true, composer, 0, 28)
            composer.endNode()

            composer.startReplaceGroup(MENU_KEY)
            if (choices.modelMenu.isOpen) {
                // A pick keeps the model for the next chats too (the "model" preference); the menu closes itself.
                val pick = object : Callback {
                    override fun invoke(p1: Any?): Any? {
                        choices.model.value = p1 as String
                        api.storage.prefs.edit().putString("model", p1).apply()
                        return Unit
                    }
                }
                val families = ArrayList(catalog.models.groupBy { it.family ?: "" }.entries)
                val list = DispatchingFunction(ArrayList(catalog.models), families, choices.model.value, choices.modelMenu, pick, 4)
                SheetComposable.modalSheet("انتخابِ مدل", { choices.modelMenu.close() }, { _: Any?, c: Any?, _: Any? ->
                    LazyColumns.lazyColumn(null, null, null, null, null, null, false, null, list, c as Composer, 0, 1)
                }, composer, 0)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(MODES_KEY)
            if (choices.optionsOpen.value) {
                SheetComposable.modalSheet("حالتِ پاسخ", { choices.optionsOpen.value = false }, { _: Any?, c: Any?, _: Any? ->
                    modes(catalog, config.value, choices, c as Composer)
                }, composer, 0)
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }

    /** The answer modes that the server and the chosen model offer, each a row that switches it. */
    private fun modes(catalog: ReplyTarget, config: AppConfig?, choices: ReplyChoices, composer: Composer) {
        // The effort first: its open menu leaves the switches' rows below it.
        group(composer, 1, choices.offers(catalog, "reasoning")) {
            sb.b(ComposableLambdaKt.rememberComposableLambda(MODES_KEY + 10, ComposeContentLambda2(6, choices.effort), composer),
                { choices.effortMenuOpen.value = !choices.effortMenuOpen.value }, null, null, null, false, null, null, composer, 0, 500)
            group(composer, 2, choices.effortMenuOpen.value) {
                SettingsComposable(choices.effort as StateValue, choices.effortMenuOpen as StateValue, 1).g(object : pe0 {}, composer, 0)
            }
        }
        group(composer, 3, config?.chatWebSearch == true) { toggle(5, 8, choices.webSearch, composer) }
        group(composer, 4, choices.offers(catalog, "deep_search")) { toggle(4, 11, choices.deepSearch, composer) }
        group(composer, 5, choices.offers(catalog, "fast")) { toggle(3, 7, choices.fast, composer) }
        brandLine(choices, composer)
    }

    /**
     * «با زبانِ برند» (SwitchedComposable 6 over ComposeContentLambda2's switch 10): switched on, the
     * answer speaks for the first brand's first product, and each brand's products are a row to
     * pick another (the chosen one checked); switched off, for no brand.
     */
    private fun brandLine(choices: ReplyChoices, composer: Composer) {
        val products = choices.brands.value.flatMap { b -> b.products.map { b to it } }
        group(composer, 6, products.isNotEmpty()) {
            sb.b(ComposableLambdaKt.rememberComposableLambda(MODES_KEY + 6, SwitchedComposable(6), composer), {
                choices.brandVoice.value = !choices.brandVoice.value
                choices.brand.value = if (choices.brandVoice.value) products[0].let { (b, p) -> b.id to p.productId } else null
            }, null, ComposableLambdaKt.rememberComposableLambda(MODES_KEY + 10, ComposeContentLambda2(10, choices.brandVoice), composer), null,
                false, null, null, composer, 3078, 500)
            group(composer, 7, choices.brandVoice.value) {
                for ((b, p) in products) {
                    composer.startMovableGroup(MODES_KEY + 200, p.productId)
                    val chosen = choices.brand.value == (b.id to p.productId)
                    val label = (if (chosen) "✓ " else "") + b.name + (if (p.productName.isNullOrBlank()) "" else " · " + p.productName)
                    sb.b(ComposableContent(MODES_KEY + 201, true, { c: Any?, _: Any? ->
                        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
                        Unit
                    }), { choices.brand.value = b.id to p.productId }, null, null, null, false, null, null, composer, 0, 500)
                    composer.endMovableGroup()
                }
            }
        }
    }

    /** A part that shows only while [shown], in a group of its own so the parts after it keep their places. */
    private inline fun group(composer: Composer, key: Int, shown: Boolean, content: () -> Unit) {
        composer.startReplaceGroup(MODES_KEY + 100 + key)
        if (shown) content()
        composer.endReplaceGroup()
    }

    /** One mode's row: its label (SwitchedComposable [label]) after its switch (ComposeContentLambda2 [switch]); a tap switches it. */
    private fun toggle(label: Int, switch: Int, on: MutableState<Boolean>, composer: Composer) {
        sb.b(ComposableLambdaKt.rememberComposableLambda(MODES_KEY + label, SwitchedComposable(label), composer), { on.value = !on.value },
            null, ComposableLambdaKt.rememberComposableLambda(MODES_KEY + switch, ComposeContentLambda2(switch, on), composer), null,
            false, null, null, composer, 3078, 500)
    }
}
