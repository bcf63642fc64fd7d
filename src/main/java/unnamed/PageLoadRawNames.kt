package unnamed

import androidx.compose.runtime.MutableState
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

/** Suspend steps of the bodies: `sp3.x(millis, this)` waits. */
typealias sp3 = CoroutineSupport

fun CoroutineSupport.x(millis: Long, completion: Continuation<Any?>): Any? = delayMillis(millis, completion)
