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

/** The app's API client. */
typealias xn = ApiClient

/** A failed API call; its message is the server's text for the user. */
typealias ko = ApiException

/** A caught failure kept as a body's outcome, so the clean-up after it still runs. */
typealias ze3 = ResultFailure

/** Reports states that a body can't be in (a resume with an unknown label). */
typealias i40 = ErrorLog

/** Throws an IllegalStateException with [message], as [ErrorLog.fail] does. */
fun ErrorLog.Companion.j(message: String): Nothing = fail(message)

/** Reads a body's outcome: `af3.a(outcome)` is its failure, or null when it succeeded. */
typealias af3 = ResultUtils

/** The failure that an outcome holds, or null when it holds a value. */
fun ResultUtils.a(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception

/** Sets a state holder's value, under the name the Java-shaped bodies call. */
fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

/** A state holder's value, under the name the Java-shaped bodies call. */
fun MutableState<Any?>.getValue(): Any? = value

/** A picked photo (its type and bytes). */
typealias u13 = ImageData

/** The trend element (a photo slot) that a picked photo goes into; `a` is its key. */
typealias sf4 = TrendElement

val TrendElement.a: String
    get() = key

/** The trend's photo slots by element key. */
typealias yt3 = Store<Any?, Any?>

/** One photo slot: the photo, its upload token, the refusal and the warnings of its check. */
typealias r13 = PhotoSlot

/** The photo a slot holds. */
val PhotoSlot.a: ImageData
    get() = image

/** The check of an uploaded trend photo: `a` whether it shows a minor, `b` its warnings. */
typealias qf4 = TrendWarnings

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

/** A library item; `a` is its key, by which the list drops it after a delete. */
typealias vn0 = Attachment

val Attachment.a: String
    get() = key

/** Deletes a library item. */
fun ApiClient.P(item: Attachment, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { deleteLibraryItem(item) }

/** A character (a reference with its photos); `b` is its id. */
typealias by3 = CharacterItem

val CharacterItem.b: Long
    get() = id

/** Deletes a character and answers the characters left. */
fun ApiClient.N(id: Long, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { deleteCharacter(id) }

/** The roundtable's client; `i` sends what the user says to the table. */
typealias g70 = ChandhooshClient

fun ChandhooshClient.i(text: String?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { say(text!!) }

/** A voiceover model; `a` is the value the cost is asked for. */
typealias mn4 = VoiceoverModel

val VoiceoverModel.a: String
    get() = value

/** The cost of a voiceover of [chars] characters with [model]. */
fun ApiClient.E2(chars: Int, completion: Continuation<Any?>, model: String): Any? =
    CoroutineSupport.callSuspend(completion) { getVoiceoverCost(chars, model) }


/*
 * Kind 7: the body of a mutator mutex's mutate (the newest mutation cancels the one it replaces
 * and runs once the lock is free).
 */

/** A mutator mutex: the mutation now running ([a]) and the lock mutations run under ([b]). */
typealias sp2 = MutatorMutex

val MutatorMutex.a: AtomicReference<Mutator?>
    get() = current

val MutatorMutex.b: Mutex
    get() = lock

/** One mutation; `a` is the job it runs in, which a newer mutation cancels. */
typealias qp2 = Mutator

val Mutator.a: Job
    get() = job

/** How urgent a mutation is; the body compares its own default against itself. */
typealias op2 = MutatePriority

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

/** The cancellation a replaced mutation's job gets: a message and the left-out-arguments mask. */
typealias xb0 = FlingCancellationException

/*
 * Kind 10: the update prompt's in-app download of a release's APK (CoroutineTask label 5 on the
 * IO dispatcher), opened for installing when it is there.
 */

/** The release the update prompt offers; `e` is its APK's SHA-256 that the download checks. */
typealias z02 = LatestRelease

val LatestRelease.e: String?
    get() = sha256

/** The update's download (CoroutineTask label 5): address, SHA-256, context and progress. */
typealias wk = CoroutineTask

/** The IO dispatcher, `zr0.k`, that blocking downloads and file writes run on. */
typealias zr0 = Dispatchers

val Dispatchers.k: CoroutineDispatcher
    get() = IO

/** Opens a downloaded file: `xw1.a(context, file)` hands it to the app that installs or shows it. */
typealias xw1 = FileOpener

fun FileOpener.a(context: Context?, file: File?) = open(context!!, file!!)

/** Progress callbacks that write into a state; `l34(22, progress)` writes the download's share. */
typealias l34 = ProgressState

/** The help assistant's answer that a ticket is drafted from; `a` is its message id (kind 1). */
typealias wr = AssistantAnswer

val AssistantAnswer.a: Long
    get() = messageId

/** A support ticket draft made from an assistant answer. */
typealias bc4 = ColumnPanel

/** Drafts a support ticket from the assistant answer [messageId]. */
fun ApiClient.l(messageId: Long, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { getTicketDraft(messageId) }

/** A music making mode whose cost is asked (kind 6); `a` is its value. */
typealias bo2 = MusicMode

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

/** A queue of events that kind 0 works off, one launch for each (the newest queued one wins). */
typealias a80 = EventChannel

/** Takes the next queued element without waiting, or null when none is queued. */
fun EventChannel.i(): Any? = tryReceive()

/** Walks a queue's elements: `b` waits for the next (false once the queue is closed), `c` takes it. */
typealias q20 = ChannelIterator<Any?>

fun ChannelIterator<Any?>.b(completion: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(completion) { hasNext() }

fun ChannelIterator<Any?>.c(): Any? = next()

/** A failed channel operation's result, which counts as no element. */
typealias k80 = FailedResult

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

/** The fetch of one image address; `a` is the address. */
typealias as2 = NetworkImageFetcher

/** The request the response answers. */
typealias cs2 = okhttp3.Request

/** A response: `d` its headers, `e` its body. */
typealias ds2 = ImageResponse

/** A cached copy in the image loader's disk cache. */
typealias ja3 = DiskSnapshot

/** A fetched image's bytes, MIME type and source. */
typealias ou3 = SourceFetchResult

/** Encoded image bytes to decode. */
typealias pu3 = ImageSourceData

/** Where a fetched image came from. */
typealias lp0 = DataSource

/** A buffer of bytes read from a body; `j` is its size. */
typealias m20 = okio.Buffer

val okio.Buffer.j: Long
    get() = size

/* Kind 5: the influencer's photo upload (MediaActionContinuation case 1 launches it). */

/** The influencer's uploaded photo. */
typealias wt1 = InfluencerPhoto

/** The upload helpers that take the client as their first argument: `pj1.W(api, photo)`. */
typealias pj1 = ApiClient.Companion

/** Uploads the influencer's photo (ImageUploadCall variant 0, on the IO dispatcher) and answers it as the server keeps it. */
@Suppress("UNCHECKED_CAST")
fun ApiClient.Companion.W(api: ApiClient?, image: ImageData?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) {
        val upload = ImageUploadCall(image, api, null, 0) as suspend CoroutineScope.() -> Any?
        InfluencerPhoto.of(withContext(Dispatchers.IO, upload) as org.json.JSONObject)
    }

/** What kind 0's launched run does with an event: a suspend handler that answers it. */
typealias ze = suspend (Any?) -> Any?

/** The run launched for one queued event. */
typealias j5 = QueuedEventRun
