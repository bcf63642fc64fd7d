package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A server-check panel's state: whether a check runs, and what the last failed one said. */
class PanelState {
    var busy by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)
}

private const val PANEL_KEY = 1741962641

/**
 * A notice that the server is out of reach: [text], what the last check said, and «دوباره», which
 * asks the server again (the app's config) and runs [onBack] once it answers.
 */
fun serverPanel(api: ApiClient, onBack: ActionCallback3, panel: PanelState, text: String, composer: Composer) {
    composer.startReplaceGroup(PANEL_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 12f))
    TextComposable.text(text, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    panel.error?.let {
        TextComposable.text(it, null, theme.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
    }
    ScrollHelper.textButton(if (panel.busy) "در حالِ بررسی…" else "دوباره", {
        if (!panel.busy) {
            panel.busy = true
            scope.launch {
                try {
                    api.getConfig(null)
                    panel.error = null
                    onBack.invoke()
                } catch (e: ApiException) {
                    panel.error = e.message
                } finally {
                    panel.busy = false
                }
            }
        }
        Unit
    }, null, theme.accent, !panel.busy, composer, 0, 0)
    composer.endNode()
    composer.endReplaceGroup()
}
