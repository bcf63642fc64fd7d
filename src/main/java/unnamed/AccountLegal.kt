/*
 * Keeps three remembered states (the chosen slug, starting at "privacy", the loaded page and the
 * load's error) and reloads whenever the slug changes. The tab buttons only change the slug; the
 * effect then fetches the page, and the body shows the loading state until a page is there.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «حریمِ خصوصی و قوانین» section: the privacy and terms tabs (PolicyTabSelector
 * picks the slug) over the chosen page (GET pages/{slug}).
 */

private const val LEGAL_KEY = 1655031501

/** The legal pages section: the two tabs, the page's title and its headed sections. */
fun legalSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(LEGAL_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    @Suppress("UNCHECKED_CAST")
    val slug = ComposerHelpers.remember(composer) { mutableStateOf<Any?>("privacy") } as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    val page = ComposerHelpers.remember(composer) { mutableStateOf<Page?>(null) } as MutableState<Page?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val chosen = slug.value as String
    // Clearing the page first makes a tab switch show the loading state rather than the previous
    // tab's page while the new one loads.
    val load: suspend CoroutineScope.() -> Unit = {
        page.value = null
        error.value = null
        try {
            page.value = api.getPage(chosen)
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
    // Keyed on the slug, so each tab change restarts the load for the new page.
    launchedEffect(load as Function2<*, *, *>, composer, chosen)
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
    UiKit.textButton("حریم خصوصی", { PolicyTabSelector(0, slug).selectTab(null); Unit }, null,
        if (chosen == "privacy") theme.accent else theme.textMuted, true, composer, 0, 0)
    UiKit.textButton("شرایط استفاده", { PolicyTabSelector(1, slug).selectTab(null); Unit }, null,
        if (chosen == "terms") theme.accent else theme.textMuted, true, composer, 0, 0)
    composer.endNode()
    val shown = page.value
    if (shown == null) {
        UiKit.loadingState(0, { Unit }, composer, error.value, error.value == null)
    } else {
        sectionText(shown.title, theme.textPrimary, type.titleMedium, null, composer)
        for (section in shown.sections) {
            // A section with an empty heading shows only its body.
            if (section.heading.isNotEmpty()) sectionText(section.heading, theme.accent, type.titleSmall, null, composer)
            sectionText(section.body, theme.textSecondary, type.bodyMedium, null, composer)
        }
    }
    composer.endReplaceGroup()
}
