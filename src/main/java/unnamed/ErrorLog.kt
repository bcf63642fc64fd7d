package unnamed

/**
 * Reports states that a coroutine body can't be in ([fail]). Some screens also make instances of
 * it as the alignment function of their spaced arrangements (`new ErrorLog(11)`): such an instance
 * works as the [AlignmentLambda] of the same variant.
 */
class ErrorLog(variant: Int) : Function2<Any?, Any?, Any?> {

    private val alignment = AlignmentLambda(variant)

    /** The offset of the arranged children: (remaining space, layout direction) → offset. */
    override fun invoke(remaining: Any?, direction: Any?): Any? = alignment.invoke(remaining, direction)

    /** Equal for the same alignment, so arrangements made again on recomposition count as unchanged. */
    override fun equals(other: Any?): Boolean = other is ErrorLog && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()

    companion object {
        /** Throws an [IllegalStateException] with [message]; used for a resume with an unknown label. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}
