package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The update prompt's parts that ChangelogLambda places: the buttons of a new release, and the
 * prompt as a dialog window.
 */
object ChangelogViews {
    private const val BUTTONS_KEY = 1655031060
    private const val DIALOG_KEY = 1655031061

    /** The in-app download of a release's APK: the error, the finished file and the share fetched so far. */
    private class Download {
        val error = ComposerHelpers.mutableStateOf(null)
        val file = ComposerHelpers.mutableStateOf(null)
        val progress = ComposerHelpers.mutableStateOf(null)
    }

    /**
     * The release's buttons: its APK is downloaded in the app (AppActionHandler kind 8 over
     * CoroutineTask label 5, which checks its SHA-256) with its progress, then opened for
     * installing; its page opens in the browser.
     */
    @JvmStatic
    fun updateButtons(release: LatestRelease, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startReplaceGroup(BUTTONS_KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val open = { url: String ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val download = ComposerHelpers.remember(composer) { Download() } as Download
        val apk = release.apkUrl
        if (apk != null) {
            val share = download.progress.value as Float?
            val label = when {
                share != null -> "در حالِ دریافت… ٪" + NumberFormatter.localizeDigits((share * 100).toInt().toString())
                download.file.value != null -> "نصبِ نسخه‌ی تازه"
                else -> "دریافتِ نسخه‌ی تازه"
            }
            UiKit.button(label, AppActionHandler(context, apk, scope, release, download.error, download.file, download.progress),
                modifier, share == null, false, composer, 0, 0)
            UiKit.errorText(download.error.value as String?, composer, 0)
        }
        val page = release.page
        if (page != null) {
            UiKit.secondaryButton("صفحه‌ی نسخه", { open(page); Unit }, modifier, ThemePresets.getCurrentTheme().accent, true, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }

    /** The update prompt (ChangelogLambda's panel) in a dialog window; leaving it runs [onLater]. */
    @JvmStatic
    fun dialog(release: LatestRelease, onLater: Callback0, composer: Composer, changed: Int) {
        DialogWindow.dialog(onLater, ComposableContent(DIALOG_KEY, false, ChangelogLambda(release, onLater)), composer)
    }
}
