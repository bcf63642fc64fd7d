/*
 * Runs one of two jobs picked by the constructor used, sharing the untyped context, data and extra
 * fields between them. The save job passes the key's timestamp, the text and the optional number
 * to ApiClient.generateResult, then publishes the result and status messages. The image job reads
 * the Uri on Dispatchers.IO, encodes it on Dispatchers.Default, uploads the bytes on IO, and hands
 * the result to the callback through ActionCallback3.apply. The casts in invoke only hold because
 * each constructor sets mode together with matching field types.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadingTask : suspend () -> Unit {
    val context: Any?
    val data: Any?
    val extra: Any?
    val store: ApiClient
    val resultHolder: MutableState<Any?>
    val statusHolder: MutableState<Any?>
    /**
     * 0 is set by the save constructor, 1 by both image constructors; invoke treats every value
     * other than 0 as the image job.
     */
    val mode: Int;
    /**
     * Only the save constructor assigns this; in mode 1 it stays null and invoke never reads it.
     */
    var statusSink: Any? = null;

    constructor(
        store: ApiClient,
        key: TimestampStoreValue,
        text: String,
        number: Double?,
        resultHolder: MutableState<Any?>,
        statusHolder: MutableState<Any?>,
        messageHolder: MutableState<Any?>,
    ) {
        mode = 0;
        this.store = store;
        context = key;
        data = text;
        extra = number;
        this.resultHolder = resultHolder;
        this.statusHolder = statusHolder;
        statusSink = messageHolder;
    }

    constructor(
        context: Context,
        uri: Uri,
        store: ApiClient,
        callback: Function1<*, *>,
        resultHolder: MutableState<Any?>,
        statusHolder: MutableState<Any?>
    ) {
        mode = 1;
        this.context = context;
        data = uri;
        this.store = store;
        extra = callback;
        this.resultHolder = resultHolder;
        this.statusHolder = statusHolder;
    }

    /** The image upload with the unused continuation slot of its Java callers. */
    constructor(
        context: Context,
        uri: Uri,
        store: ApiClient,
        callback: Function1<*, *>,
        resultHolder: MutableState<Any?>,
        statusHolder: MutableState<Any?>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(context, uri, store, callback, resultHolder, statusHolder)

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val d = extra as Double?
                val a1 = (context as TimestampStoreValue).timestamp
                // The last argument is true exactly when no number was given.
                val j = store.generateResult(a1, data as String, d, d == null)
                resultHolder.value = j
                // Status is cleared only after generateResult returns, so a thrown error leaves
                // the old status in place.
                statusHolder.value = null
                (statusSink as MutableState<Any?>).value = "ذخیره شد"
            }

            else -> {
                val ctx = context as Context
                val uri = data as Uri
                val u1 = withContext(Dispatchers.IO) { ImageLoader.load(ctx, uri) }
                // A null load means the image could not be read; the job stops with ApiException
                // before any encoding or upload.
                if (u1 == null) {
                    throw ApiException(
                        0, 0, "bad_image",
                        "این عکس خوانده نشد."
                    )
                }
                val bs: ByteArray = withContext(Dispatchers.Default) { ImageLoader.encode(u1) }
                val s = extra as Function1<*, *>
                val getResult = withContext(Dispatchers.IO) { store.upload(bs) }
                // statusHolder is set only after the upload and callback return; if either throws,
                // the exception leaves invoke and status is not updated.
                ActionCallback3.apply(s, resultHolder, getResult)
                statusHolder.value = "عکس عوض شد"
            }
        }
    }
}
