/*
 * Walks the metadata words in groups of 8 slots and emits each element whose control byte is below
 * 128. Before each emit, that element's index is stored in cursor.current.
 */
package unnamed

suspend fun scanPackedLongs(collector: CollectBlock, view: SetView, cursor: SetCursor) {
    val metadata = view.backing.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var group = 0
    while (true) {
        var word = metadata[group]
        // Groups in which every slot is empty or deleted are skipped.
        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Every group before lastIndex yields 8 slots, and the group at lastIndex yields 7;
            // for example, with lastIndex 2 and group 2, 0.inv() is -1, and ushr 31 gives 1.
            val slots = 8 - ((group - lastIndex).inv() ushr 31)
            for (slot in 0 until slots) {
                if ((word and 0xFFL) < 128L) {
                    val index = (group shl 3) + slot
                    cursor.current = index
                    collector.emit(view.backing.elements[index])
                }
                word = word shr 8
            }
            // Only the group at lastIndex has fewer than 8 slots, so the scan ends after it.
            if (slots != 8) return
        }
        if (group == lastIndex) return
        group++
    }
}
