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
 * callback, with the busy state set while it loads. Variant 0 loads the roundtable's past sessions
 * into the sessions state (left as it was when the load fails).
 */
class MultiActionSuspendLambda private constructor(
    private val context: Context?,
    private val uri: Uri?,
    private val onImage: Callback3?,
    private val busy: MutableState2?,
    private val client: DebateClient?,
    private val sessions: androidx.compose.runtime.MutableState<Any?>?,
    private val variant: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(context: Context, uri: Uri, onImage: Callback3, busy: MutableState2, completion: Continuation<*>?, variant: Int) :
        this(context, uri, onImage, busy, null, null, variant)

    constructor(client: DebateClient, sessions: androidx.compose.runtime.MutableState<Any?>, completion: Continuation<*>?) :
        this(null, null, null, null, client, sessions, 0)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { if (variant == 0) loadSessions() else run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun loadSessions() {
        try {
            sessions!!.value = client!!.listSessions()
        } catch (e: ApiException) {
        }
    }

    private suspend fun run() {
        busy!!.value = true
        try {
            val image = withContext(Dispatchers.IO, MediaApiContinuation(context!!, uri!!, null, 6)) as ImageData?
            onImage!!.invoke(image)
        } finally {
            busy!!.value = false
        }
    }
}
