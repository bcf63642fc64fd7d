package unnamed.mapper

import unnamed.Composition

/** The composition a child context belongs to, under the name ErrorMapper's slot-table walk uses. */
typealias CompositionRef = Composition

/** What a reference group (key 206) points at. */
interface ReferenceTarget

/** A child composition's context, as a reference group holds it: the composition it composes. */
class ChildContext(@JvmField val composition: CompositionRef) : ReferenceTarget

/** The first slot of a reference group: the context it refers to. */
class ContextHolder(@JvmField val ref: ReferenceTarget?)

/** The object keys the slot table gives its fixed groups. */
object GroupKeys {
    /** The object key of a reference group (key 206) that holds a child composition's context. */
    @JvmField
    val referenceObjectKey: Any = "reference"
}

/** An extra slot offset of a group that the writer has moved slots of. */
class SlotOffset(@JvmField val offset: Int)

/**
 * An int-array slot table: each group takes five ints (key, flags, parent, size of its subtree in
 * groups, first slot), and its slots follow in [slots]: the node, the object key and the aux value
 * when the flags have them, then the group's own values. sourceInformation holds a call group's
 * source information ("C(name)...:File.kt#hash") by group index.
 */
class SlotTable(
    @JvmField val groups: IntArray,
    @JvmField val groupsSize: Int,
    @JvmField val slots: Array<Any?>,
    @JvmField val sourceInformation: Map<Int, String> = emptyMap()
) {
    fun sourceInformationOf(index: Int): String? = sourceInformation[index]

    companion object {
        const val NODE = 0x40000000
        const val OBJECT_KEY = 0x20000000
        const val AUX = 0x10000000
        const val CONTAINS_MARK = 0x04000000

        /** The slot of the group's object key: after its node slot, when it has one. */
        fun objectKeyIndex(groups: IntArray, address: Int): Int =
            groups[address * 5 + 4] + Integer.bitCount(groups[address * 5 + 1] ushr 30 and 1)

        /** The first of the group's own values: after its node, object key and aux slots. */
        fun slotAnchor(groups: IntArray, address: Int): Int =
            groups[address * 5 + 4] + Integer.bitCount(groups[address * 5 + 1] ushr 28 and 7)
    }
}

/** Reads a [SlotTable] by group index. */
class SlotTableReader(@JvmField val table: SlotTable) {
    @JvmField
    val groups: IntArray = table.groups

    fun groupKey(index: Int): Int = groups[index * 5]

    fun hasObjectKey(index: Int): Boolean = groups[index * 5 + 1] and SlotTable.OBJECT_KEY != 0

    fun hasAuxKey(index: Int): Boolean = groups[index * 5 + 1] and SlotTable.AUX != 0

    /** True when a marked group lies in the group's subtree. */
    fun containsMark(index: Int): Boolean = groups[index * 5 + 1] and SlotTable.CONTAINS_MARK != 0

    fun objectKey(index: Int, groups: IntArray): Any? =
        if (groups[index * 5 + 1] and SlotTable.OBJECT_KEY != 0) table.slots[SlotTable.objectKeyIndex(groups, index)] else null

    /** The group's value at slot n of its own values. */
    fun groupGet(index: Int, n: Int): Any? = table.slots[SlotTable.slotAnchor(groups, index) + n]

    fun parent(index: Int): Int = groups[index * 5 + 2]

    /** Where the group stands, for a trace: its index. */
    fun anchor(index: Int): Any = index
}

/**
 * Writes a [SlotTable]: the group being filled is under [parentIndex], its next value goes to
 * [currentSlot], and [slotMap] keeps the extra slot offset of groups whose slots moved. The table
 * has no gap, so a group's address is its index.
 */
class SlotTableWriter(@JvmField val table: SlotTable) : unnamed.SlotTableWriter {
    @JvmField
    val groups: IntArray = table.groups
    @JvmField
    var isClosed = false
    @JvmField
    var parentIndex = -1
    @JvmField
    var currentSlot = 0
    @JvmField
    var slotMap: HashMap<Int, SlotOffset>? = null

    fun groupCount(): Int = table.groupsSize

    fun address(index: Int): Int = index

    fun parentAt(index: Int, groups: IntArray): Int = groups[address(index) * 5 + 2]

    fun slotIndex(address: Int, groups: IntArray): Int = groups[address * 5 + 4]

    fun groupKey(index: Int): Int = groups[address(index) * 5]

    fun objectKey(index: Int): Any? {
        val address = address(index)
        return if (groups[address * 5 + 1] and SlotTable.OBJECT_KEY != 0) table.slots[SlotTable.objectKeyIndex(groups, address)] else null
    }

    fun sourceInformation(index: Int): String? = table.sourceInformationOf(index)

    fun anchor(index: Int): Any = index

    fun close() {
        isClosed = true
    }
}

/** Builds a composition trace from the groups that enclose a point, innermost first. */
interface TraceBuilder {
    val entries: ArrayList<TraceFrame>

    fun appendGroup(key: Int, objectKey: Any?, sourceInformation: String?, position: Any?)
}

/** One frame of a composition trace: the composable's name and file, and where in it the inner call stood. */
data class TraceFrame(val functionName: String, val fileName: String?, val key: Int, val position: Any?)

/**
 * A trace over a reader's or writer's groups: each call group with source information
 * ("C(name)...:File.kt#hash") becomes a frame; groups without a name (replace and restart groups of
 * the same call) add none.
 */
class GroupTraceBuilder(@JvmField val source: Any) : TraceBuilder {
    override val entries = ArrayList<TraceFrame>()

    override fun appendGroup(key: Int, objectKey: Any?, sourceInformation: String?, position: Any?) {
        if (sourceInformation == null) return
        val start = sourceInformation.indexOf("C(")
        if (start < 0) return
        val end = sourceInformation.indexOf(')', start)
        if (end < 0) return
        val fileStart = sourceInformation.lastIndexOf(':')
        val hash = sourceInformation.indexOf('#', fileStart + 1)
        val file = if (fileStart < 0) null else sourceInformation.substring(fileStart + 1, if (hash < 0) sourceInformation.length else hash)
        entries.add(TraceFrame(sourceInformation.substring(start + 2, end), file, key, position))
    }
}
