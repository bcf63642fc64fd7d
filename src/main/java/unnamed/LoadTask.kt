package unnamed

import android.graphics.BitmapFactory

/**
 * Decodes the bytes of a picked or shared image into a bitmap the UI can draw. This is blocking
 * work, so callers run it on the IO dispatcher. Null when there is no request or when the bytes
 * are not an image the platform can decode, so a preview simply stays empty.
 *
 * The variant names the loader that asks (0 and 1 fill a preview state, 2 a list tile); every
 * loader shows the whole picture, so all of them decode the same way.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadTask(request: ImageData?, variant: Int): BitmapImage? {
    val bytes = request?.bytes ?: return null
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    return BitmapImage(bitmap)
}
