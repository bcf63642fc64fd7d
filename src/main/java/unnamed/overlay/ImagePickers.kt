package unnamed.overlay

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.File
import unnamed.Callback
import unnamed.Callback3
import unnamed.CollectionUtils2
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.ImageUri
import unnamed.PickContentContract
import unnamed.ScrollHelper
import unnamed.SizeModifiers

/**
 * The text-on-image editor's photo picker: a button that opens the system's picker for an image.
 * (`unnamed.ImagePickers` is the voice tools' picker.)
 */
object ImagePickers {
    /**
     * [title] on a button that opens the system's picker; the picked image is copied into the app's
     * cache and [onPick] gets its [ImageUri] (so it is read again without the picker's grant), or
     * a toast says it could not be opened.
     */
    @JvmStatic
    fun pickerCard(title: String, subtitle: String?, onPick: Callback3, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1349102457)
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val onResult = object : Callback { override fun invoke(picked: Any?): Any {
            val copy = (picked as Uri?)?.let { copyToCache(context, it) }
            if (copy == null) {
                if (picked != null) Toast.makeText(context, "این عکس باز نشد؛ عکسِ دیگری انتخاب کن", Toast.LENGTH_LONG).show()
            } else {
                onPick.invoke(ImageUri(Uri.fromFile(copy)))
            }
            return Unit
        } }
        val picker = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), onResult, composer)
        ScrollHelper.primaryButton(title, { picker.launch("image/*"); Unit }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, false,
            composer, 0, 0)
        if (subtitle != null) ScrollHelper.showHint(subtitle, composer, 0)
        composer.endReplaceGroup()
    }

    private fun copyToCache(context: Context, uri: Uri): File? = try {
        val dir = File(context.cacheDir, "text-photo").apply { mkdirs() }
        val file = File(dir, "photo-" + System.currentTimeMillis())
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.takeIf { it.length() > 0 }
    } catch (e: java.io.IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
