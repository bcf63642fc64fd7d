package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The update prompt's parts that ChangelogLambda places: the buttons of a new release, and the
 * prompt as a dialog window.
 */
object ChangelogViews {
    private const val BUTTONS_KEY = 1655031060
    private const val DIALOG_KEY = 1655031061

    /**
     * The release's buttons: its APK is fetched by the system's download from its link (the app's
     * in-app download is CoroutineTask's, kind 5), and its page opens in the browser.
     */
    @JvmStatic
    fun updateButtons(release: LatestRelease, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startReplaceGroup(BUTTONS_KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val open = { url: String ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        val apk = release.apkUrl
        if (apk != null) UiKit.button("دریافتِ نسخه‌ی تازه", { open(apk); Unit }, modifier, true, false, composer, 0, 0)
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
