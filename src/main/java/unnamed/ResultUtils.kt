@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Reads the result a coroutine body is resumed with. Kotlin bodies get it as a [Result]; Java
 * bodies get the raw object, which is either the value itself or kotlin's failure holder.
 */
object ResultUtils {

    /** Rethrows the failure a coroutine body was resumed with; a success passes. */
    @JvmName("throwOnFailureResult")
    fun throwOnFailure(result: Result<*>) {
        result.getOrThrow()
    }

    /** The raw form of [throwOnFailure] for Java bodies. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        exceptionOrNull(result)?.let { throw it }
    }

    /** The failure a raw result (or a caught [FailureResult]) holds, or null when it holds a value. */
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? =
        if (result is Result.Failure) result.exception else (result as? FailureResult)?.exception

    /** A crossfade as the image that its target shows (the crossfade itself draws it). */
    @JvmStatic
    fun dispatch(crossfade: QueryOptions): Any = crossfade

    /** A text range packed in a long: [start] in the high 32 bits, [end] in the low (a selection's range, DispatchingLambda case 9). */
    @JvmStatic
    fun packSize(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
