package unnamed

import kotlin.coroutines.Continuation

/**
 * A gesture block that [withTimeLimit] runs on a [GestureScope], chosen by [kind]: kind 1 waits
 * until the pointers are released in [pass] and gives that change (null when another detector
 * consumed the gesture first). The second argument is the continuation slot of the compiled
 * lambda this stands for; Kotlin callers pass null and nothing reads it.
 */
class ElapsedRecord(
    private val pass: EventPass,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend fun invoke(scope: GestureScope): GestureEvent? = when (kind) {
        1 -> scope.awaitRelease(pass)
        else -> throw IllegalArgumentException("No timed gesture block of kind $kind")
    }
}
