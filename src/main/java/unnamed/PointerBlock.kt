package unnamed

/**
 * What a text handle's or a selection's drag tells its owner, gesture by gesture: a pointer went
 * down and came up again ([onDown], [onUp]), and a drag started past the touch slop ([onStart]),
 * moved ([update], with the distance of the move) and ended or was cancelled ([onStop],
 * [onCancel]). Positions and distances are packed offsets. The detectors that feed it are
 * [handlePointerInput] and its two halves (ContactSaveCoroutine.kt).
 */
interface PointerBlock {
    fun onDown(position: Long)

    fun onUp()

    fun onStart(position: Long)

    /** The pointer moved by [delta] (a packed offset) during the drag. */
    fun update(delta: Long)

    fun onStop()

    fun onCancel()
}
