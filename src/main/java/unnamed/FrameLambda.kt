package unnamed

/**
 * Frame callbacks passed to [FrameClocks.awaitFrame]; [kind] picks the body. Kind 23 only marks
 * that a frame has passed: it hands back the frame time it was given.
 */
class FrameLambda(private val kind: Int) : Function1<Long, Any?> {
    override fun invoke(frameTime: Long): Any? = when (kind) {
        23 -> frameTime
        else -> throw IllegalArgumentException("No frame callback of kind $kind")
    }
}
