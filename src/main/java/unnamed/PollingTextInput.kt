package unnamed

import android.graphics.Matrix
import android.graphics.Typeface
import android.text.TextPaint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The text-input pieces of PollingCoroutine's modes 1 (a platform input session over a view),
// 9 (a field's input follows its focus) and 10 (the cursor brought into view), under the names
// they give them.

/** What the keyboard sends to an input session. */
interface InputListener {
    fun onCommit(text: CharSequence, newCursorPosition: Int)
    fun onComposing(text: CharSequence, newCursorPosition: Int)
    fun onDelete(before: Int, after: Int)
    fun onKey(event: KeyEvent): Boolean
    fun onAction(actionCode: Int)
}

/**
 * The edits of one session as the listener takes them: a composing text is replaced by the next
 * composing or committed text, so the listener sees each change once.
 */
class EditCallbacks(private val listener: InputListener) {
    private var composing = false

    fun commit(text: CharSequence, newCursorPosition: Int) {
        composing = false
        listener.onCommit(text, newCursorPosition)
    }

    fun compose(text: CharSequence, newCursorPosition: Int) {
        composing = text.isNotEmpty()
        listener.onComposing(text, newCursorPosition)
    }

    fun finishComposing() {
        composing = false
    }

    fun delete(before: Int, after: Int) = listener.onDelete(before, after)

    fun key(event: KeyEvent): Boolean = listener.onKey(event)

    fun action(actionCode: Int) = listener.onAction(actionCode)

    /** Whether a composing text is open. */
    val isComposing: Boolean get() = composing
}

/**
 * The cursor updates the keyboard asked a session for: one now, or each change while it monitors.
 * [follow] answers them, with the view's place on the screen, for as long as its coroutine runs.
 */
class DualTracker(@JvmField val view: View) {
    private val requests = Channel<Int>(Channel.CONFLATED)
    @Volatile private var monitoring = false

    /** The keyboard's request ([InputConnection.requestCursorUpdates]'s mode). */
    fun request(mode: Int): Boolean {
        monitoring = mode and InputConnection.CURSOR_UPDATE_MONITOR != 0
        return requests.trySend(mode).isSuccess
    }

    /** Sends the cursor's place to the keyboard for each request while [ref] holds a session. */
    suspend fun follow(ref: InputSessionRef) {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        try {
            while (true) {
                requests.receive()
                if (ref.session != null && imm != null) {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val matrix = Matrix()
                    matrix.setTranslate(location[0].toFloat(), location[1].toFloat())
                    imm.updateCursorAnchorInfo(view, CursorAnchorInfo.Builder().setMatrix(matrix).build())
                }
            }
        } finally {
            monitoring = false
        }
    }
}

/** The keyboard's connection to one session: each call goes to the session's callbacks. */
class InputConnectionHost(view: View, private val callbacks: EditCallbacks, private val tracker: DualTracker) :
    BaseInputConnection(view, false) {
    override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
        callbacks.commit(text, newCursorPosition)
        return true
    }

    override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
        callbacks.compose(text, newCursorPosition)
        return true
    }

    override fun finishComposingText(): Boolean {
        callbacks.finishComposing()
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        callbacks.delete(beforeLength, afterLength)
        return true
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean = callbacks.key(event)

    override fun performEditorAction(actionCode: Int): Boolean {
        callbacks.action(actionCode)
        return true
    }

    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean = tracker.request(cursorUpdateMode)
}

/** Where mode 1 publishes its session while it runs (null otherwise). */
class InputSessionRef {
    @Volatile @JvmField var session: InputConnectionHost? = null
}

/** The switches of the input session. */
object FeatureFlags {
    /** Whether a session answers the keyboard's cursor update requests ([DualTracker.follow]). */
    @JvmField var enabled: Boolean = true
}

/**
 * A view that takes the keyboard for one session at a time: the view's input connection is the
 * running session's ([connection]), and [startInput] holds it until its coroutine is cancelled.
 */
class TextInputHost(@JvmField val view: View) {
    @Volatile @JvmField var connection: InputConnectionHost? = null

    fun startInput(session: InputConnectionHost, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            val imm = view.context.getSystemService(InputMethodManager::class.java)
            connection = session
            imm?.restartInput(view)
            imm?.showSoftInput(view, 0)
            try {
                awaitCancellation()
            } finally {
                connection = null
                imm?.restartInput(view)
            }
        }
}

/** A field's value (text and selection) as modes 9 and 10 name it. */
typealias TextValue = Node
typealias SelectionValue = Node

/** The field's selection, packed as [TextSpan] packs it. */
val Node.range: Long get() = selection

/** The keyboard options a field's input starts with. */
typealias InputOptions = Registry

/** The platform's keyboard service. */
typealias InputService = InputMethodManager

/** How a field's text is measured: its style, the density and the fonts ([TextMeasure.measure]). */
class MeasureParams(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontResolver: Any?)

/** The typeface of a font family and weight. */
fun interface FontResolver {
    fun resolve(family: Any?, weight: Int): Typeface
}

typealias DensitySpec = FloatContext
typealias Bounds = BoundsRect

/**
 * A text field as its input and cursor see it: the field's link to the keyboard ([input]) and
 * what its text is measured with.
 */
class TextFieldHost(@JvmField val input: TextInputAdapter, @JvmField val measureParams: MeasureParams) {
    /** Gives the keyboard up. */
    fun stopInput() = input.stopInput()
}

/**
 * Mode 9's collector of the field's focus: while focused the field takes the keyboard, otherwise it
 * gives it up. The field's adapter hands the keyboard the field's own value and options, so the
 * ones given here are not needed again.
 */
class TextInputCallback(
    private val host: TextFieldHost,
    @Suppress("UNUSED_PARAMETER") value: Node,
    @Suppress("UNUSED_PARAMETER") service: InputMethodManager,
    @Suppress("UNUSED_PARAMETER") options: Registry,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            host.input.startInput()
        } else {
            host.stopInput()
        }
    }
}

/** Where a field keeps the layout of its text, as mode 10 names it. */
typealias LayoutResultHolder = TextFieldLayoutState

/** Maps the field's offsets to the shown text's. */
typealias OffsetMap = DensityConverter

fun DensityConverter.toTransformed(offset: Int): Int = lineIndexAt(offset)

/** The field's last layout. */
val TextFieldLayoutState.layout: LayoutSnapshot get() = layoutResult()

/** What the layout was made from. */
val LayoutSnapshot.input: TextLayoutInput get() = TextLayoutInput(ItemInfo(layout.text.toString()))

/** The cursor's rectangle at [offset]. */
fun LayoutSnapshot.cursorRect(offset: Int): BoundsRect = boundsFor(offset)

/** The plain text. */
val ItemInfo.raw: String get() = text

/** Asks the scroll containers around a node to show a rectangle of it. */
class RectRequester(private val onRequest: suspend (BoundsRect) -> Unit) {
    fun bringIntoView(rect: BoundsRect, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { onRequest(rect) }
}

/** The text size of one line of [style] as the text node paints it, in pixels. */
fun lineSize(style: TextStyle, density: FloatContext, fonts: FontResolver): Long {
    val paint = TextPaint()
    val sizeSp = if (style.fontSize != 0L && !TextStyle.isEm(style.fontSize)) TextStyle.unitValue(style.fontSize) else 14f
    paint.textSize = sizeSp * density.fontScale * density.density
    val weight = style.fontWeight?.weight ?: FontWeight.NORMAL.weight
    paint.typeface = fonts.resolve(style.fontFamily, weight)
    val metrics = paint.fontMetricsInt
    val height = metrics.descent - metrics.ascent
    return (paint.measureText(" ").toInt().toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
