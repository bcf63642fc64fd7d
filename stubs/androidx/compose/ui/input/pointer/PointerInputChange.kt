package androidx.compose.ui.input.pointer

/**
 * Stand-in for Compose UI's pointer change: where the pointer is and whether it is down, now and
 * at the event before. Positions are offsets packed into a long (x float bits high, y low),
 * relative to the node's top-left. A cancelled gesture arrives as an up that is already consumed.
 */
class PointerInputChange(
    val position: Long,
    val previousPosition: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
) {
    /** Whether a gesture detector has used this change (a drag moved by it, or the gesture ended). */
    var isConsumed: Boolean = false
        private set

    /** Marks the change as used, so other detectors leave the gesture alone. */
    fun consume() {
        isConsumed = true
    }
}
