package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

/*
 * Raw names that PageLoadCoroutine's bodies use for the app's own types and calls, each joined to
 * the build's class or ApiClient member that its callers show: the trend photo check (kind 9,
 * launched by DispatchingFunction's default branch), the library delete (kind 4), the character
 * delete (kind 3), the roundtable interjection (kind 2) and the voiceover cost (the default kind).
 */

/** Reports states that a body can't be in (a resume with an unknown label). */
typealias i40 = ErrorLog

/** Throws an IllegalStateException with [message], as [ErrorLog.fail] does. */
fun ErrorLog.Companion.j(message: String): Nothing = fail(message)

/** The failure that an outcome holds, or null when it holds a value. */
fun ResultUtils.a(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception

/** Sets a state holder's value, under the name the Java-shaped bodies call. */
fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

/** A state holder's value, under the name the Java-shaped bodies call. */
fun MutableState<Any?>.getValue(): Any? = value

val TrendElement.a: String
    get() = key

/** The trend's photo slots by element key. */
typealias yt3 = Store<Any?, Any?>

/** The photo a slot holds. */
val PhotoSlot.a: ImageData
    get() = image

val TrendWarnings.a: Boolean
    get() = minor

val TrendWarnings.b: ArrayList<String>
    get() = ArrayList(warnings)

/** Uploads a picked photo for a trend slot and answers its upload token. */
fun ApiClient.c2(image: ImageData?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { uploadBytes(image!!.bytes, "photo.jpg", image.mimeType) }

/** Checks an uploaded photo for the trend's element: slug, element key and upload token. */
fun ApiClient.Y1(slug: String?, key: String, token: String?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { checkTrendWarnings(slug!!, key, token!!) }

val Attachment.a: String
    get() = key

/** Deletes a library item. */
fun ApiClient.P(item: Attachment, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { deleteLibraryItem(item) }

val CharacterItem.b: Long
    get() = id

/** Deletes a character and answers the characters left. */
fun ApiClient.N(id: Long, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { deleteCharacter(id) }

fun ChandhooshClient.i(text: String?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { say(text!!) }

val VoiceoverModel.a: String
    get() = value

/** The cost of a voiceover of [chars] characters with [model]. */
fun ApiClient.E2(chars: Int, completion: Continuation<Any?>, model: String): Any? =
    CoroutineSupport.callSuspend(completion) { getVoiceoverCost(chars, model) }

/*
 * Kind 7: the body of a mutator mutex's mutate (the newest mutation cancels the one it replaces
 * and runs once the lock is free).
 */

val MutatorMutex.a: AtomicReference<Mutator?>
    get() = current

val MutatorMutex.b: Mutex
    get() = lock

val Mutator.a: Job
    get() = job

/** The lock a mutation holds while its block runs: `f` takes it (suspending), `i` gives it back. */
typealias up2 = Mutex

fun Mutex.f(completion: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(completion) { lock(null) }

fun Mutex.i(owner: Any?) = unlock(owner)

/** A coroutine's job; `iz1.j` is the key it is found by in a context. */
typealias iz1 = Job

val Job.Key.j: Job.Key
    get() = this

typealias jz1 = Job

/** Cancels the job with [cause]. */
fun Job.d(cause: CancellationException?) = cancel(cause)

/** A scope's context, under the name the bodies read it by. */
fun CoroutineScope.e(): CoroutineContext = coroutineContext

/** The element of a context under [key], or null. */
fun <E : CoroutineContext.Element> CoroutineContext.p(key: CoroutineContext.Key<E>): E? = get(key)

/*
 * Kind 10: the update prompt's in-app download of a release's APK (CoroutineTask label 5 on the
 * IO dispatcher), opened for installing when it is there.
 */

val LatestRelease.e: String?
    get() = sha256

/** The IO dispatcher, `zr0.k`, that blocking downloads and file writes run on. */
typealias zr0 = Dispatchers

val Dispatchers.k: CoroutineDispatcher
    get() = IO

fun FileOpener.a(context: Context?, file: File?) = open(context!!, file!!)

val AssistantAnswer.a: Long
    get() = messageId

/** Drafts a support ticket from the assistant answer [messageId]. */
fun ApiClient.l(messageId: Long, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { getTicketDraft(messageId) }

val MusicMode.a: String
    get() = value

/** The cost label of a music of [mode] and [length]. */
fun ApiClient.y0(mode: String, length: String?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { getBalanceGroups(mode, length) }

/** Coroutine builders as the bodies call them: `H` launches, `Z` runs a block in another context. */
typealias lv2 = CoroutineSupport

fun CoroutineSupport.H(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
    CoroutineBuildersKt.launch(scope, context, block, mask)

@Suppress("UNCHECKED_CAST")
fun CoroutineSupport.Z(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

/** Takes the next queued element without waiting, or null when none is queued. */
fun EventChannel.i(): Any? = tryReceive()

/** Walks a queue's elements: `b` waits for the next (false once the queue is closed), `c` takes it. */
typealias q20 = ChannelIterator<Any?>

fun ChannelIterator<Any?>.b(completion: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(completion) { hasNext() }

fun ChannelIterator<Any?>.c(): Any? = next()

/*
 * Kind 8: the image loader's network fetch (NetworkImageFetcher): the response is written to the
 * disk cache and served from there, or read from its body when nothing could be cached.
 */

/** A slot a body and its caller share (the cached copy, the response it was written from). */
typealias sc3 = RefHolder

var RefHolder.j: Any?
    get() = value
    set(held) {
        value = held
    }

/** A buffer of bytes read from a body; `j` is its size. */
typealias m20 = okio.Buffer

val okio.Buffer.j: Long
    get() = size

/* Kind 5: the influencer's photo upload (MediaActionContinuation case 1 launches it). */

/** Uploads the influencer's photo (ImageUploadCall variant 0, on the IO dispatcher) and answers it as the server keeps it. */
@Suppress("UNCHECKED_CAST")
fun ApiClient.Companion.W(api: ApiClient?, image: ImageData?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) {
        val upload = ImageUploadCall(image, api, null, 0) as suspend CoroutineScope.() -> Any?
        InfluencerPhoto.of(withContext(Dispatchers.IO, upload) as org.json.JSONObject)
    }

/** What kind 0's launched run does with an event: a suspend handler that answers it. */
typealias ze = suspend (Any?) -> Any?

