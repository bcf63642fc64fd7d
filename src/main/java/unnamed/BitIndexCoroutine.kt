/*
 * Yields indices from a BitSetHolder in order: extra ids as stored, then each set bit of lowWord
 * as offset plus bit, then each set bit of highWord as offset plus 64 plus bit.
 */
package unnamed

internal suspend fun SequenceScope<Long>.emitBitIndices(state: BitSetHolder) {
    val words = state.highWord
    val thousand = state.offset
    val low6 = state.lowWord
    val branch = state.extraIds

    if (branch != null) {
        for (i in branch) {
            yield(i)
        }
    }
    if (low6 != 0L) {
        for (i in 0 until 64) {
            if ((low6 and (1L shl i)) != 0L) {
                yield(thousand + i)
            }
        }
    }
    if (words == 0L) return
    for (i in 0 until 64) {
        if ((words and (1L shl i)) != 0L) {
            // With offset 128, bit 3 of highWord yields 195.
            yield(thousand + 64 + i)
        }
    }
}
