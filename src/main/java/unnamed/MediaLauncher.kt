package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The save or share launcher of an item's media ([RepoLoader.rememberSaveLauncher],
 * [AppTheme.rememberShareLauncher]): invoked with the media's url and [MediaKind], it saves the file
 * to the phone through the media store, or opens the share sheet with the "made with" text
 * ([ShareHelper]), in the screen's scope; the outcome shows as a toast.
 */
class MediaLauncher(private val context: Context, private val scope: CoroutineScope, private val save: Boolean) : SuspendFunction {
    override fun invoke(url: Any?, kind: Any?): Any {
        if (!save) Toast.makeText(context, "آماده کردن برای فرستادن…", Toast.LENGTH_SHORT).show()
        scope.launch {
            try {
                if (save) {
                    ShareHelper.saveMedia(context, url as String, kind as MediaKind)
                    Toast.makeText(context, "در گالریِ گوشی ذخیره شد.", Toast.LENGTH_SHORT).show()
                } else {
                    ShareHelper.shareMedia(context, url as String, kind as MediaKind)
                }
            } catch (e: IOException) {
                Toast.makeText(context, "نشد: " + e.message, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }

    companion object {
        /** The launcher remembered at this place of the composition, with a scope of its own. */
        @JvmStatic
        fun remember(composer: Composer, save: Boolean): SuspendFunction {
            val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            val scope = ComposerHelpers.remember(composer) { ComposeHelpers.createCoroutineScope(composer) } as CoroutineScope
            return ComposerHelpers.remember(composer) { MediaLauncher(context, scope, save) } as SuspendFunction
        }
    }
}
