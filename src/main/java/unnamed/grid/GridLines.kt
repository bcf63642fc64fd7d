package unnamed.grid

import unnamed.Constraints

/*
 * A lazy grid's lines (DispatchLambda2 kinds 28 and up): which items make up each line by their
 * spans ([Item]), the constraints of an item from its first slot and span ([Renderable]) and its
 * measuring ([ItemFactory]).
 */

/** An item's span as a lazy grid keeps it. */
class LocalHit(@JvmField val packed: Long)

/** The constraints of an item, packed as [Constraints] packs them. */
class PackedConstraints(@JvmField val value: Long)

/** A line of the grid: its first item's index and each item's span. */
class Placement(@JvmField val firstIndex: Int, @JvmField val spans: List<LocalHit>)

/**
 * The lines of [itemCount] items over [slots] slots: an item takes [spanOf] slots (at least one,
 * at most all), and an item that does not fit in what is left of a line starts the next one.
 */
class Item(private val slots: Int, itemCount: Int, private val spanOf: (Int) -> Int) {
    private val lineStarts = ArrayList<Int>()

    init {
        var used = slots
        for (index in 0 until itemCount) {
            val span = spanOf(index)
            if (used + span > slots) {
                lineStarts.add(index)
                used = 0
            }
            used += span
        }
        lineStarts.add(itemCount)
    }

    /** How many lines the items take. */
    @JvmField val lineCount: Int = lineStarts.size - 1

    /** The slots item [index] takes. */
    fun spanOf(index: Int): Int = spanOf.invoke(index).coerceIn(1, slots)

    /** The items of line [lineIndex]. */
    fun placementFor(lineIndex: Int): Placement {
        val first = lineStarts[lineIndex]
        val spans = (first until lineStarts[lineIndex + 1]).map { LocalHit(spanOf(it).toLong()) }
        return Placement(first, spans)
    }
}

/**
 * The grid's lines ([item]) over slots of [slotSize] pixels with [gap] between them: an item gets
 * the width of its slots and the gaps inside them, and any height.
 */
class Renderable(@JvmField val item: Item, private val slotSize: Int, private val gap: Int) {
    fun constraintsFor(startSlot: Int, span: Int): Long {
        val width = slotSize * span + gap * (span - 1)
        return Constraints.pack(width, width, 0, Constraints.INFINITY)
    }
}

/** A measured grid item: its index, constraints, lane (first slot), span and what [ItemFactory] measured. */
class MeasuredCell(
    @JvmField val index: Int,
    @JvmField val constraints: Long,
    @JvmField val lane: Int,
    @JvmField val span: Int,
    @JvmField val placementData: Any?,
    @JvmField val content: Any?,
)

/** Measures item [index] under constraints ([measure]); [placementData] goes with each measured item. */
class ItemFactory(@JvmField val placementData: Any?, private val measure: (Int, Long) -> Any?) {
    fun create(index: Int, constraints: Long, lane: Int, span: Int, placementData: Any?): MeasuredCell =
        MeasuredCell(index, constraints, lane, span, placementData, measure(index, constraints))
}
