package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The account host's «تازه‌های اپ» section: the app's versions with what each brought (GET
 * changelog, ApiClient.simpleExtension) through SectionLoader kind 1. MarketSections.NewAppsSection
 * (NewAppsContent) is the first commit's form of it and stays pending.
 */

private const val NEWS_KEY = 1655031201

/** The app-news section: each version's title, date and its headed lists of changes. */
fun newsSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(NEWS_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    @Suppress("UNCHECKED_CAST")
    val entries = ComposerHelpers.remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val loader = ComposerHelpers.remember(composer) { SectionLoader(api, error, entries, null, 1) } as SectionLoader
    launchedEffect(loader, composer, api)
    @Suppress("UNCHECKED_CAST")
    val list = entries.value as List<ChangelogEntry>?
    if (list == null) {
        UiKit.loadingState(0, { Unit }, composer, error.value, error.value == null)
    } else {
        for (entry in list) {
            composer.startMovableGroup(NEWS_KEY + 1, entry.versionCode)
            sectionCard(entry.title, null, composer) {
                sectionText(entry.title, theme.textPrimary, type.titleSmall, null, composer)
                sectionText(NumberFormatter.localizeDigits(entry.version + "  " + entry.date), theme.textMuted, type.labelMedium,
                    null, composer)
                for ((heading, items) in entry.sections) {
                    if (heading.isNotEmpty()) sectionText(heading, theme.accent, type.labelMedium, null, composer)
                    for (item in items) sectionText("• $item", theme.textSecondary, type.bodyMedium, null, composer)
                }
            }
            composer.endMovableGroup()
        }
    }
    composer.endReplaceGroup()
}
