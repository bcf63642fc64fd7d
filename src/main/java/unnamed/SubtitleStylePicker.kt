package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The subtitle editor's «قالب و سبک» part: the style catalog (GET subtitles/styles, as
 * StateFetchCoroutine.fetchSubtitleStyles loads it), the caption's look in
 * the chosen style, the catalog's templates (ScaleAction tag 16 with DialogLambda variant 2's
 * cards), the font, the colour and the tag (ScaleAction tag 17) of the style, the saved styles, each
 * to choose or delete after asking (AppActionHandler kind 6, SuspendActionCoroutine kind 19), and
 * the style saved under a name as a new template (AppActionHandler's default kind,
 * SuspendActionCoroutine kind 22). «ساختِ ویدیو با این سبک» burns the project with the chosen style
 * (ThemeDownloadCoroutine); the project's burn keeps it, and the editor starts from it next time.
 */

private const val STYLE_KEY = 1655034001

/** The style part of the editor of [project]; a started burn goes to [onProjectUpdate] and the editor closes ([onClose]). */
@Suppress("UNCHECKED_CAST")
fun subtitleStyleSection(api: ApiClient, project: HealthReport, onProjectUpdate: Callback3, onClose: Function0<*>, composer: Composer) {
    composer.startReplaceGroup(STYLE_KEY)
    val catalog = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as MutableState<SubtitleStyleCatalog?>
    val style = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(project.burn?.style) } as MutableState<ListItem?>
    val error = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as MutableState<String?>
    val busy = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as MutableState<Boolean>
    val name = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf("") } as MutableState<String>
    val tag = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as MutableState<String?>
    // The templates' group filter of ScaleAction tag 16; empty, so every group's templates show.
    val group = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf("") } as MutableState<String>
    val asking = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as MutableState<Style?>
    val refresh = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        StateFetchCoroutine(api).fetchSubtitleStyles(error, catalog)
        // A project not burnt yet starts from the catalog's default template.
        val loaded = catalog.value
        if (style.value == null && loaded != null) {
            style.value = (loaded.templates.firstOrNull { it.key == loaded.default } ?: loaded.templates.firstOrNull())?.style
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, refresh.get())
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    sectionText("قالب و سبکِ زیرنویس", theme.textPrimary, type.titleSmall, null, composer)
    val loaded = catalog.value
    val current = style.value
    if (loaded == null || current == null) {
        composer.startReplaceGroup(STYLE_KEY + 1)
        UiKit.loadingState(0, { refresh.set(refresh.get() + 1); Unit }, composer, error.value, error.value == null)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return
    }
    composer.startReplaceGroup(STYLE_KEY + 2)
    val sample = (project.lines.firstOrNull() as SubtitleLine?)?.let { it.translation?.ifBlank { null } ?: it.source } ?: "نمونه‌ی زیرنویس"
    stylePreview(current, sample, loaded, composer)
    // A template's card hands its template; its style becomes the project's.
    val chooseTemplate = object : Callback3 {
        override fun invoke(p1: Any?): Any? {
            style.value = (p1 as SubTemplate).style
            tag.value = null
            return Unit
        }
    }
    GridLayouts.grid(FixedColumns(3), SizeModifiers.heightIn(wide, 0f, 280f, 1), null, null, null, null, null, false, null,
        ScaleAction(loaded, group as MutableState2, current, chooseTemplate), composer, 0, 0)
    ModifierKt.choiceMenu("قلم", loaded.fonts, current.font, object : Callback3 {
        override fun invoke(p1: Any?): Any? {
            style.value = ListItem.copy(current, null, p1 as String, null, null, null, null, 0.0, 0.0, 0.0, null, null, 0.0, null, 0.0, null, 0x1FFFF and 4.inv())
            return Unit
        }
    }, wide, null, null, null, false, composer, 0, 0)
    sectionText("رنگ", theme.textSecondary, type.labelMedium, null, composer)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
    for (hex in loaded.palette) {
        val chosen = hex.equals(current.color, ignoreCase = true)
        val chip = PaddingKt.padding(ModifierKt.clickable(ModifierKt.border(ModifierKt.background(ModifierKt.clip(EmptyModifier.INSTANCE,
            ThemePresets.compactShape), ColorParser.parse(hex), ThemePresets.compactShape), if (chosen) 3f else 1f,
            if (chosen) theme.accent else theme.border, ThemePresets.compactShape), true, hex, null, {
            style.value = ListItem.copy(current, null, null, hex, null, null, null, 0.0, 0.0, 0.0, null, null, 0.0, null, 0.0, null, 0x1FFFF and 8.inv())
            Unit
        }, 0), 10f, 6f)
        // Dark text on a light chip, light text on a dark one.
        val rgb = hex.removePrefix("#").toIntOrNull(16) ?: 0xFFFFFF
        val light = (rgb shr 16 and 255) * 299 + (rgb shr 8 and 255) * 587 + (rgb and 255) * 114 > 128000
        TextComposable.text(hex, chip, if (light) ColorValue.BLACK else ColorValue.WHITE,
            0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.labelSmall, composer, 0, 0, 0)
    }
    composer.endNode()
    // The tag over or under the caption (ScaleAction tag 17 trims it and puts it in the style's blocks).
    TextFields.textField(tag.value ?: current.blocks.tag, ScaleAction(current.blocks, tag as MutableState2, SuspendFunction { s, _ -> style.value = s as ListItem; Unit }, current, 17),
        wide, !busy.value, null, label("برچسب (مثلاً @نامِ صفحه)", STYLE_KEY + 3), null, null, null, null, false, null, null, null, true, 0, 0, null,
        ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
    val onSaved = object : Callback3 {
        override fun invoke(p1: Any?): Any? {
            catalog.value = catalog.value?.copy(savedStyles = p1 as List<Style>)
            return Unit
        }
    }
    sectionText("سبک‌های ذخیره‌شده", theme.textSecondary, type.labelMedium, null, composer)
    if (loaded.savedStyles.isEmpty()) sectionText("هنوز سبکی ذخیره نکرده‌ای.", theme.textMuted, type.bodySmall, null, composer)
    for (saved in loaded.savedStyles) {
        composer.startMovableGroup(STYLE_KEY + 4, saved.id)
        savedStyleRow(saved, saved.style == current, asking, busy.value, { style.value = saved.style; tag.value = null },
            AppActionHandler(scope, busy, error, onSaved, api, saved, asking, 6), composer)
        composer.endMovableGroup()
    }
    TextFields.textField(name.value, StateSetter(2, name), wide, !busy.value, null, label("نامِ قالبِ تازه", STYLE_KEY + 5), null, null, null, null,
        false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
    val save = AppActionHandler(scope, busy, error, onSaved, api, current, name, 9)
    UiKit.secondaryButton("ذخیره به‌عنوانِ قالب", { save.invoke(); Unit }, wide, 0L, !busy.value, composer, 0, 0)
    UiKit.button("ساختِ ویدیو با این سبک", {
        busy.value = true
        error.value = null
        scope.launch {
            val burn = ThemeDownloadCoroutine(api, project, { started -> onProjectUpdate.invoke(HealthReport.copy(project, null, started, 0x80)) },
                { onClose.invoke() }, style as MutableState<ListItem>, ComposerHelpers.mutableStateOf("") as MutableState<String>,
                mutableIntStateOf(loaded.qualities.firstOrNull() ?: 720), mutableIntStateOf(loaded.fps.firstOrNull() ?: 30),
                ComposerHelpers.mutableStateOf(loaded.aspects.firstOrNull() ?: "original") as MutableState<String>,
                ComposerHelpers.mutableStateOf("fill") as MutableState<String>, ComposerHelpers.mutableStateOf("original") as MutableState<String>,
                ComposerHelpers.mutableStateOf(project.mediaCleanUrl) as MutableState<String?>,
                ComposerHelpers.mutableStateOf(null) as MutableState<BurnResult?>)
            error.value = burn.run()
            busy.value = false
        }
        Unit
    }, wide, !busy.value, false, composer, 0, 0)
    UiKit.errorText(error.value, composer, 0)
    composer.endReplaceGroup()
    composer.endReplaceGroup()
}

/** The caption in [style] on a dark strip: its colour, its tag over or under it, and the names of its template and font. */
private fun stylePreview(style: ListItem, sample: String, catalog: SubtitleStyleCatalog, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val strip = PaddingKt.padding(ModifierKt.background(ModifierKt.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
        ThemePresets.compactShape), ColorValue.BLACK, ThemePresets.compactShape), 12f)
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(4f, true, null), HorizontalAlignment.CENTER, composer, 0), strip)
    val tag = style.blocks.tag
    if (tag.isNotBlank() && style.blocks.tagPlace != "below") sectionText(tag, ColorParser.parse(style.highlight), type.labelMedium, null, composer)
    sectionText(sample, ColorParser.parse(style.color), type.titleMedium, null, composer)
    if (tag.isNotBlank() && style.blocks.tagPlace == "below") sectionText(tag, ColorParser.parse(style.highlight), type.labelMedium, null, composer)
    composer.endNode()
    val template = catalog.templates.firstOrNull { it.key == style.template }?.name ?: style.template
    val font = catalog.fonts.firstOrNull { it.value == style.font }?.label ?: style.font
    sectionText("قالب: $template · قلم: $font · رنگ: ${style.color}", theme.textSecondary, type.bodySmall, null, composer)
}

/** One saved style: its name (a tap chooses it), and «حذف», which asks first; [delete] removes it once confirmed. */
private fun savedStyleRow(saved: Style, chosen: Boolean, asking: MutableState<Style?>, busy: Boolean, choose: () -> Unit,
    delete: AppActionHandler, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionCard(saved.name, if (busy) null else choose, composer) {
        sectionText(if (chosen) "${saved.name} ✓" else saved.name, theme.textPrimary, type.titleSmall, null, composer)
        if (asking.value?.id == saved.id) {
            composer.startReplaceGroup(STYLE_KEY + 6)
            sectionText("«${saved.name}» پاک شود؟", theme.textSecondary, type.bodySmall, null, composer)
            UiKit.textButton("بله، پاک کن", { delete.invoke(); Unit }, null, theme.danger, !busy, composer, 0, 4)
            UiKit.textButton("نه", { asking.value = null; Unit }, null, 0L, !busy, composer, 0, 4)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(STYLE_KEY + 7)
            UiKit.textButton("حذف", { asking.value = saved; Unit }, null, theme.danger, !busy, composer, 0, 4)
            composer.endReplaceGroup()
        }
    }
}

/** A text field's label as the fields take it. */
private fun label(text: String, key: Int) = ComposableContent(key, false, SuspendFunction { c, _ ->
    val composer = c as Composer
    TextComposable.text(text, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        (composer.consume(ThemeKey.LOCAL) as ThemeState).bodyMedium, composer, 0, 0, 0)
    Unit
})
