/*
 * After waiting TapIndicationDelay, emits request to loader and only then stores it on holder:
 * mode 0 sets primaryInteraction, any other mode secondaryInteraction. Cancellation during the
 * delay leaves both untouched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAssignment(
    val loader: EventSink,
    val request: UiEvent,
    val holder: InteractionOwner,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(TapIndicationDelay)
                loader.emit(request)
                holder.primaryInteraction = request
            }
            else -> {
                delay(TapIndicationDelay)
                loader.emit(request)
                holder.secondaryInteraction = request
            }
        }
    }
}
