package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block launched by several callers; [variant] picks what it does. Variant 9 loads a
 * picked image uri off the main thread and hands the image (null when it can't be read) to the
 * callback, with the busy state set while it loads.
 */
class MultiActionSuspendLambda(
    private val context: Context,
    private val uri: Uri,
    private val onImage: Callback3,
    private val busy: MutableState2,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        busy.value = true
        try {
            val image = withContext(Dispatchers.IO, MediaApiContinuation(context, uri, null, 6)) as ImageData?
            onImage.invoke(image)
        } finally {
            busy.value = false
        }
    }
}
