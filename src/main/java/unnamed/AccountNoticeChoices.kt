package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «تنظیمِ اعلان‌ها» section: one on/off line a notice kind (GET
 * notifications/prefs through NotificationLoader); a tap flips it through fetchNoticeSettings (PUT
 * notifications/prefs), which also keeps the choice for the notice poller.
 */

private const val CHOICES_KEY = 1655031401

/** The labels of the server's notice kinds. */
private val noticeKinds = mapOf(
    "ready" to "آماده شدنِ ساخته‌ها",
    "support" to "پاسخِ پشتیبانی",
    "credit" to "اعتبار و کیف پول",
    "news" to "خبرها و تازه‌ها",
)

/** The notification-choices section. */
fun noticeChoicesSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(CHOICES_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    @Suppress("UNCHECKED_CAST")
    val prefs = ComposerHelpers.remember(composer) { mutableStateOf<Map<String, Any>?>(null) } as MutableState<Map<String, Any>?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val loader = ComposerHelpers.remember(composer) { NotificationLoader(api, error, context, prefs as MutableState<Any?>, null) } as NotificationLoader
    launchedEffect(loader, composer, api)
    val current = prefs.value
    if (current == null) {
        UiKit.loadingState(0, { Unit }, composer, error.value, error.value == null)
    } else {
        for ((key, value) in current) {
            val on = value == true
            composer.startMovableGroup(CHOICES_KEY + 1, key)
            UiKit.textButton((noticeKinds[key] ?: key) + (if (on) ": روشن" else ": خاموش"), {
                error.value = null
                scope.launch { fetchNoticeSettings(api, key, on, context, prefs, error) }
                Unit
            }, null, if (on) theme.accent else theme.textMuted, true, composer, 0, 0)
            composer.endMovableGroup()
        }
        UiKit.errorText(error.value, composer, 0)
    }
    composer.endReplaceGroup()
}
