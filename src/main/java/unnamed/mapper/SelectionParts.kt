package unnamed.mapper

import unnamed.LayoutCoordinates
import unnamed.StateValue

/** A selection's laid-out text ([unnamed.select.TextLayout]); its lines are read through the members below. */
typealias TextLayout = unnamed.select.TextLayout

/** The text's lines, under the name the handle position reads them by: the layout itself. */
val TextLayout.paragraphs: TextLayout get() = this

val TextLayout.lineCount: Int get() = layout.lineCount

fun TextLayout.lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

/** The end of the line; with visibleEnd, before the trailing spaces and line break. */
fun TextLayout.lineEnd(line: Int, visibleEnd: Boolean): Int = if (visibleEnd) layout.getLineVisibleEnd(line) else layout.getLineEnd(line)

fun TextLayout.lineStart(line: Int): Int = layout.getLineStart(line)

fun TextLayout.lineLeft(line: Int): Float = layout.getLineLeft(line)

fun TextLayout.lineRight(line: Int): Float = layout.getLineRight(line)

fun TextLayout.lineTop(line: Int): Float = layout.getLineTop(line).toFloat()

fun TextLayout.lineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()

/** A selection handle's place: the character offset in the text of the selectable it is in. */
class SelectionAnchor(@JvmField val offset: Int, @JvmField val selectableId: Long)

/** Where a handle is dragged to, in the container's coordinates (packed). */
class TrackedPosition(@JvmField val offset: Long)

/** Gives a selectable text's current layout (null before it is laid out). */
fun interface TextLayoutProvider {
    fun layoutResult(): Any?
}

/** A text that takes part in a selection: its layout and its coordinates once placed. */
class SelectableText(@JvmField val provider: TextLayoutProvider, private val coordinatesSource: () -> LayoutCoordinates?) {
    fun coordinates(): LayoutCoordinates? = coordinatesSource()

    /** The end of the text's last line: the offsets past it are not shown. */
    fun lastVisibleOffset(layout: TextLayout): Int = if (layout.layout.lineCount == 0) 0 else layout.layout.getLineEnd(layout.layout.lineCount - 1)
}

/** The selection across the texts of a container: its texts by id, the container's coordinates and the dragged handle's place. */
class SelectionManagerState {
    @JvmField val selectables = HashMap<Long, SelectableText>()
    @JvmField var containerCoordinates: LayoutCoordinates? = null
    /** The handle being dragged: a [TrackedPosition]. */
    @JvmField val dragPosition = StateValue(TrackedPosition(0L))

    fun layoutFor(anchor: SelectionAnchor): SelectableText? = selectables[anchor.selectableId]
}

object CoreUtils {
    /** A text range packed as start in the high 32 bits and end in the low 32. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
