package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The names AnswerFetchCoroutine's six bodies use for the app's pieces: a press and its end on an
 * EventSink (modes 0 and 4), a text's classification (1), the scroll-by animation (2), a drag's
 * start and events (3) and the answer read in the user's own voice (5).
 */

/** A new press at the packed [position]; the app's presses carry no position, indications read none. */
@Suppress("UNUSED_PARAMETER")
fun ResultState(position: Long): ResultState = ResultState()

/** Reports [event] on this sink ([EventSink.emit]) as a call with the continuation last. */
fun ko2.b(event: Any?, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { (this as EventSink).emit(event as UiEvent) }

/** Waits for the job to finish ([Job.join]) as a call with the continuation last. */
fun Job.I(completion: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(completion) { join() }

/** The distance of a packed offset along the scroller's axis: the app's scrollers move along y. */
fun ScrollLogic.h(offset: Long): Float = NativeCanvas.y(offset)

/**
 * A text's classification (what a selected phone number, address or link is), kept for the text's
 * menu: [a] classifies a range of a text with a [TextClassifier] off the main thread.
 */
class w23 {
    /** The last classification made, or null when there is none (or no classifier). */
    @JvmField
    val classification = mutableStateOf<TextClassification?>(null)

    companion object {
        /**
         * Classifies the part of [text] in the packed [range] (start high, end low) with
         * [classifier] into [helper]'s classification; a call with the continuation last.
         */
        @JvmStatic
        fun a(helper: w23, text: CharSequence, range: Long, classifier: TextClassifier?, completion: Continuation<Any?>): Any? =
            CoroutineSupport.callSuspend(completion) {
                val start = (range ushr 32).toInt().coerceIn(0, text.length)
                val end = range.toInt().coerceIn(start, text.length)
                helper.classification.value = if (classifier == null || start == end) null else withContext(Dispatchers.Default) {
                    classifier.classifyText(TextClassification.Request.Builder(text, start, end).build())
                }
            }
    }
}

/** A drag that reports its start: [y] takes the start position ([Offset]) before its events are handed on. */
class g74(@JvmField val y: kg1?)

/** Where a drag's events go: [a] hands one on, as a call with the continuation last. */
fun interface k74 {
    fun a(event: f74, completion: Continuation<Any?>): Any?
}

/** One event of a drag: how far it moved, packed (x high, y low). */
class f74(@JvmField val delta: Long)

/** Shows a short message to the user (a toast, a line under the answer). */
fun interface StatusReporter {
    fun report(message: String)
}

/**
 * Reads a chat answer aloud in the user's own cloned voice: [speechState] holds the speech asked
 * for ([LoadingCue]), which [VoiceHistory.make] makes.
 */
class ReadAloudController(@JvmField val api: ApiClient) {
    @JvmField
    val speechState = mutableStateOf<LoadingCue?>(null)
}

/** The voice-cloning settings (GET voice-clone) under the name the read-aloud reads them by. */
typealias VoiceSettings = VoiceCloneInfo

/** One cloned voice. */
typealias Voice = VoiceItem

/** The settings of the cloned voices, as a call with the continuation last. */
fun ApiClient.getVoiceSettings(completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { getVoiceCloneInfo() }

/** The longest text spoken at once: one part. */
val VoiceCloneInfo.maxLength: Int
    get() = partChars

/** About how many seconds [chars] letters take to say at the usual pace (some 14 letters a second). */
fun VoiceCloneInfo.estimateDuration(chars: Int): Int = Math.ceil(chars / 14.0).toInt()

/** A speech asked for: the answer's key, its cleaned text, the voice and about how long it lasts. */
class LoadingCue(@JvmField val key: Long, @JvmField val text: String, @JvmField val voice: VoiceItem, @JvmField val seconds: Int)
