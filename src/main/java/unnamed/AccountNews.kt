package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «تازه‌های اپ» section: the app's versions with what each brought (GET
 * changelog, ApiClient.simpleExtension). MarketSections.NewAppsSection (SectionLoader kind 1,
 * NewAppsContent) is the first commit's form of it and stays pending.
 */

private const val NEWS_KEY = 1655031201

/** The app-news section: each version's title, date and its headed lists of changes. */
fun newsSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(NEWS_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    @Suppress("UNCHECKED_CAST")
    val entries = ComposerHelpers.remember(composer) { mutableStateOf<List<ChangelogEntry>?>(null) } as MutableState<List<ChangelogEntry>?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val load: suspend CoroutineScope.() -> Unit = {
        error.value = null
        try {
            entries.value = api.simpleExtension()
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, api)
    val list = entries.value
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
