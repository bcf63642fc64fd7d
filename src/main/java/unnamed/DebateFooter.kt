package unnamed

import androidx.compose.runtime.MutableState

/**
 * The wallet line under the roundtable's form and at a session's end: the balance, read again
 * whenever [key] changes (a start under way, the session's status), as both spend credit.
 */
object DebateFooter {
    private const val KEY = -1017413460

    @JvmStatic
    fun show(api: ApiClient, key: Any?, composer: Composer) {
        composer.startReplaceGroup(KEY)
        val balance = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as MutableState<Any?>
        val load: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            balance.value = try {
                api.getCurrentUser().balanceToman
            } catch (e: ApiException) {
                null
            }
        }
        launchedEffect(load as Function2<*, *, *>, composer, key)
        val value = balance.value as Long?
        if (value != null) {
            val style = (composer.consume(ThemeKey.LOCAL) as ThemeState).bodySmall
            Texts.text("اعتبارِ کیفِ پول: " + NumberFormatter.formatAmount(value), null, AppTheme.colors().muted, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
        }
        composer.endReplaceGroup()
    }
}
