package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «هویتِ برند» section: the user's brand identities (SectionLoader kind 0),
 * a new one, and a brand's editor (name, about, field, slogan, tone, audience, colour, website,
 * notes, its products and services; save, and delete after asking). MarketSections.BrandSection
 * (BrandListContent, BrandItem) with ScreenContentLambda mode 1 is the first commit's form of it
 * and stays pending; the editor keeps its draft as that form does (a BrandInfo state that
 * ResetStateAction case 1 adds a blank product to), with its labels and hints.
 */

private const val BRANDS_KEY = 1655031801

/** The brands section: the list, or the brand being edited. */
fun brandsSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(BRANDS_KEY)
    @Suppress("UNCHECKED_CAST")
    val items = ComposerHelpers.remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val refresh = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    @Suppress("UNCHECKED_CAST")
    val editing = ComposerHelpers.remember(composer) { mutableStateOf<BrandInfo?>(null) } as MutableState<BrandInfo?>
    val loader = ComposerHelpers.remember(composer) { SectionLoader(api, error, items, null, 0) } as SectionLoader
    launchedEffect(loader, composer, refresh.get())
    val brand = editing.value
    if (brand != null) {
        composer.startReplaceGroup(BRANDS_KEY + 1)
        brandEditor(api, brand, { editing.value = null }, { saved -> items.value = saved; editing.value = null }, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(BRANDS_KEY + 2)
        brandList(items.value as List<*>?, error.value, refresh, editing, composer)
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
}

/** The brands as cards that open their editor, and the button for a new one. */
private fun brandList(brands: List<*>?, error: String?, refresh: Counter, editing: MutableState<BrandInfo?>, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    if (brands == null) {
        UiKit.loadingState(0, { refresh.set(refresh.get() + 1); Unit }, composer, error, error == null)
        return
    }
    if (brands.isEmpty()) sectionText("هنوز برندی نساخته‌ای.", theme.textMuted, type.bodyMedium, null, composer)
    for (item in brands) {
        val brand = item as BrandInfo
        composer.startMovableGroup(BRANDS_KEY + 3, brand.id)
        sectionCard(brand.name, { editing.value = brand }, composer) {
            sectionText(brand.name, theme.textPrimary, type.titleSmall, null, composer)
            sectionText(brand.description, theme.textSecondary, type.bodyMedium, null, composer)
        }
        composer.endMovableGroup()
    }
    UiKit.button("+ برندِ تازه", {
        editing.value = BrandInfo(null, "", "", null, null, null, null, null, null, null, listOf(BrandProduct(null, "", 1, null)))
        Unit
    }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, false, composer, 0, 0)
}

/**
 * A brand's editor: [onSaved] takes the brands the server answers after a save or a delete. Save
 * needs a name, the about text and a named product.
 */
private fun brandEditor(api: ApiClient, brand: BrandInfo, onBack: () -> Unit, onSaved: (List<BrandInfo>) -> Unit, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    val draft = ComposerHelpers.remember(composer) { mutableStateOf(brand) } as MutableState<BrandInfo>
    @Suppress("UNCHECKED_CAST")
    val saving = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    @Suppress("UNCHECKED_CAST")
    val confirm = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    // Runs a save or a delete with saving set; the brands it answers go to onSaved.
    val run = { call: suspend () -> List<BrandInfo> ->
        saving.value = true
        error.value = null
        scope.launch { ErrorHandlingTask({ onSaved(call()) }, error, saving).run() }
        Unit
    }
    val content: (Any?, Any?, Any?) -> Any? = { _, c, _ ->
        val composer2 = c as Composer
        val d = draft.value
        draftField(d.name, "نامِ برند", "همان نامی که مشتری‌ها می‌شناسند.", true, composer2) { draft.value = draft.value.copy(name = it) }
        draftField(d.description, "درباره‌ی برند", "دو سه جمله: چه می‌کنی، برای چه کسی، و چه چیزی تو را متفاوت می‌کند.", false,
            composer2) { draft.value = draft.value.copy(description = it) }
        draftField(d.industry, "حوزه‌ی کار", "مثلاً: کافه، پوشاک، آموزشِ زبان. به عکس‌ها هم حال‌وهوای همان حوزه را می‌دهد.", true,
            composer2) { draft.value = draft.value.copy(industry = it.ifBlank { null }) }
        draftField(d.tagline, "شعارِ برند", "یک جمله‌ی کوتاه؛ روحِ برند در جواب‌ها و عکس‌ها.", true,
            composer2) { draft.value = draft.value.copy(tagline = it.ifBlank { null }) }
        draftField(d.toneOfVoice, "لحن", "مثلاً: گرم و خودمانی، رسمی و دقیق، شاد و پرانرژی.", true,
            composer2) { draft.value = draft.value.copy(toneOfVoice = it.ifBlank { null }) }
        draftField(d.targetAudience, "مخاطب", "برای چه کسانی می‌نویسی؟ مثلاً: دانشجوهای تهران، مادرهای جوان.", false,
            composer2) { draft.value = draft.value.copy(targetAudience = it.ifBlank { null }) }
        draftField(d.brandColor, "رنگِ اصلی", "به شکلِ #7C3AED. در عکس و ویدیو رنگِ غالب می‌شود.", true,
            composer2) { draft.value = draft.value.copy(brandColor = it.ifBlank { null }) }
        draftField(d.website, "وب‌سایت (اختیاری)", "اگر داری.", true, composer2) { draft.value = draft.value.copy(website = it.ifBlank { null }) }
        draftField(d.specificInstructions, "نکته‌های خاص (اختیاری)", "چیزهایی که همیشه باید رعایت شود؛ مثلاً «از کلمه‌ی ارزان استفاده نکن».",
            false, composer2) { draft.value = draft.value.copy(specificInstructions = it.ifBlank { null }) }
        sectionText("محصول‌ها و خدمت‌ها", theme.textPrimary, type.titleSmall, null, composer2)
        sectionText("دست‌کم یکی لازم است؛ در گفتگو، برند همراهِ یکی از این‌ها انتخاب می‌شود.", theme.textMuted, type.bodySmall, null, composer2)
        d.products.forEachIndexed { index, product ->
            composer2.startMovableGroup(BRANDS_KEY + 4, index)
            sectionCard(product.productName, null, composer2) {
                val kinds = listOf(ChoiceItem("1", "محصول"), ChoiceItem("0", "خدمت"))
                val change = { next: BrandProduct -> draft.value = draft.value.copy(products = draft.value.products.toMutableList().also { it[index] = next }) }
                UiKit.dropdown("نوع", kinds, product.productType.toString(), { key: Any? ->
                    change(BrandProduct(product.productId, product.productName, (key as String).toInt(), product.keyFeatures)); Unit
                }, wide, null, null, null, false, composer2, 0, 0)
                draftField(product.productName, "نام", null, true, composer2) {
                    change(BrandProduct(product.productId, it, product.productType, product.keyFeatures))
                }
                draftField(product.keyFeatures, "ویژگی‌ها", null, false, composer2) {
                    change(BrandProduct(product.productId, product.productName, product.productType, it.ifBlank { null }))
                }
                if (d.products.size > 1) {
                    UiKit.textButton("برداشتن", { draft.value = draft.value.copy(products = draft.value.products.filterIndexed { i, _ -> i != index }); Unit },
                        null, theme.danger, true, composer2, 0, 4)
                }
            }
            composer2.endMovableGroup()
        }
        if (d.products.size < 10) {
            UiKit.secondaryButton("افزودنِ محصول یا خدمت", ResetStateAction(1, draft), wide, 0L, true, composer2, 0, 0)
        }
        val canSave = !saving.value && d.name.isNotBlank() && d.description.isNotBlank() && d.products.any { it.productName.isNotBlank() }
        UiKit.button("ذخیره", {
            val named = draft.value.copy(products = draft.value.products.filter { it.productName.isNotBlank() })
            run { api.saveBrand(named) }
        }, wide, canSave, false, composer2, 0, 0)
        val id = brand.id
        if (id != null) {
            if (confirm.value) {
                sectionText("«" + brand.name + "» پاک شود؟", theme.textPrimary, type.bodyMedium, null, composer2)
                UiKit.secondaryButton("پاک کن", { run { api.deleteBrand(id) } }, wide, theme.danger, !saving.value, composer2, 0, 0)
                UiKit.textButton("نه", ResetStateAction(2, confirm), null, 0L, true, composer2, 0, 4)
            } else {
                UiKit.secondaryButton("پاک کردنِ برند", ResetStateAction(3, confirm), wide, theme.danger, true, composer2, 0, 0)
            }
        }
        UiKit.errorText(error.value, composer2, 0)
        Unit
    }
    ScreenUtils.screen(if (brand.id == null) "برندِ تازه" else brand.name, onBack, content, composer, 0)
}

/** A text field of the brand draft whose empty state shows [label]: [hint] under it, [onChange] with each edit. */
private fun draftField(text: String?, label: String, hint: String?, singleLine: Boolean, composer: Composer, onChange: (String) -> Unit) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val value = text.orEmpty()
    val placeholder: (Any?, Any?) -> Any? = { c, _ -> sectionText(label, theme.textMuted, type.bodyMedium, null, c as Composer); Unit }
    TextFields.textField(value, { next: Any? -> onChange(next as String); Unit }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true,
        null, null, placeholder, null, null, null, false, null, null, null, singleLine, 0, 0, null, ThemePresets.mediumShape, null,
        composer, 0, 0, 0, 0x400000)
    if (hint != null) sectionText(hint, theme.textMuted, type.bodySmall, null, composer)
}
