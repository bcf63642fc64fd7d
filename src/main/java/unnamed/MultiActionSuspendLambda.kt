package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block launched by several callers; [variant] picks what it does. Variant 9 loads a
 * picked image uri off the main thread and hands the image (null when it can't be read) to the
 * callback, with the busy state set while it loads. Variant 0 loads the roundtable's past sessions
 * into the sessions state (left as it was when the load fails). Variants 7 and 8 are a
 * draggable's ([PlaybackNode]): 7 is the block its state's drag runs, which takes each move of a
 * drag step along the axis (reversed when the node asks) into the drag scope; 8 hands the drag's
 * end speed along the axis (reversed likewise) to the node's stop callback. Variant 30 adds to a
 * list the entry its transformer makes from the api and the context (a refusal is told in a toast).
 */
class MultiActionSuspendLambda private constructor(
    private val context: Context?,
    private val uri: Uri?,
    private val onImage: Callback3?,
    private val busy: MutableState2?,
    private val client: DebateClient?,
    private val sessions: androidx.compose.runtime.MutableState<Any?>?,
    private val variant: Int,
    private val step: Function2<*, *, *>? = null,
    private val node: PlaybackNode? = null,
    private val event: InputEvent? = null,
    private val axis: Orientation? = null,
    private val api: ApiClient? = null,
    private val transformer: Transformer? = null,
    private val history: StyleHistory? = null,
    private val motion: MotionRequest? = null,
    private val form: SettingsState? = null,
    private val task: Item? = null,
    private val state: MutableState2? = null,
    private val block: Callback3? = null,
    private val path: String? = null,
    private val kind: ErrorCallback? = null,
    private val sessionRef: java.util.concurrent.atomic.AtomicReference<Any?>? = null,
) : Function2<Any?, Continuation<Unit>, Any?> {

    constructor(api: ApiClient, transformer: Transformer, context: Context, history: StyleHistory, completion: Continuation<*>?) :
        this(context, null, null, null, null, null, 30, api = api, transformer = transformer, history = history)

    constructor(context: Context, uri: Uri, onImage: Callback3, busy: MutableState2, completion: Continuation<*>?, variant: Int) :
        this(context, uri, onImage, busy, null, null, variant)

    /** A template's photo slot picked (variant 16): once the photo reads as an image it becomes [slot]'s photo in [editor]. */
    constructor(context: Context, uri: Uri, editor: EditorState, slot: String, completion: Continuation<*>?, variant: Int) :
        this(context, uri, object : Callback3 {
            override fun invoke(value: Any?): Any? {
                if (value != null) {
                    editor.photoChanges[slot] = uri
                    editor.photoData[slot] = value as ImageData
                }
                return Unit
            }
        }, ComposerHelpers.stateOf(false) as MutableState2, null, null, variant)

    constructor(client: DebateClient, sessions: androidx.compose.runtime.MutableState<Any?>, completion: Continuation<*>?) :
        this(null, null, null, null, client, sessions, 0)

    constructor(step: Function2<*, *, *>, node: PlaybackNode, axis: Orientation?, completion: Continuation<*>?, variant: Int) :
        this(null, null, null, null, null, null, variant, step = step, node = node, axis = axis)

    constructor(node: PlaybackNode, event: InputEvent, axis: Orientation?, completion: Continuation<*>?, variant: Int) :
        this(null, null, null, null, null, null, variant, node = node, event = event, axis = axis)

    /** Variant 10: sends the motion draft's [motion] order (ComposeClickAction mode 1) and shows the answer on [form]. */
    constructor(api: ApiClient, context: Context, motion: MotionRequest, form: SettingsState, completion: Continuation<*>?) :
        this(context, null, null, null, null, null, 10, api = api, motion = motion, form = form)

    /** Variant 40 (ActionTask3 case 0): opens the website signed in, with [busy] set while the link loads. */
    constructor(context: Context, api: ApiClient, busy: BoolState, completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") label: Int) :
        this(context, null, null, busy as MutableState2, null, null, 40, api = api)

    /** Variant 6 (ActionTask3 case 7): cancels the desktop [task] and puts the answer in its place in [tasks]. */
    constructor(variant: Int, api: ApiClient, completion: Continuation<*>?, task: Item, tasks: MutableState2) :
        this(null, null, null, null, null, null, variant, api = api, task = task, state = tasks)

    /** Variant 41 (ActionTask3 case 17): runs the suspend [block], its answer into [result], with [busy] set until it ends. */
    constructor(block: Callback3, result: MutableState2, busy: MutableState2, completion: Continuation<*>?) :
        this(null, null, null, busy, null, null, 41, state = result, block = block)

    /** Variant 21: the media at [path] downloaded into the share cache and handed to the share sheet (DispatchingLambda case 3). */
    constructor(context: Context, path: String, kind: ErrorCallback, completion: Continuation<*>?, variant: Int) :
        this(context, null, null, null, null, null, variant, path = path, kind = kind)

    /**
     * Variant 20 (ViewLifecycleScope.launchWithScope): the session that [initializer] makes over
     * this scope replaces the one in [sessionRef], then [session] runs it.
     */
    constructor(initializer: Callback3, sessionRef: java.util.concurrent.atomic.AtomicReference<Any?>, session: Function2<*, *, *>,
        completion: Continuation<*>?, variant: Int) :
        this(null, null, null, null, null, null, variant, step = session, block = initializer, sessionRef = sessionRef)

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend {
            when (variant) {
                0 -> loadSessions()
                7 -> drag(scope as FloatInterpolator)
                8 -> dragStopped(scope as CoroutineScope)
                30 -> addEntry()
                10 -> sendMotion()
                40 -> openSiteOnce()
                6 -> cancelTask()
                41 -> runBlock()
                21 -> shareDownload()
                20 -> runSession(scope as CoroutineScope)
                else -> run()
            }
        }.startCoroutineUninterceptedOrReturn(completion)

    /** The part of a packed pair along the axis, negated when the node is reversed. */
    private fun alongAxis(packed: Long): Float {
        val value = if (axis == Orientation.Horizontal) Offset(packed).x else Offset(packed).y
        return if (node!!.pending) -value else value
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun drag(dragScope: FloatInterpolator) {
        val forEachMove = step as suspend ((Offset) -> Unit) -> Unit
        forEachMove { move -> dragScope.interpolate(alongAxis(move.packedValue)) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun dragStopped(scope: CoroutineScope) {
        val onStop = node!!.endGuard as suspend (CoroutineScope, Float) -> Unit
        onStop(scope, alongAxis(event!!.velocity))
    }

    private suspend fun addEntry() {
        try {
            val entry = withContext(Dispatchers.IO) { transformer!!.invoke(api, context) }
            history!!.add(entry)
        } catch (e: ApiException) {
            android.widget.Toast.makeText(context, e.message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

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

    /** Posts the order; the made order goes into the form's entries and its status into the phase, a refusal into the error. */
    private suspend fun sendMotion() {
        try {
            val order = withContext(Dispatchers.IO, MediaApiContinuation(4, api!!, null, motion!!, context!!)) as TemplateItem
            form!!.entries[order.id] = order
            form.c(order.status)
        } catch (e: ApiException) {
            form!!.c("")
            form.setError(e.message)
        }
    }

    private suspend fun openSiteOnce() {
        busy!!.value = true
        try {
            val url = api!!.getWebLoginUrl()
            if (url == null) {
                android.widget.Toast.makeText(context, "پیوندِ ورود به سایت نرسید", android.widget.Toast.LENGTH_SHORT).show()
            } else {
                context!!.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } finally {
            busy.value = false
        }
    }

    /** A desktop task's «لغو»: POST desktop/tasks/{id}/cancel; a refusal loads the list again. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun cancelTask() {
        val tasks = state!! as androidx.compose.runtime.MutableState<List<Item>>
        try {
            val cancelled = api!!.cancelTask(task!!.id)
            tasks.value = tasks.value.map { if (it.id == cancelled.id) cancelled else it }
        } catch (e: ApiException) {
            runCatching { tasks.value = api!!.listDesktopTasks() }
        }
    }

    /** The block's answer goes into [state]; a refusal puts its message there instead. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runBlock() {
        try {
            state!!.value = (block as suspend () -> Any?).invoke()
        } catch (e: ApiException) {
            state!!.value = e.message
        } finally {
            busy!!.value = false
        }
    }

    /**
     * A new session replaces the current one: the one before is cancelled and awaited first, and
     * the ref is cleared when this one ends unless a newer one took its place.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runSession(scope: CoroutineScope) {
        val value = block!!.invoke(scope)
        val current = kotlin.Pair(value, scope.coroutineContext[kotlinx.coroutines.Job]!!)
        (sessionRef!!.getAndSet(current) as kotlin.Pair<*, kotlinx.coroutines.Job>?)?.second?.cancelAndJoin()
        try {
            (step as suspend (Any?) -> Any?).invoke(value)
        } finally {
            sessionRef.compareAndSet(current, null)
        }
    }

    /** Downloads the media, then opens the share sheet for the file; a failed download is told in a toast. */
    private suspend fun shareDownload() {
        try {
            val file = withContext(Dispatchers.IO, MediaApiContinuation(context!!, path!!, kind!!, null, 7)) as java.io.File
            val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".share", file)
            val intent = android.content.Intent(android.content.Intent.ACTION_SEND).setType(kind.name.lowercase() + "/*")
                .putExtra(android.content.Intent.EXTRA_STREAM, uri)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(android.content.Intent.createChooser(intent, "بفرست برای…")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: java.io.IOException) {
            android.widget.Toast.makeText(context, e.message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
