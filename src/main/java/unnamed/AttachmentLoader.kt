/*
 * Loads the picked uri off the main thread and passes the bytes to QuestionAnswerHelper.send, with
 * mode choosing the path: 0 sends as "doc", 1 as "media", and any other value decodes an image and
 * sends it as "image". A null load result shows a toast and returns without sending. The doc and
 * media paths send only while every entry in categories has type "image", which also holds when
 * categories is empty; otherwise a toast is shown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.chat.ChatMessage

class AttachmentLoader(
    private val context: Context,
    private val uri: Uri,
    private val categories: MutableList<ChatMessage>,
    private val scope: CoroutineScope,
    private val repository: ApiClient,
    private val startTime: Long,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // The IO result is cast to a nullable Triple, and its three elements are later
                // cast to ByteArray, String and String and passed to send in that order.
                val loaded = withContext(Dispatchers.IO, BackgroundTask(15, null, context, uri)) as Triple<*, *, *>? ?: run {
                    Toast.makeText(context, "این فایل باز نشد یا بیشتر از ۱۵ مگابایت است", Toast.LENGTH_LONG).show()
                    return
                }
                // A file can only be attached while every pending attachment is an image
                if (categories.all { it.type == "image" }) {
                    QuestionAnswerHelper.send(categories, scope, repository, startTime, context, "doc", loaded.first as ByteArray, loaded.second as String, loaded.third as String, null)
                } else {
                    Toast.makeText(context, "در هر پیام یک فایل", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val loaded = withContext(Dispatchers.IO, BackgroundTask(12, null, context, uri)) as Triple<*, *, *>? ?: run {
                    Toast.makeText(context, "این فایل باز نشد یا بیشتر از ۱۲ مگابایت است", Toast.LENGTH_LONG).show()
                    return
                }
                if (categories.all { it.type == "image" }) {
                    QuestionAnswerHelper.send(categories, scope, repository, startTime, context, "media", loaded.first as ByteArray, loaded.second as String, loaded.third as String, null)
                } else {
                    Toast.makeText(context, "در هر پیام یک فایل", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val image = withContext(Dispatchers.IO, MediaApiContinuation(context, uri, null, 6)) as ImageData? ?: run {
                    Toast.makeText(context, "این عکس باز نشد؛ عکسِ دیگری انتخاب کن", Toast.LENGTH_SHORT).show()
                    return
                }
                // For example, "image/png" yields "photo.png", while any mime type without that
                // ending, such as "image/webp", yields "photo.jpg".
                val ext = if (StringOps.endsWith(image.mimeType, "png", false)) "png" else "jpg"
                // This path skips the all-image check and passes image.bytes twice, once as the
                // payload and once as the last argument, which the other paths leave null.
                QuestionAnswerHelper.send(categories, scope, repository, startTime, context, "image", image.bytes, image.mimeType, "photo.$ext", image.bytes)
            }
        }
    }
}
