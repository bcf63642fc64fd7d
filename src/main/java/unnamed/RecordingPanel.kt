package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One clip or sound of the video form (an element's clip or voice sample, one item of a clips or
 * sounds field): with [source] set it shows that it was sent and offers to remove it; without, it
 * starts the system's picker for a [kind] ("video" or "audio") file, uploads the picked file
 * (uploadPicked: in chunks with progress above 4 MiB, kept in [request]) and hands its token on
 * to [onChange] as a [MediaRef].
 */
object RecordingPanel {
    @JvmStatic
    fun render(api: ApiClient, kind: String, label: String, maxSeconds: Int, source: MediaSource?, request: ChatRequest,
               onChange: Callback, composer: Composer2, changed: Int) {
        composer.startReplaceGroup(1655036001)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val pick = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
            override fun invoke(p1: Any?): Any? {
                if (p1 != null) scope.launch {
                    request.error.value = null
                    request.progress.value = 0f
                    try {
                        val token = uploadPicked(context, api, p1 as Uri) { request.progress.value = it }
                        if (token == null) request.error.value = "این فایل باز نشد؛ فایلِ دیگری انتخاب کن" else onChange.invoke(MediaRef(token))
                    } catch (e: ApiException) {
                        request.error.value = e.message
                    } finally {
                        request.progress.value = null
                    }
                }
                return Unit
            }
        }, composer)
        val progress = request.progress.value
        if (source != null) {
            UiKit.secondaryButton("$label: فرستاده شد (حذف)", { onChange.invoke(null); Unit }, wide, theme.accent, true, composer, 0, 0)
        } else {
            UiKit.secondaryButton("$label: انتخاب فایل", {
                pick.launch(if (kind == "audio") "audio/*" else "video/*"); Unit
            }, wide, theme.textSecondary, progress == null, composer, 0, 0)
        }
        if (progress != null) {
            sectionText("در حالِ فرستادن… " + NumberFormatter.localizeDigits((progress * 100).toInt().toString()) + "٪",
                theme.textSecondary, type.bodySmall, null, composer)
        }
        val error = request.error.value
        if (error != null) sectionText(error, theme.danger, type.bodySmall, null, composer)
        composer.endReplaceGroup()
    }
}
